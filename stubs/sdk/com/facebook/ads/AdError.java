package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK: why an ad did not load.
 */
public class AdError {

    /** The only answer of this stand-in: the ad service has no ads to give. */
    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    /**
     * Takes a message only; the SDK's AdError also carries an error code.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
