/*
 * Loading dialog built through `Builder`. `create` inflates a layout, starts a rotation animation
 * on its image and disables closing by an outside touch. When a content view has been supplied, it
 * swaps that view in for the children of the `content` container. The builder's text goes into a
 * static field shared by every dialog.
 */
package com.welnora.youcar.ctob.publishcar_point.supperpictagview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;

public class CustomDialogLoading extends Dialog {
    /**
     * Static, so each new `Builder` overwrites the value for every instance.
     */
    private static String loading;

    public CustomDialogLoading(Context context, int theme) {
        super(context, theme);
    }

    public CustomDialogLoading(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private View contentView;

        public Builder(Context context, String text) {
            this.context = context;
            // The text is stored class-wide, not on the dialog this builder creates.
            CustomDialogLoading.loading = text;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public CustomDialogLoading create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);// 获取LayoutInflater对象
            // Uses the `Dialog` style from resources as the window theme.
            final CustomDialogLoading dialog = new CustomDialogLoading(context, R.style.Dialog);
            dialog.setCanceledOnTouchOutside(false);
            View layout = inflater.inflate(R.layout.custom_dialog_loading, null);// 加载布局
            ImageView ima = (ImageView) layout.findViewById(R.id.ima);
            TextView tv = (TextView) layout.findViewById(R.id.tv_loding_text);
            Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_loding_rotate);
            if (null != loadAnimation) {
                ima.startAnimation(loadAnimation);
            }

            // A linear interpolator keeps the rotation at a constant speed.
            loadAnimation.setInterpolator(new LinearInterpolator());
            // 添加布局文件到 Dialog对象
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // The supplied view replaces every existing child of the `content` container. That
            // container must be a `LinearLayout`, or the cast fails.
            if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(contentView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Clears the dialog's content area and sets `layout` as its only content.
            dialog.setContentView(layout);
            return dialog;
        }
    }


}
