/*
 * Shows a fixed explanation screen whose only behaviour is setting the title and closing on the
 * back icon. ButterKnife wires the title view and the click handler.
 */
package com.welnora.youcar.btob.guarantee;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnora.youcar.R;

public class GuaranteeExplainActivity extends AppCompatActivity {

    @BindView(R.id.title_back_tv_center)
    TextView titleBackTvCenter;


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guarantee_explain);
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
        // The title text is hard-coded here rather than taken from a string resource.
        titleBackTvCenter.setText("担保诚信金说明");

    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
