/*
 * Builds the parameter map for each server call and hands it, together with the caller's listener,
 * to the inherited get or post method. Each method fills a new HashMap with string values, taking
 * any numbers through string concatenation. The user-bound calls read the user id from
 * DataStoreManager, and the login calls add device and push-token data. The methods share no
 * state, so they can be called in any order.
 */
package com.belnedor.kmusic.modelmanager;

import android.content.Context;

import com.belnedor.kmusic.configs.Config;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.network.BaseRequest;
import com.belnedor.kmusic.util.AppUtil;

import java.util.HashMap;

public class RequestManager extends BaseRequest {
	private static final String TAG = RequestManager.class.getSimpleName();
	/**
	 * The values, not the constant names, are the keys sent on the wire. For example, PARAM_IMEI
	 * sends "ime" and PARAM_PAGE_SIZE sends "per-page".
	 */
	private static final String PARAM_KEY = "key";
	private static final String PARAM_PAGE_SIZE = "per-page";
	private static final String PARAM_PART = "part";
	private static final String PARAM_CHANNEL_ID = "channelId";
	private static final String PARAM_ID = "id";
	private static final String PARAM_MAX_RESULT = "maxResults";
	public static final String PARAM_DATE = "date";
	public static final String PARAM_ORDER = "order";
	public static final String PARAM_PAGE_TOKEN = "pageToken";
	private static final String PARAM_SNIPPET = "snippet";
	private static final String PARAM_CONTENT_DETAIL = "contentDetails";
	private static final String PARAM_QUERY = "q";
	private static final String PARAM_VIEW_COUNT = "viewCount";
	private static final String PARAM_RELATED_VIDEO = "relatedToVideoId";
	private static final String PARAM_TYPE = "type";
	private static final String PARAM_PLAYLIST_ID = "playlistId";
	private static final String PARAM_STATUS = "status";
	private static final String PARAM_MESSAGE = "message";
	private static final String PARAM_IMEI = "ime";
	private static final String PARAM_GCM_ID = "gcm_id";
	private static final String PARAM_LOGIN_TYPE = "login_type";
	private static final String PARAM_USERNAME = "username";
	private static final String PARAM_AVATAR = "avatar";
	private static final String PARAM_IMAGE = "image";
	private static final String PARAM_USER_ID = "user_id";
	private static final String PARAM_EMAIL = "email";
	private static final String PARAM_PASSWORD = "password";
	private static final String PARAM_FULLNAME = "fullname";
	private static final String PARAM_NAME = "name";
	private static final String PARAM_DESCRIPTION = "description";
	private static final String PARAM_PAGE = "page";
	public static final String PARAM_VIDEO = "video";
	private static final String PARAM_RELEVANT = "relevance";

	/**
	 * The email is sent under the "username" key. It goes with this device's IMEI, the stored FCM
	 * token and the fixed flags type "1" and status "1", all sent by POST.
	 */
	public static void login(Context context, String email, String password,
			CompleteListener mCompleteListener) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put(PARAM_USERNAME, email);
		params.put(PARAM_PASSWORD, password);
		params.put(PARAM_IMEI, AppUtil.getIMEI(context));
		params.put(PARAM_GCM_ID, DataStoreManager.getTokenFCM());
		params.put(PARAM_TYPE, "1");
		params.put(PARAM_STATUS, "1");
		post(Config.Api.URL_LOGIN, params, mCompleteListener);
	}

	/**
	 * The social account id is sent as "username". Setting type "0" and login_type "s" marks this
	 * as a social login on the same URL that login uses.
	 */
	public static void loginSocial(Context context, String id, String name,
			String avatar, String email, CompleteListener mCompleteListener) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put(PARAM_USERNAME, id);
		params.put(PARAM_EMAIL, email);
		params.put(PARAM_NAME, name);
		params.put(PARAM_TYPE, "0");
		params.put(PARAM_AVATAR, avatar);
		params.put(PARAM_LOGIN_TYPE, "s");
		get(Config.Api.URL_LOGIN, params, true, mCompleteListener);
	}

	/**
	 * The user id comes from the stored user. If getUser() returns null, the getId() call throws
	 * NullPointerException before any request is made.
	 */
	public static void getProfile(CompleteListener mCompleteListener) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put(PARAM_USER_ID, DataStoreManager.getUser().getId());
		get(Config.Api.URL_PROFILE, params, mCompleteListener);
	}

	/**
	 * Has the same stored-user requirement as getProfile and sends only user_id.
	 */
	public static void checkPremium(CompleteListener mCompleteListener) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(PARAM_USER_ID, DataStoreManager.getUser().getId());
		get(Config.Api.URL_CHECK_PREMIUM, params, mCompleteListener);
	}

	public static void buyPremium(CompleteListener mCompleteListener) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(PARAM_USER_ID, DataStoreManager.getUser().getId());
		get(Config.Api.URL_BUY_PREMIUM, params, mCompleteListener);
	}

	/**
	 * Sends the IMEI along with the push token and type "1". The overload further down leaves out
	 * the "ime" key.
	 */
	public static void registerDevice(String gcm_id, String imei, CompleteListener listener) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put(PARAM_IMEI, imei);
		params.put(PARAM_GCM_ID, gcm_id);
		params.put(PARAM_TYPE, "1");

		get(Config.Api.REGISTER_DEVICE, params, false, listener);
	}

	/**
	 * Sends email, password and the caller's type by POST to a fixed address rather than to a
	 * Config.Api constant.
	 */
	public static void register(Context context, String email,
			String password, String type, CompleteListener mCompleteListener) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put(PARAM_EMAIL, email);
		params.put(PARAM_PASSWORD, password);
		params.put(PARAM_TYPE, type);
		post("https://www.googleapis.com/youtube/v3/register", params, mCompleteListener);
	}

	public static void resetPassword(Context context, String email,
			CompleteListener mCompleteListener) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put(PARAM_EMAIL, email);

		get("https://www.googleapis.com/youtube/v3/resetPassword", params, mCompleteListener);
	}

	/**
	 * Sends an empty parameter map, so the request carries only what the base request adds.
	 */
	public static void getHome(Context context, CompleteListener mCompleteListener) {
		HashMap<String, String> params = new HashMap<String, String>();
		get(Config.Api.HOME, params, true, false, mCompleteListener);
	}

	/**
	 * The page is sent as its decimal string (page 2 becomes "2") with a fixed page size of 20.
	 * The category id goes under the plain "id" key.
	 */
	public static void getItemByCategory(int page, String categoryId,
			CompleteListener mCompleteListener) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(PARAM_PAGE, page + "");
		params.put(PARAM_ID, categoryId);
		params.put(PARAM_PAGE_SIZE, "20");
		get(Config.Api.ITEM_BY_CATEGORY, params, true, false, mCompleteListener);
	}

	/**
	 * Uses the same "id" key as the category call but a page size of 100.
	 */
	public static void getItemByPlaylist(int page, String playlistId,
			CompleteListener mCompleteListener) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(PARAM_PAGE, page + "");
		params.put(PARAM_ID, playlistId);
		params.put(PARAM_PAGE_SIZE, "100");
		get(Config.Api.ITEM_BY_PLAYLIST, params, true, false, mCompleteListener);
	}

	/**
	 * Sends only per-page=50, with no page number.
	 */
	public static void getAllCategories(CompleteListener mCompleteListener) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(PARAM_PAGE_SIZE, "50");
		get(Config.Api.ALL_CATEGORIES, params, true, false, mCompleteListener);
	}

	/**
	 * The three flags are sent as decimal strings under literal keys. For example, top=1, hot=0,
	 * newFlag=0 gives "top"="1", "hot"="0" and "new"="0".
	 */
	public static void getAllAlbumBy(int page, int top, int hot, int newFlag,
			CompleteListener mCompleteListener) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(PARAM_PAGE_SIZE, "20");
		params.put(PARAM_PAGE, page + "");
		params.put("top", top + "");
		params.put("hot", hot + "");
		params.put("new", newFlag + "");

		get(Config.Api.ALL_ALBUM_BY, params, true, false, mCompleteListener);
	}

	/**
	 * The search text goes under the "name" key, not under PARAM_QUERY's "q".
	 */
	public static void searchSongs(int page, String query,
			CompleteListener mCompleteListener) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(PARAM_PAGE_SIZE, "20");
		params.put(PARAM_NAME, query);
		params.put(PARAM_PAGE, page + "");
		get(Config.Api.SEARCH, params, true, false, mCompleteListener);
	}

	/**
	 * Registers with only the push token and type "1", and sends no "ime" key.
	 */
	public static void registerDevice(String gcm_id, CompleteListener listener) {

		HashMap<String, String> params = new HashMap<String, String>();

		params.put(PARAM_GCM_ID, gcm_id);
		params.put(PARAM_TYPE, "1");

		get(Config.Api.REGISTER_DEVICE, params, false, listener);
	}

}
