/*
 * Holds the app's push-message permission name as a string constant.
 */
package com.galsalia.math;

public final class Manifest {
    public final static class permission {
        public static final String JPUSH_MESSAGE = "com.galsalia.math.permission.JPUSH_MESSAGE";
    }
}
