// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelectionModel): the options of one pick, and the work on its result.
package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureSelectionModel {

    /** Compressed pictures are scaled to at most this many pixels on the long side. */
    private static final int COMPRESS_MAX_SIDE = 1280;
    private static final int COMPRESS_QUALITY = 80;

    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    final Context context;
    int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean enableCrop;
    private boolean compress;
    private int aspectRatioX;
    private int aspectRatioY;
    private boolean showCamera;
    private boolean gif;
    private int recordVideoSecond;
    File cameraFile;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
        this.context = selector.getActivity().getApplicationContext();
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = Math.max(1, maxSelectNum);
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        return this;
    }

    /** Offers the camera beside the gallery. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        this.showCamera = isCamera;
        return this;
    }

    /** Lets GIF pictures be picked. */
    public PictureSelectionModel isGif(boolean isGif) {
        this.gif = isGif;
        return this;
    }

    /** The system picker previews videos itself; kept for the callers. */
    public PictureSelectionModel previewVideo(boolean previewVideo) {
        // The argument is ignored in this stub, while the library uses it to let videos be
        // previewed in its own gallery screen.
        return this;
    }

    /** The longest video the camera records, in seconds (0: no limit). */
    public PictureSelectionModel recordVideoSecond(int seconds) {
        this.recordVideoSecond = seconds;
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.pending = this;
        // Unlike the library, which opens its own gallery screen that enforces the selection
        // count, this stub hands the pick to the system picker or camera, so maxSelectNum only
        // trims the list when the result is read back.
        Intent intent = camera ? cameraIntent() : galleryIntent();
        if (!camera && showCamera) {
            Intent chooser = Intent.createChooser(intent, null);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{cameraIntent()});
            intent = chooser;
        }
        selector.startForResult(intent, requestCode);
    }

    private Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(PictureMimeType.pattern(mimeType));
        if (PictureMimeType.isImage(mimeType) && !gif) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/webp", "image/bmp"});
        }
        if (selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    private Intent cameraIntent() {
        boolean video = mimeType == PictureMimeType.ofVideo();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.isDirectory() && !dir.mkdirs()) dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        cameraFile = new File(dir, (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        // A file URI: the application lifts the VM policy that forbids handing these out.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        if (video && recordVideoSecond > 0) intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, recordVideoSecond);
        return intent;
    }

    String mimeOf(String name) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(name);
        return ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
    }

    /** A local file for the URI: a file URI as it is, a content URI copied into the cache. */
    LocalMedia toLocal(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new LocalMedia(uri.getPath(), mimeOf(uri.getPath()));
        }
        String mime = context.getContentResolver().getType(uri);
        String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File dir = new File(context.getCacheDir(), "picture_selector");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File out = new File(dir, System.nanoTime() + (ext == null ? "" : "." + ext));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
        } catch (IOException | SecurityException e) {
            return null;
        }
        return new LocalMedia(out.getAbsolutePath(), mime);
    }

    /** Crops and compresses a picked picture as the request asked; other media pass unchanged. */
    LocalMedia process(LocalMedia media) {
        boolean picture = media.getMimeType() == null ? PictureMimeType.isImage(mimeType) : media.getMimeType().startsWith("image/");
        if (!picture || "image/gif".equals(media.getMimeType())) return media;
        String source = media.getPath();
        // The crop happens without the user in this stub, as the largest centred cut with the
        // asked aspect ratio; the library opens a crop screen instead. For example, 4000x3000 at
        // 1:1 gives ch 4000 > 3000, so a 3000x3000 cut starting at x 500.
        if (enableCrop && aspectRatioX > 0 && aspectRatioY > 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(source);
            if (bitmap != null) {
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                int cw = w, ch = (int) ((long) w * aspectRatioY / aspectRatioX);
                if (ch > h) {
                    ch = h;
                    cw = (int) ((long) h * aspectRatioX / aspectRatioY);
                }
                Bitmap cut = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
                String path = save(cut, "cut_", 100);
                if (path != null) {
                    media.setCutPath(path);
                    source = path;
                }
            }
        }
        // Compression in this stub is a plain downscale to at most 1280 pixels on the long side,
        // saved as JPEG at quality 80, not the library's own compression.
        if (compress) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source, bounds);
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= COMPRESS_MAX_SIDE) sample *= 2;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(source, options);
            if (bitmap != null) {
                int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
                if (side > COMPRESS_MAX_SIDE) {
                    float scale = (float) COMPRESS_MAX_SIDE / side;
                    bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                            Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                }
                String path = save(bitmap, "compress_", COMPRESS_QUALITY);
                if (path != null) media.setCompressPath(path);
            }
        }
        return media;
    }

    private String save(Bitmap bitmap, String prefix, int quality) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File out = new File(dir, prefix + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)) return null;
        } catch (IOException e) {
            return null;
        }
        return out.getAbsolutePath();
    }
}
