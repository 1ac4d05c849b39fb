package com.belnedor.kmusic.model;

/**
 * One benefit of the premium account as the premium tab lists it: an icon resource, a title and
 * a short text.
 */
public class BonusReceived {
    public int image;
    public String title;
    public String content;

    public BonusReceived(int image, String title, String content) {
        this.image = image;
        this.title = title;
        this.content = content;
    }
}
