/*
 * Shows a read-only list of names passed in the "circleNames" extra as one comma-separated string,
 * one row per name, under a fixed title. ButterKnife.bind must run before the bound title and list
 * views are touched. Tapping the back control calls onclick, which closes the screen.
 */
package com.welnora.youcar.ctob.car_bid_see;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CircelFromActivity extends AppCompatActivity {
    private static final String TAG = "CircelFromActivity";
    @BindView(R.id.title_back_tv_center)
    TextView titleBackTvCenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BaseRecycleAdapter<String> baseRecycleAdapter;

    /**
     * The adapter holds this list, and it is filled from the extras before the adapter is created.
     */
    List<String> list = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carno_province);
        ButterKnife.bind(this);
        titleBackTvCenter.setText("发布场所");
        Bundle extras = getIntent().getExtras();
        // If the extras or the key are missing, names stays empty and the list shows no rows.
        String names="";
        if (extras!=null) {
            if (extras.containsKey("circleNames")) {
                names = extras.getString("circleNames");
            }
        }
        if (!TextUtils.isEmpty(names)) {
            // Empty pieces left by the split are skipped. For example, "a,,b" gives the rows a and
            // b.
            String[] listName = names.split(",");
            for (String s : listName) {
                if (!TextUtils.isEmpty(s)) {
                    list.add(s);
                }
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        baseRecycleAdapter = new BaseRecycleAdapter<String>(CircelFromActivity.this,list, R.layout.item_province_carno) {
            @Override
            protected void convert(RecycleViewHolder holder, String item) {
                holder.setText(R.id.tvTitle,item);
            }
        };
        recyclerView.setAdapter(baseRecycleAdapter);

    }

    /**
     * The binding class wires this method to the title_back_iv view; it closes the activity.
     */
    public void onclick(View view) {
        finish();
    }
}
