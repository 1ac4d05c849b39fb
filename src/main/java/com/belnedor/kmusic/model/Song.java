/*
 * A song with its media file URL and ids, able to pass between screens as a Parcelable, as
 * SongDetailActivity's KEY_SONG extra does.
 */
package com.belnedor.kmusic.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnedor.kmusic.base.model.BaseModel;

public class Song extends BaseModel implements Parcelable {
	public String id;
	public String title;
	public String artist;
	public String image;
	public String file;
	public String categoryId;
	public String albumId;

	public Song() {
		super();
	}

	/**
	 * Reads the seven strings in the order writeToParcel writes them; both must change together.
	 */
	protected Song(Parcel in) {
		id = in.readString();
		title = in.readString();
		artist = in.readString();
		image = in.readString();
		file = in.readString();
		categoryId = in.readString();
		albumId = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(artist);
		dest.writeString(image);
		dest.writeString(file);
		dest.writeString(categoryId);
		dest.writeString(albumId);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Song> CREATOR = new Creator<Song>() {
		@Override
		public Song createFromParcel(Parcel in) {
			return new Song(in);
		}

		@Override
		public Song[] newArray(int size) {
			return new Song[size];
		}
	};
}
