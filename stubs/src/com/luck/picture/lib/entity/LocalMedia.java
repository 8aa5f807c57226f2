// Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia): one picked file and its cropped/compressed copies.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String mimeType;
    private String cutPath;
    private String compressPath;

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    /** The picked file, copied to a local path when the picker answered with a content URI. */
    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isCut() {
        return cutPath != null;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
