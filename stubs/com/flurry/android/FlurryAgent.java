/*
 * Stand-in for the Flurry analytics library, which is not rebuilt here: it sends nothing anywhere
 * and only logs, under the tag "FlurryAgent", each call that the app makes.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {

    private static final String TAG = "FlurryAgent";

    private FlurryAgent() {
    }

    public static void setReportLocation(boolean reportLocation) {
        Log.i(TAG, "setReportLocation " + reportLocation);
    }

    public static void onStartSession(Context context, String apiKey) {
        Log.i(TAG, "onStartSession " + context.getClass().getSimpleName());
    }

    public static void onEndSession(Context context) {
        Log.i(TAG, "onEndSession " + context.getClass().getSimpleName());
    }

    public static void onEvent(String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    public static void onEvent(String eventId, Map<String, String> parameters) {
        Log.i(TAG, "onEvent " + eventId + " " + parameters);
    }
}
