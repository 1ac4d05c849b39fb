package com.belnedor.kmusic.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley queue of the app; init is called once from AppController.
 */
public class VolleyRequestManager {

    private static RequestQueue mRequestQueue;

    public static void init(Context context) {
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static <T> void addToRequestQueue(Request<T> request) {
        mRequestQueue.add(request);
    }
}
