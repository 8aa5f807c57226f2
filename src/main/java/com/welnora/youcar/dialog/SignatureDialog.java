/*
 * Full-width dialog for drawing a signature. Before showing it, a caller may set a previous
 * signature URL and a listener; onCreateView then downloads that image through Glide in a
 * background task and draws it on the pad. The buttons close the dialog, clear the pad, or hand
 * the pad's bitmap to the listener and close. Back presses and outside touches cannot cancel it,
 * so the close button is the way out.
 */
package com.welnora.youcar.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.peldetec.moudlelib.util.ToastUtil;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class SignatureDialog extends DialogFragment {

    SignaturePad signaturePad;
    private String signatureUrl;
    private OnSignListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        View view = inflater.inflate(R.layout.signature_dialog, container);
        ButterKnife.bind(this, view);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Runs after binding, so signaturePad is already set when the task reads it. signatureUrl
        // must be set before this point to take effect.
        setSignatureBitmap();
        return view;
    }

    /**
     *设置签名位图
     */
    private void setSignatureBitmap() {
        if (!TextUtils.isEmpty(signatureUrl)) {
            // The download blocks, so it runs in doInBackground. The pad is updated in
            // onPostExecute on the main thread, and the null check there covers a pad already
            // unbound.
            new AsyncTask<Void, Void, File>() {
                @Override
                protected File doInBackground(Void... voids) {
                    return getImgPathFromCache(signatureUrl);
                }

                @Override
                protected void onPostExecute(File file) {
                    super.onPostExecute(file);
                    // A null file means the URL was empty, or the download failed or was
                    // interrupted.
                    if (file != null && signaturePad != null) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        signaturePad.setSignatureBitmap(bitmap);
                    }
                }
            }.execute();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics display = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(display);
        // Widens the window to the full display width while keeping the height already in the
        // window attributes.
        getDialog().getWindow().setLayout(display.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    public void closeDialogClick(View view) {
        dismiss();
    }

    public void backDialogClick(View view) {
        // Clears the pad, including any preloaded signature image.
        signaturePad.clear();
    }

    public void signDialogClick(View view) {
        // Only a non-null bitmap reaches the listener. After that hand-off the dialog closes, even
        // when no listener is set.
        Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
        if (signatureBitmap == null) {
            ToastUtil.shortToast("电子签名不能为空");
        } else {
            if (mListener != null) {
                mListener.signNameBitmap(signatureBitmap);
            }
            dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    private File getImgPathFromCache(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // downloadOnly fetches the file into Glide's cache and returns a future. get() waits for
        // it, which is why this runs only inside the background task.
        FutureTarget<File> target = Glide.with(getContext())
                .load(url)
                .downloadOnly(100, 100);

        try {
            return target.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // An interruption or a failed download is logged and turned into a null result instead of
        // an exception.
        return null;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public void setOnSignListener(OnSignListener listener) {
        mListener = listener;
    }

    public interface OnSignListener {
        void signNameBitmap(Bitmap signBitmap);
    }
}
