/*
 * Holds the User Messaging Platform consent information for a context, fetched once in the
 * constructor. It also declares a listener interface whose single method receives a FormError when
 * consent gathering finishes.
 */
package com.lorvirio.sleepwell.ab_admodule;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class GoogleMobileAdsConsentManager {

    public static GoogleMobileAdsConsentManager instance;
    public final ConsentInformation consentInformation;


    // Interface definition for a callback to be invoked once consent is gathered.
    public interface OnConsentGatheringCompleteListener {

        void onConsentGatheringComplete(FormError error);
    }

    public GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }
}
