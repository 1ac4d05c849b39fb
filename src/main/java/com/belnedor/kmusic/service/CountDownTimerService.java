/*
 * Limits how often a non-premium user may proceed within a repeating one-hour window. A shared
 * static instance holds the click count and a CountDownTimer, and every method reads and writes
 * state through that instance, so it must exist before onCount or timerCancel run; onCreate
 * ensures this before starting the timer. Each time the timer finishes, the count goes back to
 * zero and the timer restarts while the user is not premium, and onDestroy cancels it. Callers
 * pass each proceed request to onCheckClickToNext, which answers through the ILitenerContinue
 * callback.
 */
package com.belnedor.kmusic.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.belnedor.kmusic.datastore.DataStoreManager;

public class CountDownTimerService extends Service {
    private CountDownTimer countDownTimer;
    private final String TAG = CountDownTimerService.class.getSimpleName();
    public int count = 0;
    public int maxClick = 3;

    private int minute2 = 60;
    /**
     * Tick interval of 60 * 1000 = 60,000 ms, so the timer ticks once a minute.
     */
    private int coutDownInterval = minute2 * 1000;
    public static CountDownTimerService instance;

    /**
     * Creates the shared instance on first use; the other methods all reach their state through
     * it.
     */
    public static CountDownTimerService getInstance() {
        if (instance == null) {
            instance = new CountDownTimerService();
        }
        return instance;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate");
        if (instance == null) {
            instance = new CountDownTimerService();
        }
        onCount();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand");

        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy");
        timerCancel();
    }

    public void onCount() {
        if (!DataStoreManager.isPremium()) {
            if (instance.countDownTimer == null) {
                // Total duration is 60 * 60000 = 3,600,000 ms, one hour, ticking every 60,000 ms.
                instance.countDownTimer = new CountDownTimer(minute2 * 60000, coutDownInterval) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division by the 60,000 ms interval: with 125,000 ms left this
                        // logs 2.
                        Log.e("count", "seconds remaining: " + millisUntilFinished / coutDownInterval);
                    }

                    @Override
                    public void onFinish() {
                        // Reset the click counter each period and restart while not premium
                        instance.count = 0;
                        Log.e("count", "onFinish " + instance.count);
                        if (DataStoreManager.isPremium()) {
                            instance.countDownTimer.cancel();
                        } else {
                            // Restarting the same timer makes the count reset repeat every hour.
                            instance.countDownTimer.start();
                        }
                    }

                }.start();
            } else {
                // Cancel and then start restarts the hour from zero but leaves count as it is.
                instance.countDownTimer.cancel();
                instance.countDownTimer.start();
            }
        }
    }

    public void timerCancel() {
        if (instance.countDownTimer != null) {
            instance.countDownTimer.cancel();
        }
    }

    /**
     * Non-premium users may continue only while the click count is below maxClick.
     */
    public void onCheckClickToNext(ILitenerContinue ilc) {
        if (DataStoreManager.isNotPremium()) {
            // The count is checked before it is incremented, so with maxClick 3 the first three
            // calls (count 0, 1, 2) continue and the fourth gets onNotContinue; count keeps rising
            // after that until the timer resets it.
            if (instance.count < instance.maxClick) {
                ilc.onContinue();
            } else {
                ilc.onNotContinue();
            }
            instance.count++;
            Log.e("count", "count:" + instance.count);
        } else {
            // Premium users always continue, and their counter is left untouched.
            ilc.onContinue();
        }
    }


    /**
     * Receives the verdict of onCheckClickToNext; exactly one of its methods fires per check.
     */
    public interface ILitenerContinue {
        void onContinue();

        void onNotContinue();
    }
}
