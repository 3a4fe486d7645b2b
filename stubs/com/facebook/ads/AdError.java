package com.facebook.ads;

/**
 * Stand-in for Audience Network's AdError, which cannot run here: why a load failed.
 */
public class AdError {

    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final String errorMessage;

    /**
     * The code is dropped, unlike the real class.
     */
    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
