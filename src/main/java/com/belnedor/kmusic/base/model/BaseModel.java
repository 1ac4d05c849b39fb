package com.belnedor.kmusic.base.model;

import com.google.gson.Gson;

/**
 * Base of the models that are stored as JSON strings.
 */
public class BaseModel {

    public String toJSon() {
        return new Gson().toJson(this);
    }
}
