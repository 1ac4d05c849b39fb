/*
 * Parses one backend answer and reads from it: isError checks the status value, getMessage and
 * getValueFromRoot read root strings, and the data value is mapped to model classes by Gson.
 */
package com.belnedor.kmusic.network;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One backend answer: a JSON object with status, message, data and root values such as
 * total_page, login_token and is_premium.
 */
public class ApiResponse {

    private static final String KEY_STATUS = "status";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_DATA = "data";
    private static final String STATUS_ERROR = "error";

    private JSONObject root;

    /**
     * Throws JSONException when the text is not a JSON object, such as an HTML error page.
     */
    public ApiResponse(String json) throws JSONException {
        root = new JSONObject(json);
    }

    public JSONObject getRoot() {
        return root;
    }

    /**
     * A missing status reads as an empty string, so only an exact error value counts as failure.
     */
    public boolean isError() {
        return STATUS_ERROR.equals(root.optString(KEY_STATUS));
    }

    public String getMessage() {
        return root.optString(KEY_MESSAGE);
    }

    public String getValueFromRoot(String key) {
        return root.optString(key);
    }

    /**
     * Null when data is absent or is not an object, for example when it is an array.
     */
    public <T> T getDataObject(Class<T> clazz) {
        JSONObject data = root.optJSONObject(KEY_DATA);
        return data == null ? null : new Gson().fromJson(data.toString(), clazz);
    }

    /**
     * Always returns a list, empty when data is absent or not an array; each element's JSON text
     * is parsed on its own, so an array of two song objects with Song.class gives two songs.
     */
    public <T> List<T> getDataList(Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        JSONArray data = root.optJSONArray(KEY_DATA);
        if (data != null) {
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                list.add(gson.fromJson(data.optString(i), clazz));
            }
        }
        return list;
    }
}
