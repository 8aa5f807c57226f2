/*
 * Shows the full list of quotation records passed in through the launching Intent, one row per
 * record with its time and price. The title text, list and back icon are wired by the matching
 * view binding during ButterKnife.bind. onViewClicked closes the screen.
 */
package com.welnora.youcar.btob.quotation_logs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.UserQuotationLogs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 报价记录更多
 */
public class MoreUserQuotationLogsActivity extends AppCompatActivity {

    /**
     * Assigned by the view binding inside ButterKnife.bind, and cleared again by unbind.
     */
    TextView titleBackTvCenter;
    RecyclerView recyclerView;

    private List<UserQuotationLogs.UserQuotationLogsVosBean.QuotationLogsVosBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_user_quotation_logs);
        // Must run after setContentView so that the bound views already exist.
        ButterKnife.bind(this);
        titleBackTvCenter.setText("更多出价记录");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("quotationLogs")) {
            // The records arrive as a Parcelable ArrayList under the key "quotationLogs".
            mList = bundle.getParcelableArrayList("quotationLogs");
        }

        // If the extras or the key are absent, an empty list is used, so the adapter never
        // receives null.
        if (mList == null) {
            mList = new ArrayList<>();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setAdapter(new BaseRecycleAdapter<UserQuotationLogs.UserQuotationLogsVosBean.QuotationLogsVosBean>(MoreUserQuotationLogsActivity.this, mList, R.layout.item_user_quotation_logs_more_layout) {
            @Override
            protected void convert(RecycleViewHolder holder, UserQuotationLogs.UserQuotationLogsVosBean.QuotationLogsVosBean item) {
                holder.setText(R.id.quoteTime_tv, item.getQuoteTime());
                String quotePriceType = "";
                // Quote type 2 adds the wholesale-reached note in front of the price. For example,
                // price 12.5 with type 2 shows "（已达到批发价）12.50万元", and any other type shows
                // "12.50万元".
                if (item.getQuoteType() == 2) {
                    quotePriceType = "（已达到批发价）";
                }
                // Locale.CHINA keeps a dot as the decimal separator whatever the device locale is.
                holder.setText(R.id.quotePrice_tv, String.format(Locale.CHINA, "%s%.2f万元", quotePriceType, item.getQuotePrice()));
            }
        });
    }

    /**
     * Called from the back icon's click listener set up in the view binding.
     */
    public void onViewClicked() {
        finish();
    }
}
