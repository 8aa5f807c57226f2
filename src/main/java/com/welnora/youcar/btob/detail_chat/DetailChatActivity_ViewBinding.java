/*
 * Binds DetailChatActivity's title view from a root view, which defaults to the window's decor
 * view, and clears the field again on unbind.
 */
package com.welnora.youcar.btob.detail_chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class DetailChatActivity_ViewBinding implements Unbinder {
  private DetailChatActivity target;
  public DetailChatActivity_ViewBinding(DetailChatActivity activity){
    this(activity,activity.getWindow().getDecorView());
  }

  public DetailChatActivity_ViewBinding(DetailChatActivity activity,View view){
    this.target = activity;
    activity.centerTv = Utils.findRequiredViewAsType(view,R.id.title_back_tv_center,"field 'centerTv'",TextView.class);
  }



  @Override public void unbind() {
    DetailChatActivity activity = target;
    // A second unbind throws, because the first one nulls target before clearing the field.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    activity.centerTv = null;
  }
}
