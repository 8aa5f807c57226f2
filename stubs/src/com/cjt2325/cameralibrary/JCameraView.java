// Stand-in for CameraView (com.cjt2325.cameralibrary.JCameraView): camera preview with a press-to-take button.
package com.cjt2325.cameralibrary;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.LogUtil;

import java.io.File;

/**
 * Shows the back camera's preview. The round button takes a picture on a tap
 * (BUTTON_STATE_ONLY_CAPTURE, BUTTON_STATE_BOTH) and records a video while held down
 * (BUTTON_STATE_ONLY_RECORDER, BUTTON_STATE_BOTH) into the save-video folder; the results go to the
 * JCameraListener. A camera that can't be opened reports ErrorListener.onError, a missing microphone
 * permission AudioPermissionError. The "back" text at the left calls the left ClickListener.
 */
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback {

    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    private final SurfaceView surfaceView;
    private final TextView tipView;
    private final View captureButton;
    private Camera camera;
    private MediaRecorder recorder;
    private File videoFile;
    private String saveVideoPath;
    private int features = BUTTON_STATE_BOTH;
    private int mediaQuality = 1600 * 1000;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private ClickListener leftClickListener;
    private boolean surfaceReady;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        float density = context.getResources().getDisplayMetrics().density;

        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipParams.bottomMargin = (int) (130 * density);
        addView(tipView, tipParams);

        captureButton = new View(context);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.WHITE);
        round.setStroke((int) (6 * density), Color.LTGRAY);
        captureButton.setBackground(round);
        int size = (int) (72 * density);
        LayoutParams buttonParams = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        buttonParams.bottomMargin = (int) (40 * density);
        addView(captureButton, buttonParams);
        captureButton.setOnTouchListener(this::onButtonTouch);

        TextView leftView = new TextView(context);
        leftView.setText("返回");
        leftView.setTextColor(Color.WHITE);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START);
        leftParams.leftMargin = (int) (40 * density);
        leftParams.bottomMargin = (int) (64 * density);
        addView(leftView, leftParams);
        leftView.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
    }

    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void setMediaQuality(int quality) {
        this.mediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener listener) {
        this.errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.jCameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }

    public void onResume() {
        if (camera != null) {
            return;
        }
        try {
            // Only the default camera is opened, and this stub offers no camera switch or flash
            // control, unlike the public CameraView.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (errorListener != null) {
                errorListener.onError();
            }
            return;
        }
        if (surfaceReady) {
            startPreview();
        }
    }

    public void onPause() {
        stopRecording(false);
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    private void startPreview() {
        if (camera == null) {
            return;
        }
        try {
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (Exception e) {
            LogUtil.e("preview failed: " + e.getMessage());
        }
    }

    /**
     * A press starts recording at once unless only capture is allowed, so in BUTTON_STATE_BOTH the
     * release ends a video rather than taking a picture, and a tap takes one only when the start
     * failed, for example without microphone permission; the public CameraView tells a short tap
     * from a long press before it records.
     */
    private boolean onButtonTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (features != BUTTON_STATE_ONLY_CAPTURE) {
                    startRecording();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (recorder != null) {
                    stopRecording(true);
                } else if (features != BUTTON_STATE_ONLY_RECORDER) {
                    takePicture();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                stopRecording(false);
                return true;
            default:
                return false;
        }
    }

    private void takePicture() {
        if (camera == null) {
            if (errorListener != null) {
                errorListener.onError();
            }
            return;
        }
        // The picture goes to captureSuccess as soon as it is decoded, and a video to
        // recordSuccess as soon as it stops, without the confirm-or-retake step the public
        // CameraView shows first.
        camera.takePicture(null, null, (data, cam) -> {
            Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            if (jCameraListener != null && bitmap != null) {
                jCameraListener.captureSuccess(bitmap);
            }
        });
    }

    private void startRecording() {
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            if (errorListener != null) {
                errorListener.AudioPermissionError();
            }
            return;
        }
        if (camera == null) {
            if (errorListener != null) {
                errorListener.onError();
            }
            return;
        }
        File folder = new File(saveVideoPath != null ? saveVideoPath : getContext().getCacheDir().getPath());
        if (!folder.isDirectory() && !folder.mkdirs()) {
            folder = getContext().getCacheDir();
        }
        videoFile = new File(folder, "video_" + System.currentTimeMillis() + ".mp4");
        try {
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncodingBitRate(mediaQuality);
            recorder.setOrientationHint(90);
            recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            recorder.setOutputFile(videoFile.getPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            LogUtil.e("record failed: " + e.getMessage());
            releaseRecorder();
            if (errorListener != null) {
                errorListener.onError();
            }
        }
    }

    private void stopRecording(boolean report) {
        if (recorder == null) {
            return;
        }
        try {
            // Stopping a clip that is too short throws here, and the press then reports nothing;
            // the public CameraView instead checks a minimum length and shows a tip.
            recorder.stop();
        } catch (RuntimeException e) {
            report = false;
        }
        releaseRecorder();
        if (report && jCameraListener != null) {
            Bitmap firstFrame = ThumbnailUtils.createVideoThumbnail(videoFile.getPath(),
                    MediaStore.Images.Thumbnails.MINI_KIND);
            jCameraListener.recordSuccess(videoFile.getPath(), firstFrame);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
                // the camera was not unlocked
            }
        }
    }
}
