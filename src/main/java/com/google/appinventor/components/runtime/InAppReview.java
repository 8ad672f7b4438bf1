/*
 * Starts the Play in-app review flow. LaunchReviewFlow uses a FakeReviewManager when TestMode
 * enabled it, and otherwise a real manager from ReviewManagerFactory. It then requests the review
 * flow and hands success to ReviewFlowListener, which holds this component for ReviewSuccessful.
 * No failure listener is attached.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import unnamed.ReviewFlowListener;

public class InAppReview extends AndroidNonvisibleComponent {

	public ReviewManager reviewManager;
    public final Context context;
    public final Activity activity;
    public boolean testMode = false;

    public InAppReview(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
        activity = container.$context();
    }


    /**
     * The manager is rebuilt on every call, so a TestMode change takes effect at the next launch.
     */
    public void LaunchReviewFlow() {
    	
       if(this.testMode){
			reviewManager = new FakeReviewManager(context);
		}else{
			reviewManager = ReviewManagerFactory.create(context);
		}

        reviewManager.requestReviewFlow()
                .addOnSuccessListener(new ReviewFlowListener(this));
    }


    public void ReviewSuccessful() {
        EventDispatcher.dispatchEvent(this, "ReviewSuccessful");
    }

    public void TestMode(boolean enabled) {
        testMode = enabled;
    }
}
