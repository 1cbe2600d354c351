/*
 * Logs an analytics event whose single parameter, keyed by the event name itself, holds the
 * current local time as text.
 */
package com.example.qiblaapp.utills;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;

public class FirebaseEngageEvents {
    public static FirebaseAnalytics firebaseAnalytics;
    public static void FireabseEvent(String e, Context context) {
        // Each call refreshes the shared static field from the given context before logging.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        // The 12-hour pattern turns, say, 2:05 in the afternoon into "2024-style date 02:05 PM".
        params.putString(e, String.valueOf(DateFormat.format("yyyy-MM-dd hh:mm a", new Date())));
        firebaseAnalytics.logEvent(e, params);
    }
}
