// Stand-in for QRCodeView (cn.bingoogolapple.qrcode.core): a camera preview with a scan box that
// reports decoded QR codes to a Delegate. The camera is the device's (android.hardware.Camera);
// decoding is left to the subclass (ZXingView hands on to zxing core).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Opens the device camera, passes its preview frames to the subclass decoder, and sends results
 * and brightness changes to the Delegate on the main thread. In this stub no preview surface is
 * ever attached, so under the Camera contract the preview does not start and onPreviewFrame is
 * never called, unlike the library, whose QRCodeView adds its own CameraPreview view.
 */
public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    protected ScanBoxView mScanBoxView;
    protected Camera mCamera;
    protected boolean mSpotAble;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Boolean mLastDark;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The AttributeSet is not passed on here, so the scan box ignores the library's XML
        // styling attributes, which the library's ScanBoxView reads.
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
            if (mCamera == null) {
                throw new RuntimeException("no camera");
            }
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            mCamera = null;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        if (mCamera != null) {
            try {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.release();
            } catch (Exception ignored) {
            }
            mCamera = null;
        }
    }

    public void startSpot() {
        mSpotAble = true;
    }

    public void stopSpot() {
        mSpotAble = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setShowRect(true);
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        mScanBoxView.setShowRect(false);
    }

    public void openFlashlight() {
        setTorch(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setTorch(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setTorch(String mode) {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        } catch (Exception ignored) {
        }
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes the picture at the path on a worker thread; the result reaches the delegate on the main thread. */
    public void decodeQRCode(final String picturePath) {
        new Thread(() -> {
            String result = null;
            Bitmap bitmap = null;
            try (java.io.InputStream in = new java.io.BufferedInputStream(new java.io.FileInputStream(picturePath))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (java.io.IOException ignored) {
            }
            if (bitmap != null) {
                result = decodeBitmap(bitmap);
            }
            postResult(result);
        }).start();
    }

    public void decodeQRCode(final Bitmap bitmap) {
        new Thread(() -> postResult(bitmap == null ? null : decodeBitmap(bitmap))).start();
    }

    private void postResult(final String result) {
        mHandler.post(() -> {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        });
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null || camera == null) {
            return;
        }
        Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (Exception e) {
            return;
        }
        reportBrightness(data, size.width, size.height);
        if (!mSpotAble) {
            return;
        }
        String result = decodeYuv(data, size.width, size.height);
        if (result != null) {
            mSpotAble = false;
            postResult(result);
        }
    }

    private void reportBrightness(byte[] data, int width, int height) {
        long sum = 0;
        int n = 0;
        int pixels = width * height;
        for (int i = 0; i < pixels && i < data.length; i += 10) {
            sum += data[i] & 0xff;
            n++;
        }
        if (n == 0) {
            return;
        }
        boolean dark = sum / n < 60;
        if (mLastDark == null || mLastDark != dark) {
            mLastDark = dark;
            mHandler.post(() -> {
                if (mDelegate != null) {
                    mDelegate.onCameraAmbientBrightnessChanged(dark);
                }
            });
        }
    }

    /** Decodes a picture; null if no code is found. */
    protected abstract String decodeBitmap(Bitmap bitmap);

    /** Decodes a camera preview frame (NV21); null if no code is found. */
    protected abstract String decodeYuv(byte[] data, int width, int height);
}
