package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (this whole package): the served SDK loads its
 * code from a dex file at run time, which the JVM can't. An ad that a listener is told about.
 */
public interface Ad {
}
