/*
 * Callback for a list item click, given only its position.
 */
package com.belnedor.kmusic.listener;

public interface IOnItemClickListener {
    void onItemClick(int position);
}
