package com.galsalia.math;

import static com.galsalia.math.LiveJobsTest.latestToast;
import static com.galsalia.math.LiveJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.galsalia.math.app.App;
import com.galsalia.math.common.net.Http;
import com.galsalia.math.mvp.activity.MainActivity;
import com.galsalia.math.mvp.activity.WebViewActivity;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 14: U10 share the app (Share tab), U14 web pages. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    public void shareTheApp() {
        TestServer.login("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(((ViewGroup) main.findViewById(R.id.tab_bottom_nav)).getChildAt(2));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(TestServer.await(() -> {
            tap(main.findViewById(R.id.ivShareLink));
            return clipboard.hasPrimaryClip();
        }));
        assertEquals("复制成功！", latestToast());
        assertEquals(Http.baseUrl() + "page/download.html?inviteCode=1", clipboard.getPrimaryClip().getItemAt(0).getText());

        tap(main.findViewById(R.id.ivPyq));
        assertEquals("您还未安装微信客户端", latestToast());
        tap(main.findViewById(R.id.ivQQ));
        assertTrue(latestToast().startsWith("分享失败！"));
        tap(main.findViewById(R.id.ivImage));
        assertTrue(TestServer.await(() -> latestToast().startsWith("保存成功！图片位置：")));
        File picture = new File(latestToast().substring("保存成功！图片位置：".length()));
        assertTrue(BitmapFactory.decodeFile(picture.getPath()).getWidth() > 0);
    }

    @Test
    public void aboutPageFromMeTab() throws Exception {
        TestServer.login("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(((ViewGroup) main.findViewById(R.id.tab_bottom_nav)).getChildAt(3));
        tap(main.findViewById(R.id.menuAbout));
        Intent next = TestServer.nextStarted();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals("关于我们", ((TextView) web.findViewById(R.id.barTitle)).getText().toString());
        WebView page = web.findViewById(R.id.wv_web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(Http.baseUrl() + "page/about.html", url);
        String token = App.getInstance().getUserConfig().getAuthentication();
        assertEquals(token, shadowOf(page).getLastAdditionalHttpHeaders().get("authentication"));
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(url).header("authentication", token).build()).execute()) {
            assertEquals(200, served.code());
        }
    }
}
