/*
 * Binds QrCodeActivity's views from its window: it finds the scanner, flashlight button and right
 * title text by id, wires the button to onButtonClick, and clears everything again in unbind.
 */
package com.welnora.youcar.ctob.qrcode;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.welnora.youcar.R;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  private View ibLightView;

  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    // Looks views up in the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    View view;
    // A required lookup throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ibLight, "field 'ibLight' and method 'onButtonClick'");
    target.ibLight = Utils.castView(view, R.id.ibLight, "field 'ibLight'", ImageButton.class);
    ibLightView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.title_back_tv_right = Utils.findRequiredViewAsType(source, R.id.title_back_tv_right, "field 'title_back_tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    QrCodeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;
    target.ibLight = null;
    target.title_back_tv_right = null;

    // The listener is removed so the button no longer holds the activity.
    ibLightView.setOnClickListener(null);
    ibLightView = null;
  }
}
