package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.appinventor.components.runtime.InAppReview;

/**
 * Launches the review flow once it can be shown; ReviewSuccessful follows when the flow ends (the
 * store never says whether a review was written).
 */
public final class ReviewFlowListener implements OnSuccessListener<ReviewInfo> {
    public final InAppReview review;

    public ReviewFlowListener(InAppReview review) {
        this.review = review;
    }

    @Override
    public void onSuccess(ReviewInfo info) {
        // Success or failure of the flow alike raises ReviewSuccessful once the returned task
        // completes.
        review.reviewManager.launchReviewFlow(review.activity, info)
                .addOnCompleteListener(task -> review.ReviewSuccessful());
    }
}
