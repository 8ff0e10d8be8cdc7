package com.dalrafen.shagarah.utils;

/**
 * Receives a retrieved address or the error that prevented retrieving it.
 */
public interface AddressCallback {
    void onAddressRetrieved(String address);
    /**
     * Takes Exception rather than Throwable, so Errors cannot be passed here.
     */
    void onError(Exception e);
}
