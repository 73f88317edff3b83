// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config), which no registry serves.
// fetch() really reads the JSON object {key: value} at the URL in system property
// firebase.remoteconfig.source; activateFetched() makes those values the active ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {

    static final String SOURCE_PROPERTY = "firebase.remoteconfig.source";

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> active = Collections.emptyMap();
    private Map<String, String> fetched;
    private long fetchedAtMillis;
    private String fetchedFrom;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        final FirebaseRemoteConfigSettings current = settings;
        return new FirebaseRemoteConfigInfo() {
            @Override
            public FirebaseRemoteConfigSettings getConfigSettings() {
                return current;
            }
        };
    }

    /**
     * Fetches the source unless values fetched from the same source less than
     * cacheExpirationSeconds ago are at hand.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        final String source = System.getProperty(SOURCE_PROPERTY);
        if (source == null || source.isEmpty()) {
            return Tasks.forException(new IOException(SOURCE_PROPERTY + " is not set"));
        }
        synchronized (this) {
            if (source.equals(fetchedFrom)
                    && System.currentTimeMillis() - fetchedAtMillis < cacheExpirationSeconds * 1000) {
                return Tasks.forResult(null);
            }
        }
        final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> values = read(source);
                    synchronized (FirebaseRemoteConfig.this) {
                        fetched = values;
                        fetchedAtMillis = System.currentTimeMillis();
                        fetchedFrom = source;
                    }
                    completion.setResult(null);
                } catch (Exception e) {
                    completion.setException(e);
                }
            }
        }, "remote-config-fetch");
        worker.setDaemon(true);
        worker.start();
        return completion.getTask();
    }

    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    private static Map<String, String> read(String source) throws Exception {
        URLConnection connection = new URL(source).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        if (connection instanceof HttpURLConnection) {
            int code = ((HttpURLConnection) connection).getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " from " + source);
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
        }
        JSONObject json = new JSONObject(body.toString("UTF-8"));
        Map<String, String> values = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            if (value != JSONObject.NULL) {
                // Strings as they are; objects and arrays as their JSON text.
                values.put(key, value.toString());
            }
        }
        return values;
    }
}
