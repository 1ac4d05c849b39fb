package com.belnedor.kmusic.listener;

/**
 * Actions of a playlist row's menu, by row position.
 */
public interface ItemMenuActionListener {
    void onClickWatch(int position);

    void onClickAddToList(int position);
}
