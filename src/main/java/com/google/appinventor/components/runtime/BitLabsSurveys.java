/*
 * Wraps the BitLabs SDK singleton as a non-visible component. Token and UserId are plain fields
 * that Initialize hands, with the app context, to BitLabs.INSTANCE.init, and the other methods
 * forward tag, offerwall and survey calls to that same singleton. Each SDK call that reports back
 * receives a listener or callback object constructed with this component. The four event methods
 * dispatch their values to blocks.
 */
package com.google.appinventor.components.runtime;

import ai.bitlabs.sdk.BitLabs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import unnamed.SurveysCheckErrorCallback;
import unnamed.SurveysCheckCallback;
import unnamed.GetSurveysErrorCallback;
import unnamed.GetSurveysCallback;
import unnamed.OfferwallRewardListener;

public class BitLabsSurveys extends AndroidNonvisibleComponent {

    /**
     * Taken from the container in the constructor and reused both for init and for launching the
     * offerwall.
     */
    public Context context;
    public String token = "API_KEY";
    public String userId = "API_KEY";

    public BitLabsSurveys(ComponentContainer container) {

        super(container.$form());
        this.context = container.$context();

    }

    // Properties

    public String Token() {
        return token;
    }

    public void Token(String token) {
        this.token = token;
    }

    public String UserId() {
        return userId;
    }

    public void UserId(String userId) {
        this.userId = userId;
    }

    // Events

    public void SurveysAvailability(final boolean surveysAvailability) {
        EventDispatcher.dispatchEvent(this, "SurveysAvailability", surveysAvailability);
    }

    public void SurveysReceived(final String surveys) {
        EventDispatcher.dispatchEvent(this, "SurveysReceived", surveys);
    }

    public void ErrorOccured(final String code, final String message) {
        EventDispatcher.dispatchEvent(this, "ErrorOccured", code, message);
    }

    public void Rewarded(final String amount) {
        EventDispatcher.dispatchEvent(this, "Rewarded", amount);
    }

    // Methods

    public void Initialize() {

        // Reads token and userId as they are at this moment, so Token and UserId must be set
        // before this call for their values to be used.
        BitLabs.INSTANCE.init(context, token, userId);

    }

    public void SetTags(final String key, final String value) {

        // SetTags sends a map holding only this one pair, while AddTags passes the pair on its own
        // to addTag.
        Map tags = new HashMap<String, String>();

        tags.put(key, value);

        BitLabs.INSTANCE.setTags(tags);

    }

    public void AddTags(final String key, final String value) {

        BitLabs.INSTANCE.addTag(key, value);

    }

    public void LaunchOfferwall() {

        // The reward listener is registered before the offerwall opens, and each launch installs a
        // new listener built around this component.
        BitLabs.INSTANCE.setOnRewardListener(new OfferwallRewardListener(this));
        BitLabs.INSTANCE.launchOfferWall(context);

    }

    public void GetSurveys() {

        BitLabs.INSTANCE.getSurveys(new GetSurveysCallback(this), new GetSurveysErrorCallback(this));

    }

    public void CheckSurveys() {

        BitLabs.INSTANCE.checkSurveys(new SurveysCheckCallback(this), new SurveysCheckErrorCallback(this));

    }
}
