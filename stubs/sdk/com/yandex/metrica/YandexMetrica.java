/*
 * Plain stand-in for the AppMetrica analytics SDK. Maven Central serves the SDK
 * (com.yandex.android:mobmetricalib 3.16.2), but it reports through its own service in a separate
 * process, which Robolectric does not run: there it rebinds to that service without end, and its
 * calls land in the record of started services that the tests read. This sends nothing and writes
 * each call to the log (tag "AppMetrica").
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class YandexMetrica {
    private static final String TAG = "AppMetrica";

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i(TAG, "activate " + config.apiKey);
    }

    /**
     * Empty here; the real SDK registers activity lifecycle callbacks to track sessions.
     */
    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
        Log.i(TAG, eventName);
    }
}
