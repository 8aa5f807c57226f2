// Stand-in for the SmartVision VIN OCR SDK (com.kernal.smartvision.ocr.PermissionActivity): asks for the scanner's
// permissions, then opens the scanner screen named by the caller; a refusal closes it with RESULT_CANCELED.
package com.kernal.smartvision.ocr;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

public class PermissionActivity extends Activity {
    private static final String EXTRA_PERMISSIONS = "com.kernal.smartvision.ocr.permissions";
    private static final String EXTRA_TARGET = "com.kernal.smartvision.ocr.target";
    private static final int REQUEST = 0x2a;

    public static void startActivityForResult(Activity activity, int requestCode, String target, String... permissions) {
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_TARGET, target);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            openTarget();
            return;
        }
        ActivityCompat.requestPermissions(this, permissions, REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }
        openTarget();
    }

    private void openTarget() {
        // The only scanner screen this SDK has is CameraActivity.
        if ("CameraActivity".equals(getIntent().getStringExtra(EXTRA_TARGET))) {
            startActivity(new Intent(this, CameraActivity.class));
        }
        setResult(RESULT_OK);
        finish();
    }
}
