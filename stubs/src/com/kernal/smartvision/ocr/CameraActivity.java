// Stand-in for the SmartVision VIN OCR SDK (com.kernal.smartvision.ocr.CameraActivity). The real screen reads a VIN
// from the camera picture with an on-device recogniser, a device service that is not here; this screen takes the
// VIN as typed text instead and hands it on the way the scanner does: a local broadcast
// "con.kernal.smartvision.VIN_BROADCAST" carrying the extra "vinCode", then it closes.
package com.kernal.smartvision.ocr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CameraActivity extends Activity {
    public static final String VIN_BROADCAST = "con.kernal.smartvision.VIN_BROADCAST";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);

        TextView tip = new TextView(this);
        tip.setText("VIN码识别不可用，请输入17位车架号");
        root.addView(tip);

        EditText vinInput = new EditText(this);
        vinInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        vinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17), new InputFilter.AllCaps()});
        vinInput.setId(android.R.id.edit);
        root.addView(vinInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            String vin = vinInput.getText().toString().trim();
            if (!vin.isEmpty()) {
                Intent result = new Intent(VIN_BROADCAST);
                result.putExtra("vinCode", vin);
                LocalBroadcastManager.getInstance(this).sendBroadcast(result);
            }
            finish();
        });
        root.addView(ok);
        setContentView(root);
    }
}
