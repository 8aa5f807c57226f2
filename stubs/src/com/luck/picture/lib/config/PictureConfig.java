// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureConfig): request code and selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** The request code the callers use for picking pictures. */
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
