package com.teltezo.gaming;

import android.content.Context;
import android.provider.Settings;

import com.facebook.AccessToken;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import net.telnenex.jfcAndroid.repository.local.prefs.ApplicationPreferences;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;

import stubserver.GameServer;

/** A player who signed in and registered before the app was opened, as the login job leaves it. */
final class Player {
    static final String DEVICE_ID = "device-1";

    private Player() { }

    /** Registers the player on the server (with no phone number, as the register screen sends an empty one), stores its login cookie, flag and device token through the app's preferences, and has the config fetched; returns its GUID. */
    static String registered(GameServer server, String socialId, String name) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "api/login").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("{\"optType\":2,\"socialId\":\"" + socialId + "\",\"fullName\":\"" + name + "\",\"emailId\":\""
                    + socialId + "@example.com\",\"phoneNo\":0}").getBytes(StandardCharsets.UTF_8));
        }
        String cookie = post.getHeaderField("Set-Cookie");
        post.getInputStream().close();
        Context app = RuntimeEnvironment.getApplication();
        ApplicationPreferences prefs = new ApplicationPreferences(app.getSharedPreferences("application_preference_name", Context.MODE_PRIVATE));
        prefs.setCookie(new HashSet<>(Collections.singleton(cookie)));
        prefs.setIsUserRegistered("1");
        prefs.setUserDeviceToken("token-" + socialId);
        AccessToken.setCurrentAccessToken(new AccessToken(socialId));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        fetchConfig();
        return GameServer.guidFor(socialId);
    }

    /** The player's rank in a leaderboard's scope, as the server ranks it. */
    static String rank(GameServer server, String guid, String scope) throws Exception {
        URL url = new URL(server.baseUrl() + "api/get_user_rank?guid=" + guid + "&" + scope + "&probe=1");
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class).getAsJsonObject("data").getAsJsonArray("value")
                    .get(0).getAsJsonObject().get("rank").getAsString();
        }
    }

    /** The request the app sent, as "METHOD /path?query[ body]" less any buster, waiting for it up to 5 s; null when none. */
    static String sent(GameServer server, String request) {
        String[] found = new String[1];
        Host.idleUntil(() -> {
            for (String r : server.requests())
                if (r.equals(request) || r.startsWith(request + "&buster=") || r.startsWith(request + " ")) found[0] = r;
            return found[0] != null;
        }, 5000);
        return found[0];
    }

    /** The remote config the splash screen fetches, from the server's source. */
    static void fetchConfig() {
        Task<Void> fetch = FirebaseRemoteConfig.getInstance().fetch(0);
        Host.idleUntil(fetch::isComplete, 10000);
        FirebaseRemoteConfig.getInstance().activateFetched();
    }
}
