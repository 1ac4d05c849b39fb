package com.belnedor.kmusic.social.facebook;

/**
 * The Facebook profile read after sign-in: id, name, e-mail and the avatar URL built from the id.
 */
public class FbUser {
    private String id;
    private String name;
    private String avatar;
    private String email;

    public FbUser(String id, String name, String avatar, String email) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }
}
