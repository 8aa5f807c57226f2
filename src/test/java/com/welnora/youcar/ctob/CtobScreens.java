package com.welnora.youcar.ctob;

import com.welnora.youcar.TestYouCarApp;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.api.ApiService;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * What the C2B circle and cooperation tests look at on a screen, and the app's own ApiService they
 * create data through.
 */
public final class CtobScreens {

    private CtobScreens() {
    }

    public static ApiService api() {
        return Api.getInstance().getApi();
    }

    public static String token() {
        return SpUtil.getToken();
    }

    /** Whether a view with this id is on screen somewhere under root. */
    public static boolean shown(View root, int id) {
        return TestYouCarApp.shown(root, id);
    }

    public static boolean shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static int count(Activity activity, int recyclerId) {
        RecyclerView list = activity.findViewById(recyclerId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out and taps its row at index, as a finger would. */
    public static void clickRow(RecyclerView list, int index) {
        layout(list);
        list.getChildAt(index).performClick();
    }

    /**
     * Taps a view bound by ButterKnife. Its debouncing listener blocks clicks until a main-looper
     * message it posted runs; a message left over from an earlier test never runs, so the block
     * is lifted first.
     */
    public static void tap(View view) {
        TestYouCarApp.enableClicks();
        view.performClick();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Answers the dialog the screen just put up (an EnterDialog or ConfirmDialog) with its positive button. */
    public static void confirm() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The text of the QR code an ImageView shows, or null when it shows none. */
    public static String qrText(android.widget.ImageView view) {
        if (!(view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) {
            return null;
        }
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                    new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    public static String lastToast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    public static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Texts of every TextView with this id in the list's laid-out rows. */
    public static List<String> rowTexts(RecyclerView list, int id) {
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }
}
