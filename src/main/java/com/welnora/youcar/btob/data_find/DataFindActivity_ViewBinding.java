/*
 * Wires DataFindActivity's views to its fields and user events to its handlers. Each required view
 * is looked up by id under a root view and cast to its field type. Where a handler is bound, the
 * view gets a debouncing click listener or a TextWatcher that forwards afterTextChanged. Clicks go
 * to onViewClicked, onClickButton, onClickSm, onClickDemo or onClickShowMaintenance, and text
 * edits go to per-field afterTextChanged methods. Every view given a listener, and every watcher,
 * is also kept in a private field so unbind can detach it; unbind throws if called a second time.
 */
package com.welnora.youcar.btob.data_find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class DataFindActivity_ViewBinding implements Unbinder {
  private DataFindActivity target;

  /**
   * Each view* field holds a view that was given a listener, so unbind can remove that listener
   * without a new lookup.
   */
  private View viewLinearCarinfo;

  private View viewLinearWb;

  private View viewLinearVin;

  private View viewPayBtnCar;

  private View viewTvCarstyle;

  private View viewEtUsername;

  /**
   * The watcher object itself is kept because removeTextChangedListener only removes the exact
   * instance that was added.
   */
  private TextWatcher viewEtUsernameTextWatcher;

  private View viewEtCarno;

  private TextWatcher viewEtCarnoTextWatcher;

  private View viewPayBtnWb;

  private View viewEtWb;

  private TextWatcher viewEtWbTextWatcher;

  private View viewIvSm;

  private View viewTvFactory;

  private View viewPayBtnVin;

  private View viewEtVin;

  private TextWatcher viewEtVinTextWatcher;

  private View viewTvCheckDemo;

  private View viewTvShowWb;

  private View viewTvProvice;

  private View viewTvProviceWb;

  private View viewTvCarinfoXy;

  private View viewTvWbXy;

  private View viewTitleBackIv;

  private View viewTvShowCjh;

  @UiThread
  public DataFindActivity_ViewBinding(DataFindActivity target) {
    // The window's decor view serves as the root, so ids are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataFindActivity_ViewBinding(final DataFindActivity target, View source) {
    // target is stored first; unbind later uses its nullness to detect that bindings were already
    // cleared.
    this.target = target;

    // Reused for each view that needs both a target field and a listener, so a single lookup
    // serves both.
    View view;
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.titleBackTvRight = Utils.findRequiredViewAsType(source, R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
    // The description string names both the field and the handler, so the error raised for a
    // missing view or a wrong type points at what needed it.
    view = Utils.findRequiredView(source, R.id.linear_carinfo, "field 'linearCarinfo' and method 'onViewClicked'");
    target.linearCarinfo = Utils.castView(view, R.id.linear_carinfo, "field 'linearCarinfo'", LinearLayout.class);
    viewLinearCarinfo = view;
    // ButterKnife's debouncing listener drops a click that comes too soon after another, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked is shared by the three tab rows, tv_carstyle, tv_factory and the back
        // icon, so the activity must branch on v's id.
        target.onViewClicked(v);
      }
    });
    target.ivCarinfo = Utils.findRequiredViewAsType(source, R.id.iv_carinfo, "field 'ivCarinfo'", ImageView.class);
    target.tvCarinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tvCarinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_wb, "field 'linearWb' and method 'onViewClicked'");
    target.linearWb = Utils.castView(view, R.id.linear_wb, "field 'linearWb'", LinearLayout.class);
    viewLinearWb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWb = Utils.findRequiredViewAsType(source, R.id.iv_wb, "field 'ivWb'", ImageView.class);
    target.tvWb = Utils.findRequiredViewAsType(source, R.id.tv_wb, "field 'tvWb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_vin, "field 'linearVin' and method 'onViewClicked'");
    target.linearVin = Utils.castView(view, R.id.linear_vin, "field 'linearVin'", LinearLayout.class);
    viewLinearVin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVin = Utils.findRequiredViewAsType(source, R.id.iv_vin, "field 'ivVin'", ImageView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
    target.lineCarinfo = Utils.findRequiredViewAsType(source, R.id.lineCarinfo, "field 'lineCarinfo'", LinearLayout.class);
    target.lineWeibao = Utils.findRequiredViewAsType(source, R.id.lineWeibao, "field 'lineWeibao'", LinearLayout.class);
    target.lineVin = Utils.findRequiredViewAsType(source, R.id.lineVin, "field 'lineVin'", LinearLayout.class);
    target.tvCarstyleFront = Utils.findRequiredViewAsType(source, R.id.tv_carstyle_front, "field 'tvCarstyleFront'", TextView.class);
    target.tvCarnofront = Utils.findRequiredViewAsType(source, R.id.tv_carno_front, "field 'tvCarnofront'", TextView.class);
    target.tvUsernameFront = Utils.findRequiredViewAsType(source, R.id.tv_username_front, "field 'tvUsernameFront'", TextView.class);
    // All three pay buttons share onClickButton, which tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.pay_btn_car, "field 'payBtnCar' and method 'onClickButton'");
    target.payBtnCar = Utils.castView(view, R.id.pay_btn_car, "field 'payBtnCar'", Button.class);
    viewPayBtnCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carstyle, "field 'tvCarstyle' and method 'onViewClicked'");
    target.tvCarstyle = Utils.castView(view, R.id.tv_carstyle, "field 'tvCarstyle'", TextView.class);
    viewTvCarstyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_username, "field 'etUsername' and method 'afterTextChangedUserName'");
    target.etUsername = Utils.castView(view, R.id.et_username, "field 'etUsername'", EditText.class);
    viewEtUsername = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are empty.
    viewEtUsernameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // s is the live Editable of the field, so a change the handler makes to it edits the field
        // directly and fires this watcher again.
        target.afterTextChangedUserName(s);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtUsernameTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_carno, "field 'etCarno' and method 'afterTextChangedCarNo'");
    target.etCarno = Utils.castView(view, R.id.et_carno, "field 'etCarno'", EditText.class);
    viewEtCarno = view;
    viewEtCarnoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedCarNo(s);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtCarnoTextWatcher);
    target.tvWbFront = Utils.findRequiredViewAsType(source, R.id.tv_wb_front, "field 'tvWbFront'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn_wb, "field 'payBtnWb' and method 'onClickButton'");
    target.payBtnWb = Utils.castView(view, R.id.pay_btn_wb, "field 'payBtnWb'", Button.class);
    viewPayBtnWb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButton(v);
      }
    });
    // This one watcher serves two handlers at once, so the error text lists both of them.
    view = Utils.findRequiredView(source, R.id.et_wb, "field 'etWb', method 'vinAfterTextChanged', and method 'afterTextChangedWeibao'");
    target.etWb = Utils.castView(view, R.id.et_wb, "field 'etWb'", EditText.class);
    viewEtWb = view;
    viewEtWbTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // vinAfterTextChanged runs before afterTextChangedWeibao on the same Editable, so the
        // second handler sees any change the first one made.
        target.vinAfterTextChanged(s);
        target.afterTextChangedWeibao(s);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtWbTextWatcher);
    // The iv_sm icon is the only view routed to onClickSm.
    view = Utils.findRequiredView(source, R.id.iv_sm, "field 'ivSm' and method 'onClickSm'");
    target.ivSm = Utils.castView(view, R.id.iv_sm, "field 'ivSm'", ImageView.class);
    viewIvSm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSm(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_factory, "field 'tvFactory' and method 'onViewClicked'");
    target.tvFactory = Utils.castView(view, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    viewTvFactory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views from here on that get no listener are bound only to target fields, with no private
    // view field, and unbind only nulls them.
    target.tvFactoryFront = Utils.findRequiredViewAsType(source, R.id.tv_factory_front, "field 'tvFactoryFront'", TextView.class);
    target.linearWbEngine = Utils.findRequiredViewAsType(source, R.id.linearWbEngine, "field 'linearWbEngine'", LinearLayout.class);
    target.linearWbPlate = Utils.findRequiredViewAsType(source, R.id.linearWbPlate, "field 'linearWbPlate'", LinearLayout.class);
    target.tvEngineFront = Utils.findRequiredViewAsType(source, R.id.tv_engine_front, "field 'tvEngineFront'", TextView.class);
    target.etEngine = Utils.findRequiredViewAsType(source, R.id.et_engine, "field 'etEngine'", EditText.class);
    target.tvPlateFront = Utils.findRequiredViewAsType(source, R.id.tv_plate_front, "field 'tvPlateFront'", TextView.class);
    target.etPlate = Utils.findRequiredViewAsType(source, R.id.et_plate, "field 'etPlate'", EditText.class);
    target.tvVinFront = Utils.findRequiredViewAsType(source, R.id.tv_vin_front, "field 'tvVinFront'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn_vin, "field 'payBtnVin' and method 'onClickButton'");
    target.payBtnVin = Utils.castView(view, R.id.pay_btn_vin, "field 'payBtnVin'", Button.class);
    viewPayBtnVin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_vin, "field 'etVin' and method 'afterTextChangedVin'");
    target.etVin = Utils.castView(view, R.id.et_vin, "field 'etVin'", EditText.class);
    viewEtVin = view;
    viewEtVinTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedVin(s);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtVinTextWatcher);
    // onClickDemo is shared by six views: tv_check_demo, tv_show_wb, tvProvice, tvProviceWb,
    // tv_carinfo_xy and tv_wb_xy, so it must branch on v's id.
    view = Utils.findRequiredView(source, R.id.tv_check_demo, "field 'tvCheckDemo' and method 'onClickDemo'");
    target.tvCheckDemo = Utils.castView(view, R.id.tv_check_demo, "field 'tvCheckDemo'", TextView.class);
    viewTvCheckDemo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDemo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_wb, "field 'tvShowWb' and method 'onClickDemo'");
    target.tvShowWb = Utils.castView(view, R.id.tv_show_wb, "field 'tvShowWb'", TextView.class);
    viewTvShowWb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDemo(v);
      }
    });
    // The two checkboxes are only bound as fields; any check of their state happens in the
    // activity.
    target.cbCarinfo = Utils.findRequiredViewAsType(source, R.id.cb_carinfo, "field 'cbCarinfo'", CheckBox.class);
    target.cbWb = Utils.findRequiredViewAsType(source, R.id.cb_wb, "field 'cbWb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvProvice, "field 'tvProvice' and method 'onClickDemo'");
    target.tvProvice = Utils.castView(view, R.id.tvProvice, "field 'tvProvice'", TextView.class);
    viewTvProvice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDemo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProviceWb, "field 'tvProviceWb' and method 'onClickDemo'");
    target.tvProviceWb = Utils.castView(view, R.id.tvProviceWb, "field 'tvProviceWb'", TextView.class);
    viewTvProviceWb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDemo(v);
      }
    });
    // These views have no target field; only the private field keeps them, and it is needed just
    // to detach the listener in unbind.
    view  = Utils.findRequiredView(source, R.id.tv_carinfo_xy, "method 'onClickDemo'");
    viewTvCarinfoXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDemo(v);
      }
    });
    view  = Utils.findRequiredView(source, R.id.tv_wb_xy, "method 'onClickDemo'");
    viewTvWbXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDemo(v);
      }
    });
    // The back icon has no field of its own and goes through the same onViewClicked as the tabs.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    viewTitleBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_show_cjh is the only view routed to onClickShowMaintenance.
    view  = Utils.findRequiredView(source, R.id.tv_show_cjh, "method 'onClickShowMaintenance'");
    viewTvShowCjh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        target.onClickShowMaintenance(v);

      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled, so the rest of the method can still clear
    // the activity's fields.
    DataFindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the activity holding no views from this layout after
    // unbind.
    target.titleBackTvCenter = null;
    target.titleBackTvRight = null;
    target.linearCarinfo = null;
    target.ivCarinfo = null;
    target.tvCarinfo = null;
    target.linearWb = null;
    target.ivWb = null;
    target.tvWb = null;
    target.linearVin = null;
    target.ivVin = null;
    target.tvVin = null;
    target.lineCarinfo = null;
    target.lineWeibao = null;
    target.lineVin = null;
    target.tvCarstyleFront = null;
    target.tvCarnofront = null;
    target.tvUsernameFront = null;
    target.payBtnCar = null;
    target.tvCarstyle = null;
    target.etUsername = null;
    target.etCarno = null;
    target.tvWbFront = null;
    target.payBtnWb = null;
    target.etWb = null;
    target.ivSm = null;
    target.tvFactory = null;
    target.tvFactoryFront = null;
    target.linearWbEngine = null;
    target.linearWbPlate = null;
    target.tvEngineFront = null;
    target.etEngine = null;
    target.tvPlateFront = null;
    target.etPlate = null;
    target.tvVinFront = null;

    target.payBtnVin = null;
    target.etVin = null;
    target.tvCheckDemo = null;
    target.tvShowWb = null;
    target.cbCarinfo = null;
    target.cbWb = null;
    target.tvProvice = null;
    target.tvProviceWb = null;


    // Each listener is detached so the views no longer call into the activity after unbind; each
    // view field is nulled only after its listener is removed.
    viewLinearCarinfo.setOnClickListener(null);
    viewLinearCarinfo = null;
    viewLinearWb.setOnClickListener(null);
    viewLinearWb = null;
    viewLinearVin.setOnClickListener(null);
    viewLinearVin = null;
    viewPayBtnCar.setOnClickListener(null);
    viewPayBtnCar = null;
    viewTvCarstyle.setOnClickListener(null);
    viewTvCarstyle = null;
    ((TextView) viewEtUsername).removeTextChangedListener(viewEtUsernameTextWatcher);
    // Cleared only after the removal just above, which needed this exact instance to succeed.
    viewEtUsernameTextWatcher = null;
    viewEtUsername = null;
    ((TextView) viewEtCarno).removeTextChangedListener(viewEtCarnoTextWatcher);
    viewEtCarnoTextWatcher = null;
    viewEtCarno = null;
    viewPayBtnWb.setOnClickListener(null);
    viewPayBtnWb = null;
    ((TextView) viewEtWb).removeTextChangedListener(viewEtWbTextWatcher);
    viewEtWbTextWatcher = null;
    viewEtWb = null;
    viewIvSm.setOnClickListener(null);
    viewIvSm = null;
    viewTvFactory.setOnClickListener(null);
    viewTvFactory = null;

    viewPayBtnVin.setOnClickListener(null);
    viewPayBtnVin = null;
    ((TextView) viewEtVin).removeTextChangedListener(viewEtVinTextWatcher);
    viewEtVinTextWatcher = null;
    viewEtVin = null;
    viewTvCheckDemo.setOnClickListener(null);
    viewTvCheckDemo = null;
    viewTvShowWb.setOnClickListener(null);
    viewTvShowWb = null;
    viewTvProvice.setOnClickListener(null);
    viewTvProvice = null;
    viewTvProviceWb.setOnClickListener(null);
    viewTvProviceWb = null;
    viewTvCarinfoXy.setOnClickListener(null);
    viewTvCarinfoXy = null;
    viewTvWbXy.setOnClickListener(null);
    viewTvWbXy = null;

    viewTitleBackIv.setOnClickListener(null);
    viewTitleBackIv = null;
    viewTvShowCjh.setOnClickListener(null);
    viewTvShowCjh = null;

  }
}
