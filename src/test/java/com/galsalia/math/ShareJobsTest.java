/*
 * Drives the Share tab and the Me tab's About page of a logged-in MainActivity under Robolectric,
 * against the test API server. shareTheApp checks the copied invite link, then the toasts from the
 * WeChat and QQ buttons. It then saves the share picture while a local HTTP proxy answers every
 * image after 1.5 s, capturing the dialog's QR drawable at the moment the dialog closes.
 * aboutPageFromMeTab follows the started intent into WebViewActivity and checks the loaded URL,
 * its authentication header, and that the server answers that URL with 200.
 */
package com.galsalia.math;

import static com.galsalia.math.LiveJobsTest.latestToast;
import static com.galsalia.math.LiveJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.math.app.App;
import com.galsalia.math.common.net.Http;
import com.galsalia.math.mvp.activity.MainActivity;
import com.galsalia.math.mvp.activity.WebViewActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Issue 14: U10 share the app (Share tab), U14 web pages. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    public void shareTheApp() throws IOException {
        TestServer.login("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 2 of the bottom navigation bar is the Share tab used by every tap below.
        tap(((ViewGroup) main.findViewById(R.id.tab_bottom_nav)).getChildAt(2));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link tap is repeated on each await round, up to 10 s, until a clip appears, so a tap
        // made before the share data has loaded is simply retried.
        assertTrue(TestServer.await(() -> {
            tap(main.findViewById(R.id.ivShareLink));
            return clipboard.hasPrimaryClip();
        }));
        assertEquals("复制成功！", latestToast());
        // The invite code 1 is expected from the stub data for this phone number.
        assertEquals(Http.baseUrl() + "page/download.html?inviteCode=1", clipboard.getPrimaryClip().getItemAt(0).getText());

        tap(main.findViewById(R.id.ivPyq));
        assertEquals("您还未安装微信客户端", latestToast());
        tap(main.findViewById(R.id.ivQQ));
        assertTrue(latestToast().startsWith("分享失败！"));
        // The picture waits for the QR image, which comes late.
        HttpServer qrService = slowQRService();
        try {
            tap(main.findViewById(R.id.ivImage));
            // The listener is attached before the dialog can close, and the array is filled only
            // when the QR view detaches.
            Drawable[] qr = qrAtClose(ShadowDialog.getLatestDialog());
            assertTrue(TestServer.await(() -> latestToast().startsWith("保存成功！图片位置：")));
            // A null here means either the dialog never closed or its QR view had no image when it
            // did.
            assertNotNull(qr[0]);
        } finally {
            stop(qrService);
        }
        // The saved file's path is whatever the toast shows after its fixed prefix.
        File picture = new File(latestToast().substring("保存成功！图片位置：".length()));
        assertTrue(BitmapFactory.decodeFile(picture.getPath()).getWidth() > 0);
    }

    /** A stand-in of the QR image service, reached as the HTTP proxy, that answers each image after 1.5 s. */
    static HttpServer slowQRService() throws IOException {
        // An 8×8 ARGB image compressed to PNG once gives every response the same small, decodable
        // body.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 binds a free loopback port, so runs never clash over a fixed port.
        HttpServer service = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The root context matches every path, so any proxied image URL gets the same PNG.
        service.createContext("/", exchange -> {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                // An interrupted sleep restores the interrupt flag, yet the image is still sent.
                Thread.currentThread().interrupt();
            }
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        service.start();
        // Only HTTP clients that read these JVM-wide proxy properties are routed here.
        System.setProperty("http.proxyHost", service.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(service.getAddress().getPort()));
        return service;
    }

    static void stop(HttpServer qrService) {
        // The properties are cleared before stopping, so later requests stop going to a closed
        // port; stop(0) does not wait for open exchanges.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        qrService.stop(0);
    }

    /** What the share dialog's QR image shows when the dialog closes, right after it saved its picture. */
    static Drawable[] qrAtClose(Dialog dialog) {
        ImageView qr = dialog.findViewById(R.id.ivQRCode);
        // The one-element array lets the listener hand back a value that the caller reads after
        // the dialog closes.
        Drawable[] shown = new Drawable[1];
        qr.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                shown[0] = qr.getDrawable();
            }
        });
        return shown;
    }

    @Test
    public void aboutPageFromMeTab() throws Exception {
        TestServer.login("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 3 of the bottom navigation bar is the Me tab.
        tap(((ViewGroup) main.findViewById(R.id.tab_bottom_nav)).getChildAt(3));
        tap(main.findViewById(R.id.menuAbout));
        Intent next = TestServer.nextStarted();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals("关于我们", ((TextView) web.findViewById(R.id.barTitle)).getText().toString());
        WebView page = web.findViewById(R.id.wv_web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(Http.baseUrl() + "page/about.html", url);
        String token = App.getInstance().getUserConfig().getAuthentication();
        // The page must carry the stored login token as its authentication header, not just load
        // the URL.
        assertEquals(token, shadowOf(page).getLastAdditionalHttpHeaders().get("authentication"));
        // A real request with that header confirms the server serves the page.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(url).header("authentication", token).build()).execute()) {
            assertEquals(200, served.code());
        }
    }
}
