// Stand-in for IDCardCamera (com.wildma.idcardcamera.camera.IDCardCamera): photographs an ID card with the system camera.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * openCamera(type) starts the device camera (request code = type) writing to a file of its own;
 * when the camera answers RESULT_CODE, getImagePath cuts the card out of the middle of the photo
 * (an ID card's 85.6 x 54 mm shape) and gives the path of that picture.
 */
public class IDCardCamera {

    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    /** The result code of a finished shot: the camera's RESULT_OK. */
    public static final int RESULT_CODE = Activity.RESULT_OK;

    private static final float CARD_RATIO = 85.6f / 54f;
    private static File pendingShot;

    private final Activity activity;
    private final Fragment fragment;

    private IDCardCamera(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity, null);
    }

    public static IDCardCamera create(Fragment fragment) {
        return new IDCardCamera(fragment.getActivity(), fragment);
    }

    public void openCamera(int type) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        }
        pendingShot = new File(dir, (type == TYPE_IDCARD_FRONT ? "IDCARD_FRONT_" : "IDCARD_BACK_")
                + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A file URI: the application lifts the VM policy that forbids handing these out.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(pendingShot));
        if (fragment != null) {
            fragment.startActivityForResult(intent, type);
        } else {
            activity.startActivityForResult(intent, type);
        }
    }

    /** The card picture of the last shot, or null when the camera wrote nothing. */
    public static String getImagePath(Intent data) {
        File shot = pendingShot;
        if (shot == null || shot.length() == 0) return null;
        Bitmap photo = BitmapFactory.decodeFile(shot.getAbsolutePath());
        if (photo == null) return shot.getAbsolutePath();
        int w = photo.getWidth(), h = photo.getHeight();
        // The card is held across the longer side of the picture.
        float ratio = w >= h ? CARD_RATIO : 1f / CARD_RATIO;
        int cw = w, ch = Math.round(w / ratio);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * ratio);
        }
        Bitmap card = Bitmap.createBitmap(photo, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        File out = new File(shot.getParentFile(), shot.getName().replace(".jpg", "_card.jpg"));
        try (OutputStream os = new FileOutputStream(out)) {
            card.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            return shot.getAbsolutePath();
        }
        return out.getAbsolutePath();
    }
}
