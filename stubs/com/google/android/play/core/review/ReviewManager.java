// Stand-in for Google Play In-App Review (com.google.android.play:review), not the real library:
// the review flow of the store, which is not here.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    /** Asks the store for a review flow. */
    Task<ReviewInfo> requestReviewFlow();

    /** Shows the store's review card, and completes once the card is gone. */
    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
