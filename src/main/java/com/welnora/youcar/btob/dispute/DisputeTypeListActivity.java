/*
 * Lets the user pick a dispute reason from a buyer list or a seller list. The "identity" extra
 * selects the list. Tapping an entry passes the chosen text and the "exchangeId" extra to
 * SendDisputeActivity and closes this screen. ButterKnife.bind fills the view fields and wires the
 * back icon to onViewClicked.
 */
package com.welnora.youcar.btob.dispute;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.dispute_detail.SendDisputeActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.Arrays;
import java.util.List;

public class DisputeTypeListActivity extends AppCompatActivity {
  TextView titleBackTvCenter;
  RecyclerView recyclerView;
  /**
   * Eight buyer-side reasons; the last is a generic "other" entry.
   */
  private String[] buyType = new String[]{
        "车辆手续问题",
        "车辆无法过户",
        "卖方现场加价",
        "车况与描述不符",
        "车辆发动机与变速箱有问题",
        "车辆实际行驶有严重问题",
        "无法联系到卖方",
        "其它"
  };
  /**
   * Six seller-side reasons, also ending with the generic entry.
   */
  private String[] sellerType = new String[]{
        "买方联系不上",
        "买方一直未来提车",
        "买方过户证件一直未到",
        "买方现场恶意挑刺压价",
        "买方反悔不想购买了",
        "其它"
  };
  private String exchangeId;
  private String identity;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dispute_type_list);
    // Must run before setText, because titleBackTvCenter and recyclerView stay null until binding.
    ButterKnife.bind(this);
    titleBackTvCenter.setText(R.string.select_dispute_type);
    init();
  }

  private void init() {
    List<String> list;
    Bundle bundle = getIntent().getExtras();
    if(bundle != null){
      if(bundle.containsKey("exchangeId")){
       this.exchangeId = bundle.getString("exchangeId");
      }
      if(bundle.containsKey("identity")){
        this.identity = bundle.getString("identity");
      }
    }
    // Only the exact string "BUYER" selects the buyer list. A missing identity (null) or any other
    // value shows the seller list.
    if(TextUtils.equals(identity,"BUYER")){
      list = Arrays.asList(buyType);
    }else{
      list = Arrays.asList(sellerType);
    }

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(linearLayoutManager);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
    BaseRecycleAdapter<String> adapter = new BaseRecycleAdapter<String>(this,
          list,R.layout.item_dispute_type_layout) {
      @Override protected void convert(RecycleViewHolder holder, String s) {
          holder.setText(R.id.title_tv,s);
      }
    };
    recyclerView.setAdapter(adapter);
    // The position indexes the same list the adapter displays, so the reason sent matches the
    // tapped row. finish() means Back from the next screen skips this picker.
    adapter.setOnItemClickListener((itemView,item,position)->{
        Bundle b = new Bundle();
        b.putString("disputeType",list.get(position));
        b.putString("exchangeId",exchangeId);
        Intent intent = new Intent(this,SendDisputeActivity.class);
        intent.putExtras(b);
        startActivity(intent);
        finish();
    });
  }

  /**
   * Bound to the back icon by the view binding; it simply closes the screen.
   */
  public void onViewClicked() {
    finish();
  }
}
