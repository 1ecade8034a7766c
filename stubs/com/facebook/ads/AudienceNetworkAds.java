package com.facebook.ads;

import android.content.Context;

/** Stand-in for the ad service's start-up: there is no service here, so it does nothing. */
public class AudienceNetworkAds {

    /**
     * This method is empty here, unlike the Audience Network SDK, whose initialize starts the SDK.
     */
    public static void initialize(Context context) {
    }
}
