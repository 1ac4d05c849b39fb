package com.belnedor.kmusic.listener;

/**
 * Actions of a song row and its menu, by row position.
 */
public interface ItemMenuActionSongListener {
    void onClickWatch(int position);

    void onClickAddToQueue(int position);

    void onClickDelete(int position);

    void onClickRemoveFromPlaylist(int position);
}
