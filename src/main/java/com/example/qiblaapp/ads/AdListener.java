/*
 * Declares three callbacks reporting that an ad loaded, failed, or was dismissed.
 */
package com.example.qiblaapp.ads;

public interface AdListener {
    void onAdLoaded();
    void onAdError();
    void onAdDismissed();
}
