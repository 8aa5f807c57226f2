/*
 * Hosts the evaluation screen. It sets the title and vertical dividers between tabs, then puts
 * EvaluateFragment pages into a ViewPager. Only one page is added, the positive one with type 1.
 * The TabLayout is then linked to the pager, and each tab gets a custom view with a text label and
 * an icon chosen by that label. The back control, wired in EvaluateTabActivity_ViewBinding,
 * finishes the activity.
 */
package com.welnora.youcar.btob.evaluate;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.fragment.TypeFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class EvaluateTabActivity extends AppCompatActivity {

    TextView titleBackTvCenter;
    TabLayout tabLayout;
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_tab);
        // Binding must run before init, since init uses titleBackTvCenter, tabLayout and
        // mViewPager, which are null until bound.
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        titleBackTvCenter.setText(R.string.evaluate_title);

        // 设置标签之间的分隔线
        LinearLayout linearLayout = (LinearLayout)tabLayout.getChildAt(0);
        // The TabLayout's first child is the strip that holds the tab views, so the divider goes
        // between the tabs.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));

        List<Fragment> fragmentList = new ArrayList<>();
        // The page list and title list are matched by index, so each added fragment needs a title
        // at the same position.
        fragmentList.add(EvaluateFragment.newInstance(1));

        List<String> tabList = new ArrayList<>();
        tabList.add("好评");
        TypeFragmentAdapter adapter = new TypeFragmentAdapter(getSupportFragmentManager(), fragmentList, tabList);
        mViewPager.setAdapter(adapter);

        // Tabs are created from the adapter's titles here, so initTabLayout must run after this
        // step to find them.
        tabLayout.setupWithViewPager(mViewPager);

        initTabLayout();
    }

    /**
     * 为每个标签设置自定义视图
     */
    private void initTabLayout(){

        for (int i = 0; i < tabLayout.getTabCount(); i++){
            // Replaces each tab's default look while keeping the tab's own text.
            tabLayout.getTabAt(i).setCustomView(makeView(tabLayout.getTabAt(i).getText()));
        }
    }

    /**
     * 生成带图标的标签视图
     */
    private View makeView(CharSequence str){
        View view = LayoutInflater.from(this).inflate(R.layout.evaluate_tab_layout, null, false);
        TextView titleTv = view.findViewById(R.id.title_tv);
        titleTv.setText(str);

        // Only the exact label "好评" gets the good icon; any other label gets the bad icon.
        if(TextUtils.equals("好评", str)){
            titleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tab_evaluate_good_background, 0,0,0);
        }else {
            titleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tab_evaluate_bad_background, 0,0,0);
        }

        return view;
    }

    public void onViewClicked() {
        finish();
    }
}
