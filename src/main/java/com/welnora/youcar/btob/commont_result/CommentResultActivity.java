/*
 * Turns an int code from the launching Intent's extras into one prompt with a proceed action and a
 * cancel action, shown over the comment_empty layout. The code is read once in onCreate, and a
 * single if/else-if chain builds the matching dialog. Ten of the eleven codes use an EnterDialog,
 * hosted by the support fragment manager under TAG; code 52 uses a CustomDialog with its own
 * buttons instead. Every action dismisses the dialog, may open another screen through ARouterUtil
 * or an explicit Intent, and then finishes this activity with no transition animation. This screen
 * therefore closes as soon as either button is pressed.
 */
package com.welnora.youcar.btob.commont_result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.ctob.offline_store_index.OfflineStoreIndexActivity;
import com.welnora.youcar.ctob.store_edit.StoreUpdateActivity;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.AppManager;
import com.peldetec.moudlelib.util.SpUtil;

public class CommentResultActivity extends AppCompatActivity {

    /**
     * Used as the fragment tag for every EnterDialog shown here.
     */
    private static final String TAG = "CommentResultActivity";
    /**
     * Holds the code taken from the Intent. It is only read inside onCreate, and its default of 0
     * matches no branch.
     */
    private int flag = 0;

    /**
     * Picks exactly one prompt through the flag chain. Any value other than 50, 60, 20, 25, 55,
     * 52, 26, 72, 10, 15 or 53 builds nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_empty);
        // The launching Intent must carry extras, or getExtras() returns null and this line
        // throws. If the "flag" key is missing, Bundle.getInt returns 0, no branch matches, and
        // the activity stays open on the empty layout with no dialog.
        flag = getIntent().getExtras().getInt("flag");
        if (flag == 50) {//未开通店铺
            EnterDialog enterDialog = new EnterDialog();
            enterDialog.setTitle("提示");
            enterDialog.setMsg("为不影响正常使用，请先开通店铺");
            enterDialog.setPositiveLabel("去开通");
            enterDialog.setNegativeLabel("暂不");
            enterDialog.setCanKeyBack(false);
            enterDialog.setPositiveListener((dialog, which) -> {
                dialog.dismiss();
                ARouterUtil.goActivity("/store/openStoreMerge");
                this.finish();
                // Passing 0, 0 right after finish() turns off the exit animation, so this screen
                // disappears without a visible transition.
                overridePendingTransition(0, 0);
            });
            enterDialog.setNegativeListener((dialog, which) -> {
                dialog.dismiss();
                // Unlike the proceed path, declining also closes whatever AppManager reports as
                // the current activity before this activity finishes.
                AppManager.finishActivity(AppManager.currentActivity());
                finish();
                overridePendingTransition(0, 0);
            });
            enterDialog.show(getSupportFragmentManager(), TAG);

        } else if (flag == 60) {//未完善店铺信息
            // Code 60 shows the same text as code 72, but it opens the route
            // "/store/completeStore" instead of starting StoreUpdateActivity directly.
            EnterDialog enterDialog = new EnterDialog();
            enterDialog.setTitle("提示");
            enterDialog.setMsg("为不影响正常使用，快去完善店铺信息吧");
            enterDialog.setPositiveLabel("去完善");
            enterDialog.setNegativeLabel("取消");
            enterDialog.setCanKeyBack(false);
            enterDialog.setPositiveListener((dialog, which) -> {
                dialog.dismiss();
                ARouterUtil.goActivity("/store/completeStore");
                finish();
                overridePendingTransition(0, 0);
            });
            enterDialog.setNegativeListener((dialog, which) -> {
                dialog.dismiss();
                AppManager.finishActivity(AppManager.currentActivity());
                finish();
                overridePendingTransition(0, 0);
            });
            enterDialog.show(getSupportFragmentManager(), TAG);
        } else if (flag == 20) {
            //未设置支付密码
            EnterDialog enterDialog = new EnterDialog();
            enterDialog.setTitle("请先设置密码");
            enterDialog.setMsg("为了您现金账户的使用安全请先设置支付密码");
            enterDialog.setPositiveLabel("立即设置");
            enterDialog.setNegativeLabel("取消");
            enterDialog.setCanKeyBack(false);
            enterDialog.setPositiveListener((dialog, which) -> {
                        dialog.dismiss();
                        ARouterUtil.goActivity("/cash/setPayPwd");
                        finish();
                        overridePendingTransition(0, 0);
                    }
            );
            enterDialog.setNegativeListener((dialog, which) -> {
                        dialog.dismiss();
                        // Declining walks AppManager's activity stack and finishes every
                        // OfflineStoreIndexActivity it finds, not only the current one, before
                        // this activity finishes.
                        for (Activity activity : AppManager.getStackActivities()) {
                            if (activity instanceof OfflineStoreIndexActivity) {
                                activity.finish();
                            }
                        }
                        finish();
                        overridePendingTransition(0, 0);
                    }
            );
            enterDialog.show(getSupportFragmentManager(), TAG);
        } else if (flag == 25) {//账户不足
            EnterDialog enterDialog = new EnterDialog();
            enterDialog.setTitle("请先充值");
            enterDialog.setMsg("账户金额不足，请充值");
            enterDialog.setPositiveLabel("去充值");
            enterDialog.setNegativeLabel("取消");
            enterDialog.setCanKeyBack(false);
            // For code 25, neither action touches AppManager. Proceeding opens "/cash/pay", and
            // both actions close only this activity.
            enterDialog.setPositiveListener((dialog, which) -> {
                        dialog.dismiss();
                        ARouterUtil.goActivity("/cash/pay");
                        finish();
                        overridePendingTransition(0, 0);
                    }
            );
            enterDialog.setNegativeListener((dialog, which) -> {
                        dialog.dismiss();
                        finish();
                        overridePendingTransition(0, 0);
                    }
            );
            enterDialog.show(getSupportFragmentManager(), TAG);
        } else if (flag == 55) {
            //未开店铺
            EnterDialog enterDialog = new EnterDialog();
            enterDialog.setTitle("请先开通店铺");
            enterDialog.setMsg("对不起您的店铺等级不足");
            enterDialog.setPositiveLabel("去开店铺");
            enterDialog.setNegativeLabel("取消");
            enterDialog.setCanKeyBack(false);
            // Codes 55 and 53 share these actions. Both finish AppManager's current activity and
            // call overridePendingTransition before finish(), and proceeding opens
            // "/store/openStoreMerge", the same target as code 50.
            enterDialog.setPositiveListener((dialog, which) -> {
                        dialog.dismiss();
                        ARouterUtil.goActivity("/store/openStoreMerge");
                        AppManager.finishActivity(AppManager.currentActivity());
                        overridePendingTransition(0, 0);
                        finish();
                    }
            );
            enterDialog.setNegativeListener((dialog, which) -> {
                        dialog.dismiss();
                        AppManager.finishActivity(AppManager.currentActivity());
                        overridePendingTransition(0, 0);
                        finish();
                    }
            );
            enterDialog.show(getSupportFragmentManager(), TAG);
        } else if (flag == 52) {//无法参拍
            // Code 52 is the only case that builds a CustomDialog from the
            // dialog_custom_bid_no_more layout. Its two TextViews, looked up after show(), act as
            // the proceed and cancel buttons.
            CustomDialog customDialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_bid_no_more);
            customDialog.show();
            customDialog.setCancelable(false);
            TextView btnCancel = customDialog.findViewById(R.id.btnCancel);
            TextView btnWxlittle = customDialog.findViewById(R.id.btnWxlittle);
            btnWxlittle.setOnClickListener(view -> {
                customDialog.dismiss();
                // When SpUtil reports an existing store at level 2, the "/store/openStoreMerge"
                // route gets a Bundle with onlyShowCeo set to true. Any other state, such as no
                // store or a store at level 1, opens the same route through the path-only
                // overload.
                if (SpUtil.isHaveStore() && SpUtil.getSotreLevel() == 2){
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("onlyShowCeo",true);
                    ARouterUtil.goActivity("/store/openStoreMerge",bundle);
                    this.finish();
                    overridePendingTransition(0, 0);
                }else{
                    ARouterUtil.goActivity("/store/openStoreMerge");
                    this.finish();
                    overridePendingTransition(0, 0);
                }


            });
            // Cancel only closes the dialog and this activity; no other screen is opened.
            btnCancel.setOnClickListener(view -> {
                customDialog.dismiss();
                finish();
                overridePendingTransition(0, 0);
            });
        } else if (flag ==26){//未绑定微信账户
            EnterDialog enterDialog = new EnterDialog();
            enterDialog.setTitle("");
            enterDialog.setMsg("尚未绑定微信提现账户");
            enterDialog.setPositiveLabel("去绑定");
            enterDialog.setNegativeLabel("取消");
            enterDialog.setCanKeyBack(false);
            enterDialog.setPositiveListener((dialog, which) -> {
                        dialog.dismiss();
                        // Code 26 binds through "/ctob/bindThird". Code 15 below uses the longer
                        // path "/ctob/bindThird/wxaccount" for its refund prompt.
                        ARouterUtil.goActivity("/ctob/bindThird");
                        finish();
                        overridePendingTransition(0, 0);
                    }
            );
            enterDialog.setNegativeListener((dialog, which) -> {
                        dialog.dismiss();
                        finish();
                        overridePendingTransition(0, 0);
                    }
            );
            enterDialog.show(getSupportFragmentManager(), TAG);
        } else if (flag == 72) {//未完善店铺信息
            EnterDialog enterDialog = new EnterDialog();
            enterDialog.setTitle("提示");
            enterDialog.setMsg("为不影响正常使用，快去完善店铺信息吧");
            enterDialog.setPositiveLabel("去完善");
            enterDialog.setNegativeLabel("取消");
            enterDialog.setCanKeyBack(false);
            enterDialog.setPositiveListener((dialog, which) -> {
                dialog.dismiss();
                // Code 72 starts StoreUpdateActivity with an explicit Intent. It then also
                // finishes AppManager's current activity before this activity finishes.
                Intent intent = new Intent(this, StoreUpdateActivity.class);
                startActivity(intent);
                AppManager.finishActivity(AppManager.currentActivity());
                finish();
                overridePendingTransition(0, 0);
            });
            enterDialog.setNegativeListener((dialog, which) -> {
                dialog.dismiss();
                AppManager.finishActivity(AppManager.currentActivity());
                finish();
                overridePendingTransition(0, 0);
            });
            enterDialog.show(getSupportFragmentManager(), TAG);
        } else if (flag ==10){//参拍保证金不足
            // Code 10 reads a second int extra, "buyStoreId". Like "flag", a missing key yields 0.
            // The value is captured by the proceed lambda, so it must stay effectively final.
            Integer buyStoreId = getIntent().getExtras().getInt("buyStoreId");
            if (buyStoreId == null) {
                return;
            }
            EnterDialog enterDialog = new EnterDialog();

            enterDialog.setTitle("提示");
            // The 2000 amount is fixed text in the message and is not computed from any value
            // here.
            enterDialog.setMsg("参拍保证金2000元\n" +
                    "您的当前店铺保证金余额不足，请充值后再来投标");
            enterDialog.setPositiveLabel("去充值");
            enterDialog.setNegativeLabel("取消");
            enterDialog.setCanKeyBack(false);

            enterDialog.setPositiveListener((dialog, which) -> {
                        dialog.dismiss();
                        Bundle bundles = new Bundle();
                        // The store id is forwarded under the same key, "buyStoreId", in a new
                        // Bundle for "/deposit/pay".
                        bundles.putInt("buyStoreId",buyStoreId);
                        ARouterUtil.goActivity("/deposit/pay",bundles);
                        finish();
                        overridePendingTransition(0, 0);
                    }
            );
            enterDialog.setNegativeListener((dialog, which) -> {
                        dialog.dismiss();
                        finish();
                        overridePendingTransition(0, 0);
                    }
            );


            enterDialog.show(getSupportFragmentManager(), TAG);
        }else if (flag == 15){
            //退款无微信号
            EnterDialog enterDialog = new EnterDialog();
            enterDialog.setTitle("");
            enterDialog.setMsg("您未绑定微信账户,无法退款,请先绑定微信账户");
            enterDialog.setPositiveLabel("去绑定");
            enterDialog.setNegativeLabel("取消");
            enterDialog.setCanKeyBack(false);
            enterDialog.setPositiveListener((dialog, which) -> {
                        dialog.dismiss();
                        ARouterUtil.goActivity("/ctob/bindThird/wxaccount");
                        finish();
                        overridePendingTransition(0, 0);
                    }
            );
            enterDialog.setNegativeListener((dialog, which) -> {
                        dialog.dismiss();
                        finish();
                        overridePendingTransition(0, 0);
                    }
            );
            enterDialog.show(getSupportFragmentManager(), TAG);
        }else if (flag == 53){//店铺过期(不能参拍)
            EnterDialog enterDialog = new EnterDialog();
            // The actions match code 55 exactly, route included; only the title, message and
            // proceed label differ.
            enterDialog.setTitle("请先续费店铺");
            enterDialog.setMsg("店铺过期已过期，请续费后投标");
            enterDialog.setPositiveLabel("去开续费");
            enterDialog.setNegativeLabel("取消");
            enterDialog.setCanKeyBack(false);
            enterDialog.setPositiveListener((dialog, which) -> {
                        dialog.dismiss();
                        ARouterUtil.goActivity("/store/openStoreMerge");
                        AppManager.finishActivity(AppManager.currentActivity());
                        overridePendingTransition(0, 0);
                        finish();
                    }
            );
            enterDialog.setNegativeListener((dialog, which) -> {
                        dialog.dismiss();
                        AppManager.finishActivity(AppManager.currentActivity());
                        overridePendingTransition(0, 0);
                        finish();
                    }
            );
            enterDialog.show(getSupportFragmentManager(), TAG);
        }
    }

}
