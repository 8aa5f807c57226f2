/*
 * Hosts a two-tab screen listing a circle's invited members and sends new invitations by phone
 * number. init reads the circle id from the intent and builds two InviteMemberFragment pages, one
 * per source value, then wires them to the tab strip. The invite button checks the circle id and
 * phone locally before handing them to InviteMemberPresenter. Its inviteSuccess callback confirms
 * the invitation and clears the input.
 */
package com.welnora.youcar.ctob.invite_member;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.fragment.TypeFragmentAdapter;
import com.welnora.youcar.util.ModifyTabLayoutWidth;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class InviteMemberActivity extends BaseBackActivity<InviteMemberPresenter, InviteMemberContract.IInviteMemberContractView>
        implements InviteMemberContract.IInviteMemberContractView {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.etPhone)
    EditText etPhone;

    /**
     * Stays null when the intent carries no "circleId" extra. Both fragments and the invite check
     * receive this value, so a missing id reaches them as null.
     */
    private Integer circleId;


    @Override
    protected String getCenterStr() {
        return "全部成员";
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_member;
    }

    @Override
    protected InviteMemberPresenter createPresenter() {
        return MVPFactory.createPresenter(InviteMemberPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("circleId")) {
            circleId = bundle.getInt("circleId", 0);
        }
        // A TabLayout's first child is the LinearLayout strip holding the tab views, so dividers
        // set here appear between tabs, inset by 20 pixels.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this,
                R.drawable.layout_divider_vertical));
        linearLayout.setDividerPadding(20);
        List<Fragment> fragments = new ArrayList<>();
        // Source 1 backs the "members added successfully" tab and 2 the "members not added" tab,
        // matched to the titles by list order.
        InviteMemberFragment fragment1 = InviteMemberFragment.newInstance(1, circleId);
        InviteMemberFragment fragment2 = InviteMemberFragment.newInstance(2, circleId);
        fragments.add(fragment1);
        fragments.add(fragment2);
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("添加成功成员");
        tabTitles.add("未添加成功成员");

        TypeFragmentAdapter adapter = new TypeFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // With a limit of 2, neither page is torn down when the other is shown, so switching tabs
        // keeps each list as loaded.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Must run after setupWithViewPager, because the tabs and their titles only exist once the
        // adapter has been attached.
        initTabLayout();
        ModifyTabLayoutWidth.reflex(tabLayout,30);
        viewPager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
    }

    @OnClick(R.id.btnInvite)
    public void onClickBtn() {
        // Rejects both a missing id and 0, which is also getInt's default when the extra holds no
        // int.
        if (circleId == null || circleId == 0) {
            ToastUtil.shortToast("对不起缺少圈子信息，暂无法邀请");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        // Only emptiness and a length under 11 are checked; longer input is sent as typed.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtil.shortToast("请输入正确的11位手机号码");
            return;
        }
        mPresenter.addPerson(circleId, phone);
    }

    @Override
    public void inviteSuccess(String msg) {
        ToastUtil.shortToast("发送邀请成功，等待回应");
        // The field is cleared only on success; failures are toasted by the presenter and leave
        // the number in place.
        etPhone.setText("");
    }

    private void initTabLayout() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(makeView(tabLayout.getTabAt(i).getText()));
        }
    }

    private View makeView(CharSequence text) {
        // Passing no parent means the root layout's own params are ignored; the tab applies its
        // own when the view is set.
        View view = LayoutInflater.from(this).inflate(R.layout.cash_state_tab_layout, null, false);
        TextView tv = (TextView) view.findViewById(R.id.label_tv);
        tv.setText(text);
        return view;
    }
}
