/*
 * Sets an ImageView's picture, either from a URL through Picasso or from a drawable resource.
 */
package com.belnedor.kmusic.util;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageUtil {

    /** Loads url into imageView; a null or empty url shows nothing. */
    public static void setImage(ImageView imageView, String url) {
        Picasso picasso = Picasso.with(imageView.getContext());
        // Cancelling first stops a slower, earlier load for this view, such as one in a recycled
        // row, from replacing the new picture.
        picasso.cancelRequest(imageView);
        if (StringUtil.isEmpty(url)) {
            imageView.setImageDrawable(null);
        } else {
            picasso.load(url).into(imageView);
        }
    }

    public static void setImage(ImageView imageView, int res) {
        // The same cancel, so a pending URL load cannot overwrite the resource.
        Picasso.with(imageView.getContext()).cancelRequest(imageView);
        imageView.setImageResource(res);
    }
}
