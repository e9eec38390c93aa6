// Stand-in for Google Play In-App Review (com.google.android.play:review), not the real library:
// the handle of one review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
