/*
 * Builds the ad request, registering four device ids as test devices so those devices receive test
 * ads instead of live ones.
 */
package com.renteTix.birthdays.utils;

import com.google.android.gms.ads.AdRequest;

public class AdMobUtils {
    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder()
                .addTestDevice("94F650FFBF7CDA1F9AE32A1CE0B0FD8B")
                .addTestDevice("6C21411CCD4A11169120ED90B3F4B1C2")
                .addTestDevice("A511E9B465A38E284AB55014A0361FF3")
                .addTestDevice("490C30EC535FCF32DD73292C0BDE86E0")
                .build();
    }
}
