/*
 * Application class that, at startup, creates the high-importance notification channel, sets up
 * Umeng with push registration and registers the ARouter route groups; it also offers a Rong IM
 * connection that runs in the main process only. Each incoming push goes through one handler,
 * which builds the notification and sets the launcher badge. A click handler then opens a screen.
 * Both handlers pick the target activity with goToActivity and its extras with getParams, and both
 * read the same msg.extra keys such as type and typeValue. The static instance and mPushAgent are
 * filled in onCreate and initUMeng, so they stay null until the application has been created.
 */
package com.welnora.youcar.btob;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$login;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.welnora.youcar.R;
import com.welnora.youcar.btob.car_buy.MyBuyCarListActivity;
import com.welnora.youcar.btob.cash_account.CashAccountActivity;
import com.welnora.youcar.btob.data_find_stream.DataFindStreamActivity;
import com.welnora.youcar.btob.data_find_wb_detail.DataFindWbDetailActivity;
import com.welnora.youcar.btob.enquirycardetail.EnquiryCarDetailActivity;
import com.welnora.youcar.btob.goods_quotation_user.GoodsQuotationUserActivity;
import com.welnora.youcar.btob.guarantee.GuaranteeMoneyTabActivity;
import com.welnora.youcar.btob.job_car_detail.JobCarDetailActivity;
import com.welnora.youcar.btob.msg_sys.MsgSystemListActivity;
import com.welnora.youcar.btob.msg_willcustomer.MsgWillCustomerListActivity;
import com.welnora.youcar.btob.store.OpenStoreMergeActivity;
import com.welnora.youcar.ctob.alliance_car.AllianceCarActivity;
import com.welnora.youcar.ctob.bid_order.BidOrderActivity;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.car_bid_see.CarBidSeeActivity;
import com.welnora.youcar.ctob.circle_detail_invite.CircleDetailInviteActivity;
import com.welnora.youcar.ctob.deposit_detail.DepositDetailActivity;
import com.welnora.youcar.ctob.displacecar.DisplaceCarActivity;
import com.welnora.youcar.ctob.mine_bid.MineBidActivity;
import com.welnora.youcar.ctob.msg_ctb.MsgCtbActivity;
import com.welnora.youcar.ctob.recommend_jp.RecommendJpActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.peldetec.moudlelib.base.BaseApp;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

public class YouCarApp extends BaseApp {

    /**
     * Channel id used both when the channel is created on Android 8.0 and later and by the
     * notification builder; the two must match, or a posted notification has no channel to go to.
     */
    private static final String CHANNEL_ID = "default";
    private static final String CHANNEL_NAME = "Default Channel";
    private static final String CHANNEL_DESCRIPTION = "this is default channel!";

    /**
     * Set in onCreate, so getInstance returns null before the application is created.
     */
    private static YouCarApp instance;

    /**
     * Created in initUMeng and shared statically; the registration thread and both push handlers
     * are attached to this agent.
     */
    public static PushAgent mPushAgent;

    public static YouCarApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The channel is created before Umeng is set up so that it already exists when the message
        // handler builds notifications on CHANNEL_ID.
        initNotification();
        initUMeng();
        if(Build.VERSION.SDK_INT>=24){//判读版本是否在7.0以上
            // A builder with no detect calls yields a VM policy with no checks enabled, and it
            // replaces the VM policy currently in force.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
    }

    /**
     * Registers the app's route groups through ARouter's public API: on a host without dex files
     * ARouter can't find the generated groups by itself.
     */
    @Override
    protected void initRouter() {
        super.initRouter();
        // The generated root fills the map with group name to group class; the login group is then
        // put in by hand, replacing any entry already stored under that name.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        groups.put("login", ARouter$$Group$$login.class);
        // Each group is created through its no-argument constructor; a group that fails to
        // instantiate is logged by class name and skipped, so the remaining groups still register.
        // HashMap iteration means groups are added in no fixed order.
        for (Class<? extends IRouteGroup> group : groups.values()) {
            try {
                ARouter.getInstance().addRouteGroup(group.newInstance());
            } catch (Exception e) {
                LogUtil.e("路由注册失败" + group.getName());
            }
        }
    }

    /**
     * 链接融云
     */
    public void connectRongIM(String token) {
        // A null or empty token returns without connecting.
        if (TextUtils.isEmpty(token)) return;
        // Connects only when the current process name equals the package name, i.e. in the main
        // process; if getCurProcessName finds no match it returns null, equals is false, and
        // nothing connects.
        if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    LogUtil.e("Token 错误");
                }

                @Override
                public void onSuccess(String s) {
                    LogUtil.d("融云--onSuccess" + s);
                    // The id passed to onSuccess becomes the user id, with nickname and avatar
                    // taken from the values stored through SpUtil.
                    UserInfo currentUserInfo = new UserInfo(s, SpUtil.getNickName(), Uri.parse(SpUtil.getHeadUrl()));
                    RongIM.getInstance().setCurrentUserInfo(currentUserInfo);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogUtil.e("错误码" + errorCode.getValue() + "错误原因" + errorCode.getMessage());
                }
            });
        }
    }

    /**
     * Finds this process's name by matching Process.myPid() against the running app processes,
     * returning null when no entry matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * 初始化通知栏设置
     */
    private void initNotification() {
        // Notification channels exist only from Android 8.0 (API 26); older versions skip this,
        // and the message handler sets a priority on the builder instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                // VISIBILITY_SECRET keeps these notifications off the lock screen.
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                channel.setDescription(CHANNEL_DESCRIPTION);
                channel.setLightColor(Color.BLUE);
                channel.shouldShowLights();
                // The sound is a raw resource of this package, addressed by an android.resource
                // URI built from getPackageName().
                channel.setSound(Uri.parse("android.resource://" + getPackageName() + "/raw/umeng_push_notification_default_sound"), Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.enableVibration(true);
                // Android reads the pattern as alternating off and on durations in milliseconds,
                // starting with a 100 ms wait.
                channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500l, 400L, 300L, 200L, 400L});
                // Once a channel exists, its sound, vibration and importance stay as first
                // created, so later edits here don't reach devices that already have this channel;
                // any exception is printed and startup continues.
                manager.createNotificationChannel(channel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化友盟
     */
    private void initUMeng() {
        //是否打开umlog标志日志
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        mPushAgent = PushAgent.getInstance(this);
        // Registration runs on its own thread, so onCreate does not wait for it; on success the
        // device token is saved through SpUtil, and on failure the two error strings are only
        // logged.
        new Thread(() ->
                mPushAgent.register(new IUmengRegisterCallback() {
                    //注册成功会返回device token
                    @Override
                    public void onSuccess(String deviceToken) {
                        LogUtil.i("注册成功：deviceToken：-------->  " + deviceToken);
                        SpUtil.saveDeviceToken(deviceToken);
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        LogUtil.e("注册失败：-------->  " + "s:" + s + ",s1:" + s1);
                    }
                })
        ).start();

        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            /**
             * @descrption 自定义通知栏样式的回调方法
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // The badge count comes from the badge extra and is 0 when that extra is absent,
                // so a push without one resets the launcher badge to 0.
                int paramNums = getParamNums(msg);
                ShortcutBadger.applyCount(getApplicationContext(), paramNums);
                Uri sound = Uri.parse("android.resource://" + getPackageName() + "/raw/umeng_push_notification_default_sound");
                NotificationCompat.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On 8.0 and later the notification is bound to the channel made in
                    // initNotification; below that the builder has no channel and gets a default
                    // priority instead.
                    builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
                } else {
                    builder = new NotificationCompat.Builder(getApplicationContext());
                    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                }

                // Tapping opens the same activity with the same extras that the click handler
                // would choose; CLEAR_TOP with SINGLE_TOP reuses an existing instance of that
                // activity and removes the activities above it.
                Intent mIntent = new Intent(context, goToActivity(msg));
                mIntent.putExtras(getParams(msg));
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent intent = PendingIntent.getActivity(context, 0, mIntent, 0);
                builder.setContentTitle(msg.title)
                        .setContentText(msg.text)
                        .setContentIntent(intent)
                        .setTicker(msg.ticker)
                        .setWhen(System.currentTimeMillis())
                        .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setLights(Color.BLUE, 1000, 1000)
                        .setSound(sound);
                Notification notification = builder.build();
                // FLAG_AUTO_CANCEL is OR-ed into the built notification so the flags the builder
                // already set are kept.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;    //设置通知被点击之后，自动屏蔽

                return notification;
            }
        };
        //使用完全自定义处理
        mPushAgent.setMessageHandler(messageHandler);

        //消息被用户点击的回调
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                // Starting an activity from a context that is not an activity needs
                // FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws.
                Intent mIntent = new Intent(context, goToActivity(msg));
                mIntent.putExtras(getParams(msg));
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mIntent);

            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
            }

            // Custom actions are ignored, since this override does nothing.
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
            }
        };

        mPushAgent.setNotificationPlaySound(0);
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

    }

    /**
     * Maps the type extra to the screen to open. HomeTabActivity is the fallback for a null
     * message, null or empty extras, a missing type, or any type not listed. For example, type
     * queryPrice opens EnquiryCarDetailActivity; renewStore and UpdateStoreActivity both lead to
     * OpenStoreMergeActivity, and the paid and unpaid order lists both open BidOrderActivity.
     */
    private Class<?> goToActivity(UMessage msg) {
        Class<?> tActivity = HomeTabActivity.class;
        if (msg != null) {
            Map<String, String> extra = msg.extra;
            if (extra != null && !extra.isEmpty()) {
                if (extra.containsKey("type")) {
                    String type = extra.get("type");
                    //求购确认首曲报价详情页
                    if (TextUtils.equals(type, "GoodsQuotationUserActivity")) {
                        tActivity = GoodsQuotationUserActivity.class;
                        //求购车列表页
                    } else if (TextUtils.equals(type, "MyBuyCarListActivity")) {
                        tActivity = MyBuyCarListActivity.class;
                        //找回保证金
                    } else if (TextUtils.equals(type, "dealPriceHistory")) {
                        tActivity = GuaranteeMoneyTabActivity.class;
                        //开店支付成功通知
                    } else if (TextUtils.equals(type, "UpdateStoreActivity")) {
                        tActivity = OpenStoreMergeActivity.class;
                        //意向客户详情页
                    } else if (TextUtils.equals(type, "intentionCustomer")) {
                        tActivity = JobCarDetailActivity.class;
                        //扫码成功进入意向客户列表页
                    } else if (TextUtils.equals(type, "qrCodeMessage")) {
                        tActivity = MsgWillCustomerListActivity.class;
                        //报价通知
                    } else if (TextUtils.equals(type, "queryPrice")) {
                        tActivity = EnquiryCarDetailActivity.class;
                        //续费详情
                    } else if (TextUtils.equals(type, "renewStore")) {
                        tActivity = OpenStoreMergeActivity.class;
                        //系统消息列表
                    } else if (TextUtils.equals(type, "systemMessage")) {
                        tActivity = MsgSystemListActivity.class;
                        //保养成功通知
                    } else if (TextUtils.equals(type, "maintenanceSuccess")) {
                        tActivity = DataFindWbDetailActivity.class;
                    } else if (TextUtils.equals(type, "maintenanceFail")) {
                        //保养支付失败通知
                        tActivity = DataFindStreamActivity.class;
                    } else if (TextUtils.equals(type, "bidCarDetail")) {
                        //待处理成功
                        tActivity = BidCarDetailActivity.class;

                    } else if (TextUtils.equals(type, "bidCarList")) {
                        //出标成功没有支付
                        tActivity = DisplaceCarActivity.class;
                    } else if (TextUtils.equals(type, "buyOrderUnPaidList")) {
                        //买方未支付订单
                        tActivity = BidOrderActivity.class;
                    } else if (TextUtils.equals(type, "buyOrderPaidList")) {
                        //买方已支付
                        tActivity = BidOrderActivity.class;

                    } else if (TextUtils.equals(type, "sellBidList")) {
                        //买方已经出标
                        tActivity = CarBidSeeActivity.class;
                    } else if (TextUtils.equals(type, "cashAccount")) {
                        //提现申请
                        tActivity = CashAccountActivity.class;
                    } else if (TextUtils.equals(type, "buyCircleDetail")) {
                        //圈子邀请
                        tActivity = CircleDetailInviteActivity.class;
                    } else if (TextUtils.equals(type, "recommendCar")) {
                        //推荐车消息
                        tActivity = RecommendJpActivity.class;
                    } else if (TextUtils.equals(type, "subscriptionMsg")) {
                        //订阅消息
                        tActivity = MsgCtbActivity.class;
                    } else if (TextUtils.equals(type, "deductMoney")) {
                        //*转扣保证金消息
                        tActivity = DepositDetailActivity.class;
                    } else if (TextUtils.equals(type, "leagueCircles")) {
                        //*邀请加入圈子消息
                        tActivity = AllianceCarActivity.class;
                    } else if (TextUtils.equals(type, "toMyBid")) {
                        //*爱车过户提醒
                        tActivity = MineBidActivity.class;
                    }
                }
            }
        }
        return tActivity;
    }

    /**
     * Builds the launch extras from msg.extra. typeValue is used only when type is also present,
     * and type decides how it is stored. Example: type sellBidList, typeValue 42 and position
     * buyer give goodsId 42, identity BUYER and the me_buy_car title, while goToActivity opens
     * CarBidSeeActivity.
     */
    private Bundle getParams(UMessage msg) {
        Bundle bundle = new Bundle();
        if (msg != null) {
            Map<String, String> extra = msg.extra;
            if (extra != null && !extra.isEmpty()) {
                if (extra.containsKey("typeValue")) {
                    String typeValue = extra.get("typeValue");

                    if (extra.containsKey("type")) {
                        String type = extra.get("type");
                        // Several branches pass typeValue straight to Integer.parseInt, so a
                        // non-numeric or empty value throws NumberFormatException out of this
                        // method; only recommendCar, leagueCircles and toMyBid check for an empty
                        // value first. maintenanceFail, buyOrderPaidList and subscriptionMsg
                        // ignore typeValue and put fixed numbers.
                        if (TextUtils.equals(type, "maintenanceSuccess")) {
                            //保养成功通知
                            bundle.putString("serveOrderId", typeValue);
                        } else if (TextUtils.equals(type, "maintenanceFail")) {
                            //保养支付失败通知
                            bundle.putInt("dataType", 2);
                        } else if (TextUtils.equals(type, "bidCarDetail")) {
                            //出价失败
                            bundle.putInt("goodsId", Integer.parseInt(typeValue));

                        } else if (TextUtils.equals(type, "buyOrderPaidList")) {
                            //买方支付成功
                            bundle.putInt("dataType", 1);
                        } else if (TextUtils.equals(type, "sellBidList")) {
                            //卖方出标
                            bundle.putInt("goodsId", Integer.parseInt(typeValue));
                        } else if (TextUtils.equals(type, "buyCircleDetail")) {
                            //邀请买方加入圈子
                            bundle.putInt("circleId", Integer.parseInt(typeValue));
                        } else if (TextUtils.equals(type, "recommendCar")) {
                            //推荐车买法分享
                            if (!TextUtils.isEmpty(typeValue))
                                bundle.putString("typeValue", typeValue);

                        } else if (TextUtils.equals(type, "GoodsQuotationUserActivity")) {
                            //求购确认首曲报价详情页
                            bundle.putInt("goodsId", Integer.parseInt(typeValue));
                            // goodsIsUser 1 goes with goodsId both for this type and in the
                            // fallback branch.
                            bundle.putInt("goodsIsUser", 1);
                        } else if (TextUtils.equals(type, "subscriptionMsg")) {
                            //订阅消息
                            bundle.putInt("pushType", 9);
                        } else if (TextUtils.equals(type, "deductMoney")) {
                            //*转扣保证金消息
                            String storeName = extra.get("storeName");
                            // storeName is read without a containsKey check, so a missing key
                            // stores a null buyStoreName.
                            bundle.putInt("buyStoreId", Integer.parseInt(typeValue));
                            bundle.putString("buyStoreName", storeName);
                        } else if (TextUtils.equals(type, "leagueCircles")) {
                            //*邀请加入圈子消息
                            if (!TextUtils.isEmpty(typeValue)) bundle.putInt("circleId", Integer.parseInt(typeValue));
                        } else if (TextUtils.equals(type, "toMyBid")) {
                            //*爱车过户提醒
                            if (!TextUtils.isEmpty(typeValue)) bundle.putInt("goodsBidId", Integer.parseInt(typeValue));
                        } else {
                            //求购确认首曲报价详情页
                            bundle.putInt("goodsId", Integer.parseInt(typeValue));
                            // Any other type that carries a typeValue, such as cashAccount or
                            // queryPrice, lands here and has its value parsed as a goodsId;
                            // typeValue 7 gives goodsId 7 and goodsIsUser 1.
                            bundle.putInt("goodsIsUser", 1);
                        }
                    }
                } else if (extra.containsKey("type")) {//订阅消息
                    // Without a typeValue, only subscriptionMsg adds anything based on type,
                    // giving the same pushType 9 as the branch above.
                    if (TextUtils.equals(extra.get("type"), "subscriptionMsg")) {
                        bundle.putInt("pushType", 9);
                    }
                }
                if (extra.containsKey("position")) {
                    // Upper-casing first makes the match ignore case, so buyer or Buyer both count
                    // as BUYER; any other value, including an empty one, becomes SELLER. A present
                    // key with a null value throws on toUpperCase.
                    if (TextUtils.equals(extra.get("position").toUpperCase(), "BUYER")) {
                        bundle.putString("identity", "BUYER");
                        bundle.putString("title", getString(R.string.me_buy_car));
                    } else {
                        bundle.putString("identity", "SELLER");
                        bundle.putString("title", getString(R.string.me_sell_car));
                    }
                }
                // These three order keys are copied unchanged whenever present, whatever the type.
                if (extra.containsKey("orderState")) {//保养订单-代办
                    bundle.putString("orderState", extra.get("orderState"));
                }
                if (extra.containsKey("orderIngType")) {//保养订单-代办
                    bundle.putString("orderIngType", extra.get("orderIngType"));
                }
                if (extra.containsKey("orderFinishType")) {//保养订单-代办
                    bundle.putString("orderFinishType", extra.get("orderFinishType"));
                }
            }
        }
        return bundle;
    }

    /**
     * Reads the badge extra as an int and returns 0 for a null message, null or empty extras, or a
     * missing or empty badge; badge 3 gives 3, and a non-numeric badge throws
     * NumberFormatException.
     */
    private int getParamNums(UMessage msg) {
        if (msg != null) {
            Map<String, String> extra = msg.extra;
            if (extra != null && !extra.isEmpty()) {
                if (extra.containsKey("badge")) {
                    String badgeNum = extra.get("badge");
                    if (!TextUtils.isEmpty(badgeNum)) {
                        return Integer.parseInt(badgeNum);
                    }
                }
            }
        }
        return 0;
    }

}
