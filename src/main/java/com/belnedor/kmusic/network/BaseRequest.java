package com.belnedor.kmusic.network;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.belnedor.kmusic.AppController;
import com.belnedor.kmusic.R;
import com.belnedor.kmusic.configs.Config;

import org.json.JSONException;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * GET requests to the backend, and POST ones with a form body for credentials. A relative url is
 * taken from Config.Api and resolved against the configured base URL. The answer reaches
 * onSuccess, or onError with the backend's message when its status is error (or with the network
 * error).
 */
public class BaseRequest {

    private static final String TAG = BaseRequest.class.getSimpleName();

    private static BaseRequest instance;

    /** The activity on screen, over which the progress dialog is shown; null when none is resumed. */
    private Activity currentActivity;

    public interface CompleteListener {
        void onSuccess(ApiResponse response);

        void onError(String message);
    }

    public static BaseRequest getInstance() {
        if (instance == null) {
            instance = new BaseRequest();
        }
        return instance;
    }

    protected BaseRequest() {
        AppController.getInstance().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void get(String url, HashMap<String, String> params, CompleteListener listener) {
        get(url, params, true, listener);
    }

    public static void get(String url, HashMap<String, String> params, boolean isShowDialog,
            CompleteListener listener) {
        get(url, params, isShowDialog, true, listener);
    }

    /**
     * @param isShowDialog a progress dialog covers the screen on display until the answer comes
     * @param isCache      whether Volley may keep the answer in, and serve it from, its cache
     */
    public static void get(String url, HashMap<String, String> params, boolean isShowDialog,
            boolean isCache, final CompleteListener listener) {
        send(Request.Method.GET, url, params, isShowDialog, isCache, listener);
    }

    /** A POST whose params go in a form body, kept out of the URL (for credentials); never cached. */
    public static void post(String url, HashMap<String, String> params, CompleteListener listener) {
        send(Request.Method.POST, url, params, true, false, listener);
    }

    private static void send(int method, String url, HashMap<String, String> params, boolean isShowDialog,
            boolean isCache, final CompleteListener listener) {
        Uri.Builder builder = Uri.parse(url.startsWith("http") ? url : Config.getApiUrl() + url).buildUpon();
        Uri.Builder form = new Uri.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                (method == Request.Method.GET ? builder : form).appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        final String formBody = form.build().getEncodedQuery();
        Activity activity = getInstance().currentActivity;
        final ProgressDialog dialog = isShowDialog && activity != null
                ? ProgressDialog.show(activity, null, activity.getString(R.string.msg_loading)) : null;

        StringRequest request = new StringRequest(method, builder.build().toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String body) {
                        dismiss(dialog);
                        ApiResponse response;
                        try {
                            response = new ApiResponse(body);
                        } catch (JSONException e) {
                            Log.e(TAG, "bad answer: " + body);
                            listener.onError(AppController.getInstance().getString(R.string.msg_network_error));
                            return;
                        }
                        if (response.isError()) {
                            listener.onError(response.getMessage());
                        } else {
                            listener.onSuccess(response);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dismiss(dialog);
                        Log.e(TAG, "request failed: " + error);
                        listener.onError(AppController.getInstance().getString(R.string.msg_network_error));
                    }
                }) {
            @Override
            public byte[] getBody() {
                return formBody == null ? null : formBody.getBytes(StandardCharsets.UTF_8);
            }
        };
        request.setShouldCache(isCache);
        // Sent once: a repeated login would meet the token the first one made.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
        VolleyRequestManager.addToRequestQueue(request);
    }

    private static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
