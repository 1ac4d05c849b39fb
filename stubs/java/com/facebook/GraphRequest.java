// Stand-in for the Facebook SDK's GraphRequest: the "/me" request answers, on the main thread, the
// requested fields (id, name, email) of the stub account that the token belongs to.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The SDK queries the Graph API; this stub answers from the stub account instead,
                // and it fails unless an account is set whose id matches the token's user id.
                String[] account = FacebookSdk.getStubAccount();
                if (account == null || !account[0].equals(accessToken.getUserId())) {
                    callback.onCompleted(null, new GraphResponse(new FacebookException("Invalid access token")));
                    return;
                }
                String fields = parameters.getString("fields", "id");
                List<String> wanted = Arrays.asList(fields.split(","));
                JSONObject object = new JSONObject();
                try {
                    object.put("id", account[0]);
                    if (wanted.contains("name")) object.put("name", account[1]);
                    if (wanted.contains("email")) object.put("email", account[2]);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                callback.onCompleted(object, new GraphResponse(null));
            }
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
