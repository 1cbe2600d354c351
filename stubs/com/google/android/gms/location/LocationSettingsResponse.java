// Stand-in for Google Play services location (closed source, not served here): the result of a
// settings check that passed.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {}
}
