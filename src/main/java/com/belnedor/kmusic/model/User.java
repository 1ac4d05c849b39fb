/*
 * A user's profile, read-only except for the premium flag, which is kept as the backend's int.
 */
package com.belnedor.kmusic.model;

import com.belnedor.kmusic.base.model.BaseModel;

public class User extends BaseModel {
	private String id;
	private String name;
	private String email;
	private String image;
	private int is_premium;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getEmail() {
		return email;
	}

	public String getImage() {
		return image;
	}

	/**
	 * Only 1 counts as premium; 0 and any other value read as false.
	 */
	public boolean isPremium() {
		return is_premium == 1;
	}

	public void setPremium(boolean premium) {
		is_premium = premium ? 1 : 0;
	}
}
