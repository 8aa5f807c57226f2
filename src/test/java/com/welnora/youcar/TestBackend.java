package com.welnora.youcar;

import android.os.Looper;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.api.ApiService;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.LoginBean;
import com.peldetec.moudlelib.util.SpUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in for the tests: started once for the test JVM on the loopback address that the
 * "youcar.baseUrl" setting names (pom.xml sets it for the whole test run, so that the app's
 * ApiService, built once, points there whichever test builds it first).
 */
public final class TestBackend {
    /** The JVM's one stand-in, kept where every Robolectric sandbox (class loader) of the JVM finds it. */
    private static final String SERVER = "youcar.backend";

    public static synchronized Object start() {
        synchronized (System.getProperties()) {
            Object server = System.getProperties().get(SERVER);
            if (server == null) {
                String url = System.getProperty("youcar.baseUrl");
                try {
                    BackendStub stub = BackendStub.start(ApiService.class, url == null ? 0 : URI.create(url).getPort());
                    System.setProperty("youcar.baseUrl", stub.url());
                    server = stub;
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                System.getProperties().put(SERVER, server);
            }
            return server;
        }
    }

    /** The sign-in code the stand-in made for a phone (no SMS exists here). */
    public static String lastCode(String phone) {
        Object server = start();
        try {
            return (String) server.getClass().getMethod("lastCode", String.class).invoke(server, phone);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Signs a phone in through the app's ApiService and stores the token as the login screen does. */
    public static String signIn(String phone) {
        ApiService api = Api.getInstance().getApi();
        api.getPhoneVerifyCode(phone, "", "1.0").blockingFirst();
        Map<String, String> form = new HashMap<>();
        form.put("phoneNum", phone);
        form.put("phoneVerifyCode", lastCode(phone));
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
