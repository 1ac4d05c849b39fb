/*
 * Callback given the MenuItem chosen from a popup menu.
 */
package com.belnedor.kmusic.listener;

import android.view.MenuItem;

public interface IOnMenuItemClick {
    void onMenuItemClick(MenuItem item);
}
