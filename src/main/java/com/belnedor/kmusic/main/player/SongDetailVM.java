/*
 * Hands the song given at construction to the detail layout as its title, artist and image;
 * nothing is loaded, so getData does nothing.
 */
package com.belnedor.kmusic.main.player;

import android.content.Context;

import com.belnedor.kmusic.base.vm.BaseViewModel;
import com.belnedor.kmusic.model.Song;

public class SongDetailVM extends BaseViewModel {
    private final Song song;

    public SongDetailVM(Context self, Song song) {
        super(self);
        this.song = song;
    }

    @Override
    public void getData(int page) {
    }

    public String getName() {
        return song.title;
    }

    public String getArtist() {
        return song.artist;
    }

    public String getImage() {
        return song.image;
    }
}
