/*
 * Holds one home-screen section: its descriptive strings, a type string and four separate lists of
 * albums, categories, artists and songs. The list getters create each list on first access and
 * then hand back that same instance, so callers can fill the returned list in place and the items
 * stay on this object.
 */
package com.belnedor.kmusic.model;

import com.belnedor.kmusic.base.model.BaseModel;

import java.util.ArrayList;

public class HomeCategory extends BaseModel {
	/**
	 * These are the literal strings the type field is meant to hold. The names do not match the
	 * values: ARTIST is "single" and FEATURED is "feature", so compare against the constants
	 * rather than guessing from the names.
	 */
	public static final String SONGS = "song";
	public static final String ARTIST = "single";
	public static final String FEATURED = "feature";
	public static final String HOT = "category hot";
	public static final String TOP = "category top";
	public static final String CATEGORY = "category";
	public static final String HEADER = "header";
	public static final String NEW = "new";
	public String id;
	public String name;
	public String title;
	public String description;
	public String image;
	public String content;
	public String type;
	private ArrayList<Album> listAlbum;
	private ArrayList<Category> listCategory;
	private ArrayList<Artist> listArtist;
	private ArrayList<Song> listSongs;

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * The list is created on the first call and the same instance is returned after that, so the
	 * result is never null. A later setListAlbum(null) makes the next call return a fresh empty
	 * list.
	 */
	public ArrayList<Album> getListAlbum() {
		if (listAlbum == null) {
			listAlbum = new ArrayList<Album>();
		}
		return listAlbum;
	}

	public ArrayList<Category> getListCategory() {
		if (listCategory == null) {
			listCategory = new ArrayList<Category>();
		}
		return listCategory;

	}

	public ArrayList<Artist> getListArtist() {
		if (listArtist == null) {
			listArtist = new ArrayList<Artist>();
		}
		return listArtist;
	}

	/**
	 * The caller's list is stored by reference, so later changes the caller makes to it also show
	 * up here.
	 */
	public void setListAlbum(ArrayList<Album> listData) {
		this.listAlbum = listData;
	}

	public ArrayList<Song> getListSongs() {
		if (listSongs == null) {
			listSongs = new ArrayList<Song>();
		}
		return listSongs;
	}

	public void setListSongs(ArrayList<Song> listData) {
		this.listSongs = listData;
	}

	public void setName(String name) {
		this.name = name;
	}

}
