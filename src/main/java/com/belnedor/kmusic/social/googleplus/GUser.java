package com.belnedor.kmusic.social.googleplus;

/**
 * The Google account read after sign-in: id, full name, e-mail and photo URL (empty when it has none).
 */
public class GUser {
    private String id;
    private String fullname;
    private String avatar;
    private String email;

    public GUser(String id, String fullname, String avatar, String email) {
        this.id = id;
        this.fullname = fullname;
        this.avatar = avatar;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }
}
