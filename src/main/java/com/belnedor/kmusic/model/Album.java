/*
 * An album as read from backend JSON by Gson, with its counts and flags.
 */
package com.belnedor.kmusic.model;

import com.belnedor.kmusic.base.model.BaseModel;
import com.google.gson.annotations.SerializedName;

public class Album extends BaseModel {
	public String id;
	public String title;
	public String image;
	public String banner;
	public int count;
	public int top;
	public int hot;
	/**
	 * The JSON key new is a Java keyword, so it is mapped to this field.
	 */
	@SerializedName("new")
	public int isNew;
}
