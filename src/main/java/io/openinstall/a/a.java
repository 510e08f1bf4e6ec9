/*
 * Process-wide singleton over the system clipboard. a(Context) creates it once, using
 * double-checked locking on the volatile field e. d() reads the primary clip; on Android 10 and
 * later it first waits on a one-shot latch that a() releases. b() reads the first clip item and
 * checks its HTML and plain text for the marker in io.openinstall.j.b.d. c() posts the runnable f
 * to the handler with a two-second delay.
 */
package io.openinstall.a;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import io.openinstall.j.d;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class a {
    private ClipboardManager b_3;
    private Runnable f;
    private d a_4 = d.a(a.class);

    private static volatile a e;

    /**
     * Count of one, so after the first a() call every later d() returns at once, and further a()
     * calls change nothing.
     */
    private CountDownLatch c = new CountDownLatch(1);

    private Handler d_3;

    private a(Context context) {
        this.f = new b(this);
        this.b_3 = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A no-argument Handler binds to the constructing thread's Looper, so the first a(Context)
        // call must come from a thread that has one.
        this.d_3 = new Handler();
    }

    public static a a(Context context) {
        if (e == null) {
            synchronized (a.class) {
                if (e == null) {
                    e = new a(context);
                }
            }
        }
        return e;
    }

    /**
     * Exceptions are dropped, so callers get no sign of whether the clip was set.
     */
    private void a(ClipData clipData) {
        try {
            b_3.setPrimaryClip(clipData);
        } catch (Exception e) {
            /* ignore */
        }
    }

    /**
     * Static forwarder that lets same-package code reach the private setter.
     */
    static void access$4900(a reader, ClipData clipData) {
        reader.a(clipData);
    }

    /**
     * The await result is ignored, so after the three-second timeout the clipboard is read anyway;
     * an interrupt or failed read returns null.
     */
    final ClipData d() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //Android 10 起最多等待 3 秒，直到 a() 被调用
                c.await(3, TimeUnit.SECONDS);
            }
            return b_3.getPrimaryClip();
        }
        catch (Exception e) {
            /* ignore */
        }
        return null;
    }

    /**
     * Both checks run independently, so when both match, type ends as 1 because the plain check
     * runs second. The plain text is checked after io.openinstall.j.a.a with 8, but the unchanged
     * text is stored. With no match, a fresh c is returned.
     */
    public c a(String richTxt, String plainTxt) {
        c content = new c();
        // 富文本中含标识时记为类型 2
        if (richTxt != null && richTxt.contains(io.openinstall.j.b.d)) {
            content.b(richTxt);
            content.b(2);
        }
        // 纯文本解码后含标识时记为类型 1
        if (plainTxt != null) {
            String decodePlain = io.openinstall.j.a.a(plainTxt, 8);
            if (decodePlain.contains(io.openinstall.j.b.d)) {
                content.a(plainTxt);
                content.b(1);
            }
        }
        return content;
    }

    // 释放 d() 中的等待
    public void a() {
        c.countDown();
    }

    /**
     * Only item 0 is examined; a null or empty clip yields a fresh c with nothing set.
     */
    public c b() {
        c content = new c();
        ClipData clipData = this.d();
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null) {
                String richTxt = null;
                //小于4.1版本：不支持富文本，故无richTxt信息
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    richTxt = item.getHtmlText();
                }

                //读取txt的内容
                String txt = null;
                if (item.getText() != null) {
                    txt = item.getText().toString();
                }
                content = a(richTxt, txt);
            }
        }
        return content;
    }

    public void c() {
        // Each call posts another run of f after 2 * 1000 = 2000 ms, without removing earlier
        // pending posts.
        d_3.postDelayed(f, 2 * 1000);
    }


}
