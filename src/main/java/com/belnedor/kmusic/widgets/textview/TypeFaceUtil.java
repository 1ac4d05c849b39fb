/*
 * Holds one shared pair of faces that the text view classes read when they are built.
 */
package com.belnedor.kmusic.widgets.textview;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's two text faces, set up once by the Application (the system faces).
 */
public class TypeFaceUtil {
    private static TypeFaceUtil instance;
    /**
     * Until initTypeFace runs, these system faces are what getBold and getRegular return.
     */
    private Typeface bold = Typeface.DEFAULT_BOLD;
    private Typeface regular = Typeface.DEFAULT;

    /**
     * Created lazily on the first call and kept for the life of the process.
     */
    public static TypeFaceUtil getInstant() {
        if (instance == null) {
            instance = new TypeFaceUtil();
        }
        return instance;
    }

    public void initTypeFace(Context context) {
        // Replaces both faces with sans-serif bold and normal; only views built afterwards pick
        // them up.
        bold = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        regular = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
    }

    public Typeface getBold() {
        return bold;
    }

    public Typeface getRegular() {
        return regular;
    }
}
