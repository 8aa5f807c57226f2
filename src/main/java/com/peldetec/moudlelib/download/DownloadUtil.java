/*
 * Downloads a URL to a file in the app's external files directory, or internal storage when that
 * is missing, and reports progress as a percentage. downloadFile picks the target file, calls
 * onStart, then enqueues the request. Its Retrofit callback either reports a failure or hands the
 * body to writeFile, which streams it to disk and ends with onFailure or onFinish. Each
 * DownloadUtil builds its own Retrofit client in its constructor.
 */
package com.peldetec.moudlelib.download;

import com.peldetec.moudlelib.base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 下载文件到应用的外部文件目录(没有时用内部文件目录),进度以百分比回调
 */
public class DownloadUtil {

    // 下载地址是完整的URL,baseUrl只为建造Retrofit
    private static final String BASE_URL = "https://mall.example/";

    private final ApiInterface mApi;

    public DownloadUtil() {
        mApi = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(new OkHttpClient.Builder().build())
                .build()
                .create(ApiInterface.class);
    }

    /**
     * 回调在网络线程中执行
     *
     * @param fileName 保存的文件名
     * @param url      下载地址
     */
    public void downloadFile(String fileName, String url, DownloadListener listener) {
        // getExternalFilesDir returns null when external storage is unavailable, which is why
        // getFilesDir is the fallback.
        File dir = BaseApp.context.getExternalFilesDir(null);
        if (dir == null) {
            dir = BaseApp.context.getFilesDir();
        }
        File file = new File(dir, fileName);
        listener.onStart();
        mApi.downloadFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body ends the download here, with the HTTP code in
                // the message, and writeFile is not called.
                if (!response.isSuccessful() || body == null) {
                    listener.onFailure("下载失败：" + response.code());
                    return;
                }
                writeFile(body, file, listener);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onFailure(t.getMessage());
            }
        });
    }

    private void writeFile(ResponseBody body, File file, DownloadListener listener) {
        long total = body.contentLength();
        long current = 0;
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        // FileOutputStream truncates any existing file of the same name; try-with-resources closes
        // both streams on success or failure.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                if (total > 0) {
                    // current * 100 is computed as a long, so large files don't overflow. For
                    // example, 24576 of 200000 bytes gives 2457600 / 200000 = 12, truncated. With
                    // an unknown length (-1), no progress is reported at all.
                    int progress = (int) (current * 100 / total);
                    // Progress is reported only when the percentage changes, so there are at most
                    // 101 calls, from 0 to 100.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        listener.onProgress(progress);
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            listener.onFailure(e.getMessage());
            return;
        }
        listener.onFinish(file.getAbsolutePath());
    }
}
