package com.welnora.youcar;

import android.view.View;
import android.view.ViewGroup;

import com.peldetec.moudlelib.util.AppManager;
import com.welnora.youcar.btob.YouCarApp;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app as the tests run it (robolectric.properties names it). Robolectric keeps one class loader
 * for many tests, so the static state that a device's new process would start without is cleared
 * before each test's application starts: ButterKnife's click debounce, EventBus's default bus and
 * the activity stack.
 */
public class TestYouCarApp extends YouCarApp {

    @Override
    public void onCreate() {
        enableClicks();
        setStatic(EventBus.class, "defaultInstance", null);
        AppManager.getStackActivities().clear();
        super.onCreate();
    }

    /**
     * ButterKnife's bound listeners take one tap until the main looper runs again; a test that taps
     * twice in a row lets the next tap through.
     */
    public static void enableClicks() {
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Whether a view with this id is on screen somewhere under root. */
    public static boolean shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shown(group.getChildAt(i), id)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
