/*
 * Declares a nested string constant naming the C2D_MESSAGE permission.
 */
package com.fennolor.ipllivecricket;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.fennolor.ipllivecricket.permission.C2D_MESSAGE";
    }
}
