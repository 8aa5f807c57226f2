/*
 * Shows the province abbreviations in a grid and sends the tapped one back to the screen that
 * started this one. A tap puts the string into the result under PROVINCE with RESULT_OK and
 * finishes. The back icon finishes with no result. ButterKnife.bind must run before the title and
 * list views are used in onCreate.
 */
package com.welnora.youcar.btob.data_find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.welnora.youcar.R;

import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 选择车牌所属省份的简称,选中的简称以PROVINCE返回
 */
public class CarNoProvinceActivity extends AppCompatActivity {

    /**
     * Extra key shared with callers, which read the chosen abbreviation back under it.
     */
    public static final String PROVINCE = "province";

    TextView titleBackTvCenter;
    RecyclerView recyclerView;

    /**
     * Thirty-one one-character entries. With six columns they fill five full rows, and a sixth row
     * holds only the last entry.
     */
    private final List<String> provinces = Arrays.asList("京", "津", "沪", "渝", "冀", "豫", "云", "辽",
            "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉",
            "闽", "贵", "粤", "青", "藏", "川", "宁", "琼");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carno_province);
        ButterKnife.bind(this);
        titleBackTvCenter.setText("选择车牌省份");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        BaseRecycleAdapter<String> adapter = new BaseRecycleAdapter<String>(this, provinces, R.layout.item_province_carno) {
            @Override
            protected void convert(RecycleViewHolder holder, String item) {
                holder.setText(R.id.tvTitle, item);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, list, position) -> {
            Intent intent = new Intent();
            intent.putExtra(PROVINCE, list.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Finishes without calling setResult, so the caller gets RESULT_CANCELED and no data.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.title_back_iv) {
            finish();
        }
    }
}
