package com.welnora.youcar;

import android.os.Looper;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.api.ApiService;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.LoginBean;
import com.peldetec.moudlelib.util.SpUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in for the tests: started once for the test JVM, with the app pointed at it by
 * the "youcar.baseUrl" setting before the app builds its ApiService.
 */
public final class TestBackend {
    private static BackendStub server;

    public static synchronized BackendStub start() {
        if (server == null) {
            try {
                server = BackendStub.start(ApiService.class, 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("youcar.baseUrl", server.url());
        }
        return server;
    }

    /** Signs a phone in through the app's ApiService and stores the token as the login screen does. */
    public static String signIn(String phone) {
        ApiService api = Api.getInstance().getApi();
        api.getPhoneVerifyCode(phone, "", "1.0").blockingFirst();
        Map<String, String> form = new HashMap<>();
        form.put("phoneNum", phone);
        form.put("phoneVerifyCode", start().lastCode(phone));
        form.put("client", "1");
        Result<LoginBean> login = api.doLogin(form).blockingFirst();
        SpUtil.spUtils.put("TOKEN", login.getContent().getToken());
        return login.getContent().getToken();
    }

    /** Runs the main looper until done holds: answers arrive there from the io threads. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
