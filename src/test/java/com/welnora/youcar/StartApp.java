package com.welnora.youcar;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.QueuedWork;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.peldetec.modulelogin.ui.login.NewLoginActivity;
import com.welnora.youcar.btob.LaunchActivity;
import com.welnora.youcar.btob.YouCarApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.Properties;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start on this host, where Robolectric stands in for Android: it does the host's part
 * and no more. The backend stand-in is started on loopback and the app pointed at it, the application is created, the launcher LaunchActivity is started, and each activity
 * that the running program starts is started in turn, with the clock run on so that timers fire;
 * what each window shows (and a dialog over it) is saved as a PNG in target/start/. Like a device,
 * it keeps the app's stored data (its SharedPreferences) between starts, in target/start/device-data.
 *
 * Run with: mvn -B test -Dtest=StartApp
 * With -Dstart.enter, a person taps through the welcome pages: agrees to the terms, pages to the
 * last picture and taps the enter button. With -Dstart.phone=13800000000, a person signs in on the
 * login screen with that phone and the code the backend stand-in sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = YouCarApp.class)
public class StartApp {
    private static final File OUT = new File("target/start");
    private static final File DATA = new File(OUT, "device-data");

    private int shot;

    @Test
    public void start() throws Exception {
        OUT.mkdirs();
        for (File old : OUT.listFiles((dir, name) -> name.endsWith(".png"))) old.delete();
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        restoreData(app);
        Activity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        for (int i = 0; activity != null && i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            save(activity);
            if (System.getProperty("start.enter") != null) tapThroughWelcome(activity);
            if (System.getProperty("start.phone") != null) signIn(activity, System.getProperty("start.phone"));
            Intent next = nextAppActivity(app);
            if (next == null) break;
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        saveData(app);
    }

    /**
     * The next started activity of this app; system screens (a permission request, settings) have
     * no activity here and are passed over.
     */
    private static Intent nextAppActivity(Application app) {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                return next;
            }
        }
        return null;
    }

    /** A person types the phone, asks for the code, types what the text message would carry, and logs in. */
    private void signIn(Activity activity, String phone) {
        View phoneField = activity.findViewById(com.peldetec.modulelogin.R.id.login_et_phone);
        if (!(activity instanceof NewLoginActivity) || phoneField == null) return;
        ((EditText) phoneField).setText(phone);
        activity.findViewById(com.peldetec.modulelogin.R.id.send_tv).performClick();
        TestBackend.await(() -> TestBackend.lastCode(phone) != null);
        ((EditText) activity.findViewById(com.peldetec.modulelogin.R.id.login_et_code)).setText(TestBackend.lastCode(phone));
        ((CheckBox) activity.findViewById(com.peldetec.modulelogin.R.id.login_checkbox)).setChecked(true);
        save(activity);
        shadowOf(Looper.getMainLooper()).idle();    // ButterKnife takes one tap a frame: the send tap's frame runs
        activity.findViewById(com.peldetec.modulelogin.R.id.login_btn).performClick();
        TestBackend.await(activity::isFinishing);
    }

    private void tapThroughWelcome(Activity activity) {
        View pager = activity.findViewById(R.id.vp_data);
        if (!(pager instanceof ViewPager)) return;
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.support.v7.app.AlertDialog && dialog.isShowing()) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        }
        ViewPager viewPager = (ViewPager) pager;
        viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        save(activity);
        activity.findViewById(R.id.tv_enter).performClick();
    }

    private void save(Activity activity) {
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        savePng(activity.getWindow().getDecorView(), name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            savePng(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }

    private static void savePng(View view, String name) {
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(OUT, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Writes every stored preference as "file/key" = "type:value". */
    private static void saveData(Application app) throws Exception {
        QueuedWork.waitToFinish();
        Properties data = new Properties();
        String[] files = new File(app.getDataDir(), "shared_prefs").list();
        for (String file : files == null ? new String[0] : files) {
            String name = file.replaceFirst("\\.xml$", "");
            for (Map.Entry<String, ?> e : app.getSharedPreferences(name, 0).getAll().entrySet()) {
                Object v = e.getValue();
                data.setProperty(name + "/" + e.getKey(), v.getClass().getSimpleName() + ":" + v);
            }
        }
        try (OutputStream out = new FileOutputStream(DATA)) {
            data.store(out, "the app's stored data, kept between starts");
        }
    }

    private static void restoreData(Application app) throws Exception {
        if (!DATA.exists()) return;
        Properties data = new Properties();
        try (FileInputStream in = new FileInputStream(DATA)) {
            data.load(in);
        }
        for (String key : data.stringPropertyNames()) {
            String[] file = key.split("/", 2);
            String[] value = data.getProperty(key).split(":", 2);
            SharedPreferences.Editor editor = app.getSharedPreferences(file[0], 0).edit();
            switch (value[0]) {
                case "Boolean": editor.putBoolean(file[1], Boolean.parseBoolean(value[1])); break;
                case "Integer": editor.putInt(file[1], Integer.parseInt(value[1])); break;
                case "Long": editor.putLong(file[1], Long.parseLong(value[1])); break;
                case "Float": editor.putFloat(file[1], Float.parseFloat(value[1])); break;
                default: editor.putString(file[1], value[1]);
            }
            editor.commit();
        }
    }
}
