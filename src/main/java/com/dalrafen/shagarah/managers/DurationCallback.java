/*
 * Callback pair that reports either a retrieved duration string or the exception that stopped it.
 */
package com.dalrafen.shagarah.managers;

public interface DurationCallback {
    void onDurationRetrieved(String duration);
    void onError(Exception exception);
}
