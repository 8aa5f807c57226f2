/*
 * Callbacks reporting a download's start, progress, saved path and failure.
 */
package com.peldetec.moudlelib.download;

public interface DownloadListener {
    void onStart();

    void onProgress(int currentLength);

    void onFinish(String outputPath);

    void onFailure(String string);
}
