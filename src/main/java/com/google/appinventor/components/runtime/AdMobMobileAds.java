/*
 * Sets global Google Mobile Ads options. The constructor starts SDK initialisation with a listener
 * built from this component. Each setter reads the current global request configuration, changes
 * one field and writes it back, so earlier settings are kept.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import unnamed.AdInspectorListener;
import unnamed.MobileAdsInitListener;

public class AdMobMobileAds extends AndroidNonvisibleComponent {
    public Context context;

    public AdMobMobileAds(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
        MobileAds.initialize(container.$context(), new MobileAdsInitListener(this));

    }

    public void AdsForChildren(boolean childDirected) {
        RequestConfiguration configuration = MobileAds.getRequestConfiguration();
        // Either value sets an explicit child-directed tag, false or true.
        if (!childDirected)
            configuration = configuration.toBuilder().setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE).build();
        else
            configuration = configuration.toBuilder().setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE).build();
        MobileAds.setRequestConfiguration(configuration);
    }

    public void OpenAdInspector() {
        MobileAds.openAdInspector(context, new AdInspectorListener(this));
    }

    public void Success() {
        EventDispatcher.dispatchEvent(this, "Success");
    }

    public void TargetAge(int age) {
        RequestConfiguration configuration = MobileAds.getRequestConfiguration();
        // Maps the age to a content rating: 1 to 6 gives G, 7 to 11 gives PG, 12 to 17 gives T,
        // and 18 and above gives MA; for example, 12 gives T. An age of 0 or below leaves the
        // rating unchanged, though the configuration is still written back.
        if (age > 0 && age < 7)
            configuration = configuration.toBuilder().setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G).build();
        else if (age >= 7 && age < 12)
            configuration = configuration.toBuilder().setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_PG).build();
        else if (age >= 12 && age < 18)
            configuration = configuration.toBuilder().setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_T).build();
        else if (age >= 18)
            configuration = configuration.toBuilder().setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_MA).build();

        MobileAds.setRequestConfiguration(configuration);
    }
}
