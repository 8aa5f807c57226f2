/*
 * Wires the views of StaffAddNewActivity's layout into that activity's fields, sends their events
 * to its handlers, and undoes all of it on unbind. The constructor looks up each view by id, casts
 * it to the field's type and stores it on the target. The phone field gets a TextWatcher that
 * forwards to afterTextChanged. The send and manage buttons go to onClickBtn, and the five
 * clickable rows go to onClickView. Views that carry listeners are also kept in this object's own
 * fields, so unbind can detach those listeners after the target's fields are cleared. Construct it
 * once after the layout is set, and call unbind exactly once.
 */
package com.welnora.youcar.ctob.staff_add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class StaffAddNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private StaffAddNewActivity target;

  /**
   * Views with listeners are held here as well as on the target, so unbind can still reach them
   * after nulling the target's fields; manageBtnView has no matching target field at all.
   */
  private View etEmpphoneView;
  private TextWatcher etEmpphoneTextWatcher;
  private View sendTvView;
  private View relativeGoodsView;
  private View relativeLobbyTradeView;
  private View relativeCircleView;
  private View relativeCircleTradeView;
  private View relativeCircleCreateView;
  private View manageBtnView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups throw.
   */
  public StaffAddNewActivity_ViewBinding(StaffAddNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffAddNewActivity_ViewBinding(final StaffAddNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not the
    // requested class; the description string only feeds that error message.
    target.etEmpname = Utils.findRequiredViewAsType(source, R.id.etEmpname, "field 'etEmpname'", EditText.class);
    View view;
    // The phone view is looked up once, then cast into the field and given a watcher, so both
    // bindings share the same instance.
    view = Utils.findRequiredView(source, R.id.etEmpphone, "field 'etEmpphone' and method 'afterTextChanged'");
    target.etEmpphone = Utils.castView(view, R.id.etEmpphone, "field 'etEmpphone'", EditText.class);
    etEmpphoneView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so the activity hears of
    // each edit once, after the text has changed.
    etEmpphoneTextWatcher = new TextWatcher(){
      public void afterTextChanged(Editable editable){
        target.afterTextChanged(editable);
      }
      public void beforeTextChanged(CharSequence text, int start, int count, int after){
      }
      public void onTextChanged(CharSequence text, int start, int before, int count){
      }
    }
    ;((TextView) view).addTextChangedListener(etEmpphoneTextWatcher);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onClickBtn'");
    target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on send reaches
    // onClickBtn once.
    view.setOnClickListener(new DebouncingOnClickListener(){
      public void doClick(View clicked){
        target.onClickBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeGoods, "field 'relativeGoods' and method 'onClickView'");
    target.relativeGoods = Utils.castView(view, R.id.relativeGoods, "field 'relativeGoods'", RelativeLayout.class);
    relativeGoodsView = view;
    // All five rows share onClickView, so the handler must tell them apart by the clicked view,
    // for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener(){
      public void doClick(View clicked){
        target.onClickView(clicked);
      }
    });
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tvGoods, "field 'tvGoods'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeLobbyTrade, "field 'relativeLobbyTrade' and method 'onClickView'");
    target.relativeLobbyTrade = Utils.castView(view, R.id.relativeLobbyTrade, "field 'relativeLobbyTrade'", RelativeLayout.class);
    relativeLobbyTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      public void doClick(View clicked){
        target.onClickView(clicked);
      }
    });
    target.tvLobbyTrade = Utils.findRequiredViewAsType(source, R.id.tvLobbyTrade, "field 'tvLobbyTrade'", TextView.class);
    target.ivLobbyTrade = Utils.findRequiredViewAsType(source, R.id.ivLobbyTrade, "field 'ivLobbyTrade'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeCircle, "field 'relativeCircle' and method 'onClickView'");
    target.relativeCircle = Utils.castView(view, R.id.relativeCircle, "field 'relativeCircle'", RelativeLayout.class);
    relativeCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      public void doClick(View clicked){
        target.onClickView(clicked);
      }
    });
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tvCircle, "field 'tvCircle'", TextView.class);
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.ivCircle, "field 'ivCircle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeCircleTrade, "field 'relativeCircleTrade' and method 'onClickView'");
    target.relativeCircleTrade = Utils.castView(view, R.id.relativeCircleTrade, "field 'relativeCircleTrade'", RelativeLayout.class);
    relativeCircleTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      public void doClick(View clicked){
        target.onClickView(clicked);
      }
    });
    target.tvCircleTrade = Utils.findRequiredViewAsType(source, R.id.tvCircleTrade, "field 'tvCircleTrade'", TextView.class);
    target.ivCircleTrade = Utils.findRequiredViewAsType(source, R.id.ivCircleTrade, "field 'ivCircleTrade'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeCircleCreate, "field 'relativeCircleCreate' and method 'onClickView'");
    target.relativeCircleCreate = Utils.castView(view, R.id.relativeCircleCreate, "field 'relativeCircleCreate'", RelativeLayout.class);
    relativeCircleCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      public void doClick(View clicked){
        target.onClickView(clicked);
      }
    });
    target.tvCircleCreate = Utils.findRequiredViewAsType(source, R.id.tvCircleCreate, "field 'tvCircleCreate'", TextView.class);
    target.ivCircleCreate = Utils.findRequiredViewAsType(source, R.id.ivCircleCreate, "field 'ivCircleCreate'", ImageView.class);
    target.tvCircleTitle = Utils.findRequiredViewAsType(source, R.id.tvCircleTitle, "field 'tvCircleTitle'", TextView.class);
    target.lineCircleContent = Utils.findRequiredViewAsType(source, R.id.lineCircleContent, "field 'lineCircleContent'", LinearLayout.class);
    target.tvCreateCircle = Utils.findRequiredViewAsType(source, R.id.tvCreateCircle, "field 'tvCreateCircle'", TextView.class);
    target.lineCreateCircle = Utils.findRequiredViewAsType(source, R.id.lineCreateCircle, "field 'lineCreateCircle'", LinearLayout.class);
    // line1 and line2 are stored as plain View, so no type check is made on them.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    // manage_btn is bound only for its click; no target field receives it, so the activity sees it
    // only as the clicked argument.
    view = Utils.findRequiredView(source, R.id.manage_btn, "method 'onClickBtn'");
    manageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      public void doClick(View clicked){
        target.onClickBtn(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before clearing so the fields below can still be nulled, and the null
    // check makes a second call throw instead of failing later on null views.
    StaffAddNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any code in the activity that touches these fields finds null.
    target.etEmpname = null;
    target.etEmpphone = null;
    target.etVerifyCode = null;
    target.sendTv = null;
    target.relativeGoods = null;
    target.tvGoods = null;
    target.ivGoods = null;
    target.relativeLobbyTrade = null;
    target.tvLobbyTrade = null;
    target.ivLobbyTrade = null;
    target.relativeCircle = null;
    target.tvCircle = null;
    target.ivCircle = null;
    target.relativeCircleTrade = null;
    target.tvCircleTrade = null;
    target.ivCircleTrade = null;
    target.relativeCircleCreate = null;
    target.tvCircleCreate = null;
    target.ivCircleCreate = null;
    target.tvCircleTitle = null;
    target.lineCircleContent = null;
    target.tvCreateCircle = null;
    target.lineCreateCircle = null;
    target.line1 = null;
    target.line2 = null;

    ((TextView) etEmpphoneView).removeTextChangedListener(etEmpphoneTextWatcher);
    etEmpphoneTextWatcher = null;
    etEmpphoneView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    relativeGoodsView.setOnClickListener(null);
    relativeGoodsView = null;
    relativeLobbyTradeView.setOnClickListener(null);
    relativeLobbyTradeView = null;
    relativeCircleView.setOnClickListener(null);
    relativeCircleView = null;
    relativeCircleTradeView.setOnClickListener(null);
    relativeCircleTradeView = null;
    relativeCircleCreateView.setOnClickListener(null);
    relativeCircleCreateView = null;
    manageBtnView.setOnClickListener(null);
    manageBtnView = null;
  }
}
