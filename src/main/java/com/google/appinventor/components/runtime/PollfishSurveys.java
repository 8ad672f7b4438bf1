/*
 * Configures the Pollfish survey SDK from settings held in fields and forwards its callbacks as
 * component events. Setters only change fields; they take effect at the next Initialize, which
 * builds Params from all current values and registers this object as every listener. Show, Hide
 * and the two state checks call the SDK's static methods directly. The position getters return SDK
 * Position values as Object so IndicatorPosition can accept them back.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;

import com.pollfish.Pollfish;
import com.pollfish.builder.Params;
import com.pollfish.builder.Position;
import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.callback.PollfishUserNotEligibleListener;
import com.pollfish.callback.PollfishUserRejectedSurveyListener;
import com.pollfish.callback.SurveyInfo;

public class PollfishSurveys extends AndroidNonvisibleComponent implements PollfishSurveyReceivedListener, PollfishSurveyCompletedListener, PollfishUserNotEligibleListener, PollfishSurveyNotAvailableListener, PollfishOpenedListener, PollfishClosedListener, PollfishUserRejectedSurveyListener {
    /**
     * Taken from the container context and passed to Pollfish.initWith.
     */
    public Activity activity = null;
    public String apiKey = "API_KEY";
    public boolean rewardMode = true;
    /**
     * Inverted when building Params: testMode true means releaseMode(false).
     */
    public boolean testMode = true;
    public boolean offerwallMode = true;
    public Position indicatorPosition = Position.BOTTOM_RIGHT;
    public int indicatorPadding = 50;

    public PollfishSurveys(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();
    }

    public String ApiKey() {
        return apiKey;
    }

    public void ApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public Object BottomLeft() {
        return Position.BOTTOM_LEFT;
    }

    public Object BottomRight() {
        return Position.BOTTOM_RIGHT;
    }

    public void Hide() {
        Pollfish.hide();
    }

    public void IndicatorPadding(int padding) {
        this.indicatorPadding = padding;
    }

    public void IndicatorPosition(Object position) {
        // Expects one of the values returned by the position getters; any other object throws
        // ClassCastException, which is not caught here.
        this.indicatorPosition = (Position) position;
    }

    public void Initialize() {
        // Snapshots the current field values; changing any setting later needs another Initialize
        // before it applies. This object is registered for all seven listener types.
        Params params = new Params.Builder(this.apiKey).indicatorPosition(indicatorPosition).indicatorPadding(indicatorPadding).releaseMode(!testMode).offerwallMode(offerwallMode).rewardMode(rewardMode).pollfishSurveyReceivedListener(this).pollfishSurveyCompletedListener(this).pollfishUserNotEligibleListener(this).pollfishSurveyNotAvailableListener(this).pollfishOpenedListener(this).pollfishClosedListener(this).pollfishUserRejectedSurveyListener(this).build();
        Pollfish.initWith(activity, params);
    }

    public boolean IsPollfishPanelOpen() {
        return Pollfish.isPollfishPanelOpen();
    }

    public boolean IsPollfishPresent() {
        return Pollfish.isPollfishPresent();
    }

    public Object MiddleLeft() {
        return Position.MIDDLE_LEFT;
    }

    public Object MiddleRight() {
        return Position.MIDDLE_RIGHT;
    }

    public void OfferwallMode(boolean offerwallMode) {
        this.offerwallMode = offerwallMode;
    }

    public boolean OfferwallMode() {
        return offerwallMode;
    }

    public void PollfishClosed() {
        EventDispatcher.dispatchEvent(this, "PollfishClosed");
    }

    @Override
    public void onPollfishClosed() {
        // Each SDK callback below simply forwards to the event method of the matching name.
        PollfishClosed();
    }

    public void PollfishOpened() {
        EventDispatcher.dispatchEvent(this, "PollfishOpened");
    }

    @Override
    public void onPollfishOpened() {
        PollfishOpened();
    }

    public void PollfishSurveyNotAvailable() {
        EventDispatcher.dispatchEvent(this, "PollfishSurveyNotAvailable");
    }

    @Override
    public void onPollfishSurveyNotAvailable() {
        PollfishSurveyNotAvailable();
    }

    public void RewardMode(boolean rewardMode) {
        this.rewardMode = rewardMode;
    }

    public boolean RewardMode() {
        return rewardMode;
    }

    public void Show() {
        // Calls the SDK directly; it depends on Initialize having set the SDK up.
        Pollfish.show();
    }

    public void SurveyCompleted(String surveyInfo) {
        EventDispatcher.dispatchEvent(this, "SurveyCompleted", surveyInfo);
    }

    @Override
    public void onPollfishSurveyCompleted(SurveyInfo surveyInfo) {
        // The survey details reach the event as SurveyInfo.toString() text.
        SurveyCompleted(surveyInfo.toString());
    }

    public void SurveyReceived(String surveyInfo) {
        EventDispatcher.dispatchEvent(this, "SurveyReceived", surveyInfo);
    }

    @Override
    public void onPollfishSurveyReceived(SurveyInfo surveyInfo) {
        // In offerwall mode no single survey is described.
        SurveyReceived(surveyInfo == null ? "" : surveyInfo.toString());
    }

    public void TestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public boolean TestMode() {
        return testMode;
    }

    public Object TopLeft() {
        return Position.TOP_LEFT;
    }

    public Object TopRight() {
        return Position.TOP_RIGHT;
    }

    public void UserNotEligible() {
        EventDispatcher.dispatchEvent(this, "UserNotEligible");
    }

    @Override
    public void onUserNotEligible() {
        UserNotEligible();
    }

    public void UserRejectedSurvey() {
        EventDispatcher.dispatchEvent(this, "UserRejectedSurvey");
    }

    @Override
    public void onUserRejectedSurvey() {
        UserRejectedSurvey();
    }
}
