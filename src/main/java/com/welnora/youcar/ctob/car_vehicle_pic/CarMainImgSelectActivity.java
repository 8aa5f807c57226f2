/*
 * Shows a fixed list of sixteen labels and returns the one the user taps to the calling screen.
 * onCreate reads the optional "mPosition" and SELECTREMARKS extras, copies the label array into
 * the adapter's list and attaches the adapter. A row tap sets RESULT_OK with the chosen label and
 * the unchanged mPosition, then finishes. The back icon closes the screen without setting a
 * result.
 */
package com.welnora.youcar.ctob.car_vehicle_pic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CarMainImgSelectActivity extends AppCompatActivity {

    private static final String TAG = "CarNoProvinceActivity";
    /**
     * Extra key used in both directions: the caller sends the current description under it, and
     * the chosen label is returned under it.
     */
    public static final String SELECTREMARKS = "remarks";
    TextView titleBackTvCenter;
    RecyclerView recyclerView;
    List<String> list = new ArrayList<>();
    BaseRecycleAdapter<String> baseRecycleAdapter;
    private String[] proS = {"正前方", "正后方", "左前45°", "右前45°", "左后45°", "右后45°", "发动机舱", "机盖螺丝部位", "尾箱部位", "后流水槽部位", "驾驶舱", "后排座椅", "中控台", "仪表里程", "铭牌", "轮毂"};
    private String remarks;
    /**
     * Index of the photo being described in the caller's list. It defaults to 0 when the extra is
     * absent and is echoed back unchanged so the caller updates the right item.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carno_province);
        // Binding fills titleBackTvCenter and recyclerView, so it must run before either is used
        // below or they would still be null.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("mPosition")) {
            mPosition = bundle.getInt("mPosition");
        }
        if (bundle != null && bundle.containsKey(SELECTREMARKS))
            remarks = bundle.getString(SELECTREMARKS);
        titleBackTvCenter.setText("请选择车辆主图部位");
        // The adapter renders this list, so row i shows proS[i].
        for (String str : proS) {
            list.add(str);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        baseRecycleAdapter = new BaseRecycleAdapter<String>(this, list, R.layout.item_province_carno) {
            @Override
            protected void convert(RecycleViewHolder holder, String item) {
                holder.setText(R.id.tvTitle, item);
            }
        };
        recyclerView.setAdapter(baseRecycleAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        baseRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List lists, int i) {
                // lists is the adapter's data, so index i maps straight to the tapped label: for
                // example, i = 2 returns proS[2].
                String str = (String) lists.get(i);
                Intent intent = new Intent();
                intent.putExtra(SELECTREMARKS, str);
                // CarVehiclePhotoActivity.onActivityResult reads this index to pick which photo
                // gets the label.
                intent.putExtra("mPosition", mPosition);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Wired to the back icon by the binding class; any other id falls through and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
        }
    }
}
