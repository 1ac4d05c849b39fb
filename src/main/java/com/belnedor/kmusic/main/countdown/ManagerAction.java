/*
 * Runs a 30-second countdown that restarts itself each time it finishes, giving a repeating cycle
 * with no work done on each one-second tick.
 */
package com.belnedor.kmusic.main.countdown;

import android.os.CountDownTimer;

public class ManagerAction {
    private CountDownTimer countDownTimer;

    private void onCount() {
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                countDownTimer.start();
            }
        }.start();
    }
}
