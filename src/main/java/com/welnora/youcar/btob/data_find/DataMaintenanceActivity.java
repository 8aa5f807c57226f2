/*
 * Static screen that sets its title text and handles the back button; its field and click handler
 * are wired by the generated DataMaintenanceActivity_ViewBinding.
 */
package com.welnora.youcar.btob.data_find;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnora.youcar.R;

public class DataMaintenanceActivity extends AppCompatActivity {
    private static final String TAG = "DataMaintenanceActivity";

    TextView titleBackTvCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_find_maintenance);
        // Binding must happen before setText, because titleBackTvCenter stays null until
        // ButterKnife assigns it.
        ButterKnife.bind(this);
        titleBackTvCenter.setText("维保记录查询");
    }

    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.title_back_iv:
                onBackPressed();
                break;
        }
    }
}
