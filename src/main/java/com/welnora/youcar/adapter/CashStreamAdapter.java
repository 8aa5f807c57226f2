/*
 * Renders cash-flow entries in a list. Each CashBean's type picks an icon and a sign for its
 * money, then the title, remark and creation time fill the rest of the row. The detail text is
 * hidden on every bind. When a listener is registered, the detail text and the delete button both
 * report clicks with the holder's layout position read at click time. getDataItem lets the
 * listener look up the entry at that position.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.CashStream;

import java.util.List;

public class CashStreamAdapter extends BaseRecycleAdapter<CashStream.CashBean> {

    private CashStreamAdapter.OnItemClickPhoneListener mOnItemClickListener = null;
    private int source;

    public CashStreamAdapter(Context context, List<CashStream.CashBean> data, int layoutId, int side) {
        super(context, data, layoutId);
        source = side;
    }

    @Override
    protected void convert(RecycleViewHolder holder, CashStream.CashBean item) {
        ImageView src = holder.getView(R.id.iv_icon);
        TextView title = holder.getView(R.id.title);
        TextView detail = holder.getView(R.id.tv_remark);
        TextView tv_price = holder.getView(R.id.tv_price);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_op = holder.getView(R.id.tv_detail);

        // Types 1 and 3 are shown as credits with "+", types 2 and 4 as debits with "-", and type
        // 5 shows the money as is; for example, type 2 with money 50 displays -50. Any other type
        // sets neither icon nor price, so the row keeps whatever the recycled view last showed.
        if (item.getType() == 1) {
            src.setBackgroundResource(R.drawable.cash_in_icon);
            tv_price.setText("+" + item.getMoney());
        } else if (item.getType() == 2) {
            src.setBackgroundResource(R.drawable.cash_look_icon);
            tv_price.setText("-" + item.getMoney());
        } else if (item.getType() == 3) {
            src.setBackgroundResource(R.drawable.cash_return_icon);
            tv_price.setText("+" + item.getMoney());
        } else if (item.getType() == 4) {
            src.setBackgroundResource(R.drawable.dbj_i_tx);
            tv_price.setText("-" + item.getMoney());
        } else if (item.getType() == 5) {
            src.setBackgroundResource(R.drawable.crying);
            tv_price.setText(item.getMoney());
        }
        // Hidden on every bind regardless of type.
        tv_op.setVisibility(View.GONE);
        title.setText(item.getTitle());
        detail.setText(item.getBak());
        tv_time.setText(item.getCreateTime());


        Button btnDelete = holder.getView(R.id.btnDelete);
        // Clicks are wired only if a listener was set before this row was bound.
        if (mOnItemClickListener != null) {
            tv_op.setOnClickListener((v) -> {
                // Reading the position at click time means it reflects the row's current place,
                // even after rows above it were added or removed.
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(v, pos);
            });
            btnDelete.setOnClickListener((v) -> {
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onDel(v, pos);
            });
        }
    }

    /**
     * Reads straight from the backing list, so a pos outside its range throws
     * IndexOutOfBoundsException.
     */
    public CashStream.CashBean getDataItem(int pos) {
        return mData.get(pos);
    }

    /**
     * One callback serves both row actions: onItemClick comes from the detail text and onDel from
     * the delete button, each with the clicked view and its position.
     */
    public interface OnItemClickPhoneListener {
        void onItemClick(View view, int pos);

        void onDel(View view, int pos);
    }

    /**
     * Register this before the list binds its rows, since convert attaches click handlers only
     * while a listener is present.
     */
    public void setOnItemDelClickListener(CashStreamAdapter.OnItemClickPhoneListener listener) {
        this.mOnItemClickListener = listener;
    }
}
