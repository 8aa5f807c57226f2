/*
 * `RelativeLayout` that inflates its own layout and shows a circle image with a looping animation.
 * The icon is chosen by `type`: "home" selects `icon2_tx` and anything else selects `icon_20`.
 * Only the four-argument constructor sets the context and builds the views. The one-argument
 * constructor leaves `context`, `view`, `iv_circle_l` and `imm` null. Editor actions are consumed
 * without further handling.
 */
package com.welnora.youcar.ctob.publishcar_point.supperpictagview.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;

public class PictureTagImageView extends RelativeLayout implements
        TextView.OnEditorActionListener {
    private View view;
    private ImageView iv_circle_l;
    private Context context;
    private String share;
    private InputMethodManager imm;
    private Direction direction;
    /**
     * Fixed sizes, readable through the static getters below.
     */
    private static final int ViewWidth = 80;
    private static final int ViewHeight = 50;
    public static int getViewHeight() {
        return ViewHeight;
    }

    public static int getViewWidth() {
        return ViewWidth;
    }
    private boolean isMesure;
    private String type;
    private int toWhere;

    public void setToWhere(int toWhere) {
        this.toWhere = toWhere;
    }

    public PictureTagImageView(Context context) {
        super(context);
    }

    /**
     * `initViews` and `init` both read `context`, so it has to be assigned first.
     */
    public PictureTagImageView(Context context, Direction direction, String share, String type) {
        super(context);
        this.context = context;
        this.direction = direction;
        this.share = share;
        this.type = type;
        initViews();
        init();
    }

    protected void initViews() {
        // With `attachToRoot` set to true, the layout is added under this view and the returned
        // view is this view itself.
        view = LayoutInflater.from(context).inflate(R.layout.picturetagimageview, this, true);
        iv_circle_l = (ImageView) view.findViewById(R.id.iv_circle_l);
        iv_circle_l.setVisibility(View.VISIBLE);
        if("home".equals(type)){
            iv_circle_l.setBackgroundResource(R.drawable.icon2_tx);
        }else{
            iv_circle_l.setBackgroundResource(R.drawable.icon_20);
        }
        // Loads the `circle` animation resource and starts it on the circle image.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.circle);//animation资源文件，之前定义好的
        iv_circle_l.startAnimation(animation);
    }

    protected void init() {
        // The input method service is looked up and stored in `imm`.
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);


    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true for every action, which marks it handled and stops the default behaviour.
        return true;
    }




    public enum Direction {
        Left, Right, Measure
    }
}
