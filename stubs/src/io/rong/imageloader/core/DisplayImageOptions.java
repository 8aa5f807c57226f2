// Stand-in for RongCloud's image loader (io.rong.imageloader.core.DisplayImageOptions): how one image is shown and cached.
package io.rong.imageloader.core;

public final class DisplayImageOptions {

    final boolean cacheInMemory;
    final boolean cacheOnDisk;
    final int imageOnLoading;
    final int imageOnFail;

    private DisplayImageOptions(Builder builder) {
        cacheInMemory = builder.cacheInMemory;
        cacheOnDisk = builder.cacheOnDisk;
        imageOnLoading = builder.imageOnLoading;
        imageOnFail = builder.imageOnFail;
    }

    public static class Builder {
        private boolean cacheInMemory;
        private boolean cacheOnDisk;
        private int imageOnLoading;
        private int imageOnFail;

        public Builder cacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        public Builder cacheOnDisk(boolean cacheOnDisk) {
            this.cacheOnDisk = cacheOnDisk;
            return this;
        }

        /** A drawable resource shown while the image loads (0: none). */
        public Builder showImageOnLoading(int drawableRes) {
            this.imageOnLoading = drawableRes;
            return this;
        }

        /** A drawable resource shown when the image cannot be had (0: none). */
        public Builder showImageOnFail(int drawableRes) {
            this.imageOnFail = drawableRes;
            return this;
        }

        public DisplayImageOptions build() {
            return new DisplayImageOptions(this);
        }
    }
}
