/*
 * Static setters that forward a binding's value to a view.
 */
package com.belnedor.kmusic.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Setters that the bindings call.
 */
public class BindingUtil {

    public static void setImage(ImageView imageView, String url) {
        ImageUtil.setImage(imageView, url);
    }

    /**
     * height is in pixels; the view must already have layout params, and setting them again makes
     * it lay out anew.
     */
    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
