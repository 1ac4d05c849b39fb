/*
 * A playlist with its songs that can travel in an Intent or Bundle: it writes itself into a
 * Parcel, and CREATOR rebuilds it, reading each Song through Song.CREATOR. getSongs hands out the
 * same list until setSongs replaces it, so callers may add songs to it directly.
 */
package com.belnedor.kmusic.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnedor.kmusic.base.model.BaseModel;

import java.util.ArrayList;

public class Playlist extends BaseModel implements Parcelable {
	public String id;
	public String title;
	public String description;
	public String image;
	public String duration;
	public String dateTime;
	public int count;
	public int views;
	private ArrayList<Song> songs;

	public Playlist() {
		super();
	}

	public Playlist(String title, String id) {
		this.title = title;
		this.id = id;
	}

	/**
	 * Never returns null: a missing list, including one set to null, is replaced by a new empty
	 * one that the playlist keeps.
	 */
	public ArrayList<Song> getSongs() {
		if (songs == null) {
			songs = new ArrayList<>();
		}
		return songs;
	}

	public void setSongs(ArrayList<Song> songs) {
		this.songs = songs;
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them; a change to one must be
	 * made to both.
	 */
	protected Playlist(Parcel in) {
		id = in.readString();
		title = in.readString();
		description = in.readString();
		image = in.readString();
		duration = in.readString();
		dateTime = in.readString();
		count = in.readInt();
		views = in.readInt();
		songs = in.createTypedArrayList(Song.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(description);
		dest.writeString(image);
		dest.writeString(duration);
		dest.writeString(dateTime);
		dest.writeInt(count);
		dest.writeInt(views);
		// A null list is written as a marker that createTypedArrayList reads back as null, and
		// getSongs then turns that into an empty list.
		dest.writeTypedList(songs);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Playlist> CREATOR = new Creator<Playlist>() {
		@Override
		public Playlist createFromParcel(Parcel in) {
			return new Playlist(in);
		}

		@Override
		public Playlist[] newArray(int size) {
			return new Playlist[size];
		}
	};
}
