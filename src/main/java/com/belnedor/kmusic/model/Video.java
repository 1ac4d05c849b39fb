/*
 * Holds a video or a video playlist, told apart by the type field (TYPE_VIDEO or TYPE_PLAYLIST).
 * It can be passed between Android components as a Parcelable and can be copied into a Playlist.
 */
package com.belnedor.kmusic.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnedor.kmusic.base.model.BaseModel;

import java.util.List;

public class Video extends BaseModel implements Parcelable {
	public static final int TYPE_VIDEO = 0;
	public static final int TYPE_PLAYLIST = 1;
	public String id;
	public String title;
	public String description;
	public String image;
	public String file;
	public String duration;
	public String dateTime;
	public int views;
	public int count;
	public float rate;
	public int like;
	public int status;
	public int type;
	public String imageHD;
	public List<String> gallery;

	public Video() {
		super();
	}

	/**
	 * Copies only id, title, description, image, views, dateTime, duration and count. The file,
	 * gallery, rate, like, status, type and imageHD fields are not carried into the Playlist.
	 */
	public Playlist convertToPlaylist() {
		Playlist playlist = new Playlist();
		playlist.id = id;
		playlist.title = title;
		playlist.description = description;
		playlist.image = image;
		playlist.views = views;
		playlist.dateTime = dateTime;
		playlist.duration = duration;
		playlist.count = count;
		return playlist;
	}

	/**
	 * Fields must be read in exactly the order writeToParcel writes them. If the two orders
	 * differ, values land in the wrong fields or misalign every read after them.
	 */
	protected Video(Parcel in) {
		id = in.readString();
		title = in.readString();
		description = in.readString();
		image = in.readString();
		file = in.readString();
		gallery = in.createStringArrayList();
		like = in.readInt();
		views = in.readInt();
		status = in.readInt();
		type = in.readInt();
		rate = in.readFloat();
		duration = in.readString();
		count = in.readInt();
		dateTime = in.readString();
		imageHD = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(description);
		dest.writeString(image);
		dest.writeString(file);
		dest.writeStringList(gallery);
		dest.writeInt(like);
		dest.writeInt(views);
		dest.writeInt(status);
		dest.writeInt(type);
		dest.writeFloat(rate);
		dest.writeString(duration);
		dest.writeInt(count);
		dest.writeString(dateTime);
		dest.writeString(imageHD);
	}

	@Override
	public int describeContents() {
		// Returns 0 because the object holds no file descriptors.
		return 0;
	}

	/**
	 * Android uses this to rebuild a Video from a Parcel and to allocate typed arrays.
	 */
	public static final Creator<Video> CREATOR = new Creator<Video>() {
		@Override
		public Video createFromParcel(Parcel in) {
			return new Video(in);
		}

		@Override
		public Video[] newArray(int size) {
			return new Video[size];
		}
	};
}
