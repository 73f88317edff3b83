// Stand-in for the Facebook SDK's GraphRequest (facebook-core). Only the "me" request: it answers
// the player of system properties facebook.user.id, .name, .email and .picture (a picture address),
// for a token that is still the current one, with the fields asked in parameter "fields".
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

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

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject me = me();
                if (callback != null) {
                    callback.onCompleted(me, new GraphResponse(me));
                }
            }
        });
    }

    /** The player's fields, or null when the token is not the signed-in player's. */
    private JSONObject me() {
        String id = System.getProperty("facebook.user.id", "");
        if (accessToken == null || accessToken != AccessToken.getCurrentAccessToken()
                || id.isEmpty() || !id.equals(accessToken.getUserId())) {
            return null;
        }
        String fields = parameters.getString("fields");
        try {
            JSONObject me = new JSONObject().put("id", id);
            for (String field : (fields == null ? "name" : fields).split(",")) {
                // "picture.type(large)" asks for "picture"
                String name = field.trim().split("[.{]")[0];
                if (name.equals("name") || name.equals("email")) {
                    String value = System.getProperty("facebook.user." + name);
                    if (value != null) {
                        me.put(name, value);
                    }
                } else if (name.equals("picture")) {
                    String url = System.getProperty("facebook.user.picture", "");
                    me.put("picture", new JSONObject().put("data", new JSONObject().put("url", url)));
                }
            }
            return me;
        } catch (JSONException e) {
            return null;
        }
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
