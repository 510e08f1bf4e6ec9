package com.galsalia.math;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galsalia.math.api.BaseModel;
import com.galsalia.math.app.App;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ConnectException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/** Test support: the stand-in API server, started once on a free port, waiting for the app, and logging in. */
public final class TestServer {
    private static ApiServer server;

    private TestServer() {
    }

    /** Starts the server once and points the app's API address at it. */
    public static synchronized ApiServer start() {
        if (server == null) {
            server = ApiServer.start(0, Paths.get("stubs/data"));
            System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    /** Runs action with the network down: each request the app makes meanwhile fails as a refused connection. */
    public static void offline(Runnable action) {
        Observable<?> refused = Observable.error(new ConnectException("Connection refused"));
        RxJavaPlugins.setOnObservableAssembly(o -> o.getClass().getName().startsWith("retrofit2.") ? refused : o);
        try {
            action.run();
        } finally {
            RxJavaPlugins.setOnObservableAssembly(null);
        }
    }

    /** Runs the main looper, in real time too, until the condition holds or 10 s have passed. */
    public static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The next activity the app started, waiting for it. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs send, which asks for a code, and returns the code the server "texted" to phone (its System.out). */
    public static String smsCode(String phone, Runnable send) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                out.write(b);
            }
        }, true));
        Matcher[] sms = new Matcher[1];
        try {
            send.run();
            assertTrue("no SMS to " + phone, await(() -> (sms[0] = Pattern.compile("SMS to " + phone + ": (\\d{6})")
                    .matcher(new String(out.toByteArray(), StandardCharsets.UTF_8))).find()));
        } finally {
            System.setOut(console);
        }
        return sms[0].group(1);
    }

    /** Logs phone in the way LoginActivity does: an SMS code, msgLogin, then App.saveUserInfo. */
    public static void login(String phone) {
        BaseModel model = new BaseModel();
        String code = smsCode(phone, () -> model.smsCode(phone, 1).blockingFirst());
        App.getInstance().saveUserInfo(model.userLogin(phone, code, null).blockingFirst().getObject());
    }

    /** Logs in by an openId, as the app's WeChat and QQ logins do once they have one. */
    public static void socialLogin(String openId, int type) {
        App.getInstance().saveUserInfo(new BaseModel().otherLogin(openId, type, null, null).blockingFirst().getObject());
    }
}
