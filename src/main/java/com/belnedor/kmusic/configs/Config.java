package com.belnedor.kmusic.configs;

/**
 * Backend addresses. The Api paths are relative to one base URL, which is read from the setting
 * (system property) kmusic.api.url when a request is made; without it the backend on this
 * machine is used.
 */
public class Config {

    public static final String KEY_API_URL = "kmusic.api.url";
    public static final String DEFAULT_API_URL = "http://localhost:8088/api/";

    public static String getApiUrl() {
        return System.getProperty(KEY_API_URL, DEFAULT_API_URL);
    }

    public static class Api {
        public static final String URL_LOGIN = "login";
        public static final String URL_PROFILE = "profile";
        public static final String URL_CHECK_PREMIUM = "checkPremium";
        public static final String URL_BUY_PREMIUM = "buyPremium";
        public static final String REGISTER_DEVICE = "registerDevice";
        public static final String HOME = "home";
        public static final String ITEM_BY_CATEGORY = "songsByCategory";
        public static final String ITEM_BY_PLAYLIST = "songsByAlbum";
        public static final String ALL_CATEGORIES = "categories";
        public static final String ALL_ALBUM_BY = "albums";
        public static final String SEARCH = "search";
    }
}
