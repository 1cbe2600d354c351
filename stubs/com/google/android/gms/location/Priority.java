// Stand-in for Google Play services location (closed source, not served here): location accuracy
// levels.
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {}
}
