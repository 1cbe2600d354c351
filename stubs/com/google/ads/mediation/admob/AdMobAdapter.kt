// Stand-in for the Mobile Ads SDK's AdMob adapter class, the key of an ad request's network extras
// (collapsible banners); the stand-in SDK has no network to hand them to.
package com.google.ads.mediation.admob

class AdMobAdapter
