/*
 * An artist as read from backend JSON: id, name and image.
 */
package com.belnedor.kmusic.model;

import com.belnedor.kmusic.base.model.BaseModel;

public class Artist extends BaseModel {
	public String id;
	public String name;
	public String image;
}
