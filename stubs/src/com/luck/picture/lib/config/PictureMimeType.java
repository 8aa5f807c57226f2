// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureMimeType): which kind of media to pick.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    static final int ALL = 0;
    static final int IMAGE = 1;
    static final int VIDEO = 2;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return IMAGE;
    }

    public static int ofVideo() {
        return VIDEO;
    }

    /** The MIME pattern of the system pickers for a kind. */
    public static String pattern(int mimeType) {
        switch (mimeType) {
            case IMAGE:
                return "image/*";
            case VIDEO:
                return "video/*";
            default:
                return "*/*";
        }
    }

    public static boolean isImage(int mimeType) {
        return mimeType == IMAGE;
    }
}
