package com.facebook.ads;

/**
 * Stand-in for Audience Network's Ad, which cannot run here: the ad that a listener hears of.
 */
public interface Ad {
}
