package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import ia.ReviewService;

/**
 * Stand-in for the obfuscated name of the in-app review manager (com.google.android.play:review):
 * a is its review service client; a(activity, info) launches the review flow through the
 * library's own ReviewManager.
 */
public final class b_2 {
  public final ReviewService a;

  public b_2(ReviewService service) {
    this.a = service;
  }

  public Task<Void> a(Activity activity, ReviewInfo reviewInfo) {
    return ReviewManagerFactory.create(activity).launchReviewFlow(activity, reviewInfo);
  }
}
