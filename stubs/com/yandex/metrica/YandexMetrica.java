// Stand-in for Yandex AppMetrica's YandexMetrica (mobmetricalib), which no registry serves.
// It only logs what it is told; nothing is sent.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class YandexMetrica {

    private static final String TAG = "YandexMetrica";

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.d(TAG, "activated, crash reporting " + config.crashReporting);
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.d(TAG, "activity auto tracking enabled");
    }
}
