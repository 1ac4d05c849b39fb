/*
 * Callback for a plain click, given the clicked view.
 */
package com.belnedor.kmusic.listener;

import android.view.View;

public interface IOnClickListener {
    void onClick(View view);
}
