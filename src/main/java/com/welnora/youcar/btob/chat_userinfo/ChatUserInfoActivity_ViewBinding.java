/*
 * Binds the views of the chat user info layout into the fields of ChatUserInfoActivity, wires four
 * clickable views to its handler methods, and undoes all of it in unbind. The one-argument
 * constructor searches under the activity's window decor view, and the two-argument constructor
 * accepts any root view. Each required lookup fails with the quoted field description when the id
 * is missing or the view has another type. The four click views are also held in this object so
 * unbind can detach their listeners. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.welnora.youcar.btob.chat_userinfo;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the guard that rejects a second unbind.
   */
  private ChatUserInfoActivity target;

  /**
   * Each of these four fields keeps a clickable view so unbind can remove the listener set on it.
   */
  private View phoneLayoutView;

  private View storePhoneLayoutView;

  private View ibPlayView;

  private View moreBtnView;

  public ChatUserInfoActivity_ViewBinding(ChatUserInfoActivity target) {
    // Uses the window's decor view as the root, so every id must resolve somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ChatUserInfoActivity_ViewBinding(final ChatUserInfoActivity target, View source) {
    this.target = target;

    // A reused holder for the four views that need both a field assignment and a click listener.
    View view;
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.proveTv = Utils.findRequiredViewAsType(source, R.id.prove_tv, "field 'proveTv'", TextView.class);
    target.userPhoneTv = Utils.findRequiredViewAsType(source, R.id.userPhone_tv, "field 'userPhoneTv'", TextView.class);
    // Looked up as a plain View and then cast, so one reference feeds the field, the saved
    // phoneLayoutView and the listener. The description names both the field and the method, so a
    // failed lookup says what needed it.
    view = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout' and method 'onPhoneClicked'");
    target.phoneLayout = Utils.castView(view, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
    phoneLayoutView = view;
    // ButterKnife's DebouncingOnClickListener ignores taps that arrive in quick succession, so a
    // fast double tap calls onPhoneClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhoneClicked();
      }
    });
    target.userAddressTv = Utils.findRequiredViewAsType(source, R.id.userAddress_tv, "field 'userAddressTv'", TextView.class);
    target.motorsIv = Utils.findRequiredViewAsType(source, R.id.motors_iv, "field 'motorsIv'", ImageView.class);
    target.motorsNameTv = Utils.findRequiredViewAsType(source, R.id.motors_name_tv, "field 'motorsNameTv'", TextView.class);
    target.placeLeftTv = Utils.findRequiredViewAsType(source, R.id.place_left_tv, "field 'placeLeftTv'", TextView.class);
    target.tvInSale = Utils.findRequiredViewAsType(source, R.id.tv_inSale, "field 'tvInSale'", TextView.class);
    target.sellLeftTv = Utils.findRequiredViewAsType(source, R.id.sell_left_tv, "field 'sellLeftTv'", TextView.class);
    target.tvOnSaleCarNum = Utils.findRequiredViewAsType(source, R.id.tv_onSaleCarNum, "field 'tvOnSaleCarNum'", TextView.class);
    target.storeLayout = Utils.findRequiredViewAsType(source, R.id.store_layout, "field 'storeLayout'", ConstraintLayout.class);
    target.openStoreTv = Utils.findRequiredViewAsType(source, R.id.openStore_tv, "field 'openStoreTv'", TextView.class);
    target.carTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type_tv, "field 'carTypeTv'", TextView.class);
    target.storePhoneTv = Utils.findRequiredViewAsType(source, R.id.store_phone_tv, "field 'storePhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.storePhone_layout, "field 'storePhoneLayout' and method 'onStorePhoneClicked'");
    target.storePhoneLayout = Utils.castView(view, R.id.storePhone_layout, "field 'storePhoneLayout'", LinearLayout.class);
    storePhoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStorePhoneClicked();
      }
    });
    target.storeAddressTv = Utils.findRequiredViewAsType(source, R.id.store_address_tv, "field 'storeAddressTv'", TextView.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    // The play button follows the same pattern and routes taps to onVideoClicked.
    view = Utils.findRequiredView(source, R.id.ib_play, "field 'ibPlay' and method 'onVideoClicked'");
    target.ibPlay = Utils.castView(view, R.id.ib_play, "field 'ibPlay'", ImageButton.class);
    ibPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVideoClicked();
      }
    });
    target.carVideoLayout = Utils.findRequiredViewAsType(source, R.id.car_video_layout, "field 'carVideoLayout'", ConstraintLayout.class);
    target.inSaleGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.inSaleGoodsNum_tv, "field 'inSaleGoodsNumTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The more button routes its taps to onViewClicked, not to a method named after the button.
    view = Utils.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = Utils.castView(view, R.id.more_btn, "field 'moreBtn'", Button.class);
    moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.soldGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.soldGoodsNum_tv, "field 'soldGoodsNumTv'", TextView.class);
    target.creditScoreTv = Utils.findRequiredViewAsType(source, R.id.creditScore_tv, "field 'creditScoreTv'", TextView.class);
    target.evaluateRv = Utils.findRequiredViewAsType(source, R.id.evaluate_rv, "field 'evaluateRv'", RecyclerView.class);
    target.storeInfoLayout = Utils.findRequiredViewAsType(source, R.id.storeInfo_layout, "field 'storeInfoLayout'", LinearLayout.class);
    target.firsIv = Utils.findRequiredViewAsType(source, R.id.first_iv, "field 'firsIv'", ImageView.class);
    target.ivCry = Utils.findRequiredViewAsType(source, R.id.iv_cry, "field 'ivCry'", ImageView.class);
    target.tvTitlestore = Utils.findRequiredViewAsType(source, R.id.tv_titlestore, "field 'tvTitlestore'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared before the views are released.
    ChatUserInfoActivity target = this.target;
    // Rejects a second unbind because the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field drops the activity's references to the views of this layout.
    target.headIv = null;
    target.nameTv = null;
    target.proveTv = null;
    target.userPhoneTv = null;
    target.phoneLayout = null;
    target.userAddressTv = null;
    target.motorsIv = null;
    target.motorsNameTv = null;
    target.placeLeftTv = null;
    target.tvInSale = null;
    target.sellLeftTv = null;
    target.tvOnSaleCarNum = null;
    target.storeLayout = null;
    target.openStoreTv = null;
    target.carTypeTv = null;
    target.storePhoneTv = null;
    target.storePhoneLayout = null;
    target.storeAddressTv = null;
    target.videoIv = null;
    target.ibPlay = null;
    target.carVideoLayout = null;
    target.inSaleGoodsNumTv = null;
    target.recyclerView = null;
    target.moreBtn = null;
    target.soldGoodsNumTv = null;
    target.creditScoreTv = null;
    target.evaluateRv = null;
    target.storeInfoLayout = null;
    target.firsIv = null;
    target.ivCry = null;
    target.tvTitlestore = null;

    // The anonymous listeners capture target, so removing them breaks the link from each view back
    // to the activity. These four fields are always set by the constructor, so they are non-null
    // here.
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    storePhoneLayoutView.setOnClickListener(null);
    storePhoneLayoutView = null;
    ibPlayView.setOnClickListener(null);
    ibPlayView = null;
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
  }
}
