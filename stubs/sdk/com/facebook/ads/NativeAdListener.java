package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK: the listener of a native or native banner ad.
 */
public interface NativeAdListener extends AdListener {
}
