/*
 * Callback for a list item click, given the view and position.
 */
package com.belnedor.kmusic.listener;

import android.view.View;

public interface IOnItemClickedListener {
    void onItemClicked(View view, int position);
}
