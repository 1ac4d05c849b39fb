/*
 * The fields are private and have no setters, so only a reflective reader such as Gson fills them;
 * a getter returns null when its key was absent from the answer.
 */
package com.belnedor.kmusic.model;

import com.belnedor.kmusic.base.model.BaseModel;

import java.util.ArrayList;

/**
 * The home answer: categories, the new / hot / top album rows and a songs list.
 */
public class Home extends BaseModel {
	private ArrayList<Category> categories;
	private ArrayList<Album> playlists_new;
	private ArrayList<Album> playlist_hot;
	private ArrayList<Album> playlist_top;
	private ArrayList<Song> songs;

	public ArrayList<Category> getCategories() {
		return categories;
	}

	public ArrayList<Album> getPlaylists_new() {
		return playlists_new;
	}

	public ArrayList<Album> getPlaylist_hot() {
		return playlist_hot;
	}

	public ArrayList<Album> getPlaylist_top() {
		return playlist_top;
	}

	public ArrayList<Song> getSongs() {
		return songs;
	}
}
