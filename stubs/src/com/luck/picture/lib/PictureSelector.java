// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector): picks pictures/videos through the system's gallery and camera.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * create(...).openGallery(kind) or .openCamera(kind), then the options, then forResult(code)
 * starts the system picker or camera; the caller's onActivityResult hands the Intent to
 * {@link #obtainMultipleResult(Intent)}, which reads the chosen files back (copying content
 * URIs to local files, cropping and compressing as the request asked).
 */
public final class PictureSelector {

    private final Activity activity;
    private final Fragment fragment;

    /** The request that forResult started last; its options shape the result. */
    static PictureSelectionModel pending;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    Activity getActivity() {
        return activity;
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** The files of a picker or camera result; an empty list when there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel request = pending;
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        if (uris.isEmpty()) {
            // The camera writes to the file it was given and usually answers with no data.
            File shot = request != null ? request.cameraFile : null;
            if (shot != null && shot.length() > 0) {
                result.add(request.process(new LocalMedia(shot.getAbsolutePath(), request.mimeOf(shot.getName()))));
            }
            return result;
        }
        for (Uri uri : uris) {
            if (request != null && result.size() >= request.maxSelectNum) break;
            if (request == null) {
                if ("file".equals(uri.getScheme())) result.add(new LocalMedia(uri.getPath(), null));
                continue;
            }
            LocalMedia media = request.toLocal(uri);
            if (media != null) result.add(request.process(media));
        }
        return result;
    }

}
