/*
 * Holds the app's custom push-message permission name as a constant.
 */
package com.welnora.youcar;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.welnora.youcar.permission.JPUSH_MESSAGE";
    }
}
