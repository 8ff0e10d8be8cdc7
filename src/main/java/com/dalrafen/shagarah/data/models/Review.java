package com.dalrafen.shagarah.data.models;

/**
 * A user's star rating and written review of an answer.
 */
public class Review {
    private float rating;
    private String review;

    public Review() {
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }
}
