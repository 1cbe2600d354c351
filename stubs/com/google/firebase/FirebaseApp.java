// Stand-in for Firebase (closed source, needs Google's servers; its Android artifacts are not
// served here): the default app. Nothing needs setting up for the stand-ins here.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {}

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
