// Stand-in for the Android device that hosts the app: Robolectric plays the device. It starts the launcher
// activity, lets the main looper run, answers permission requests as a user who allows them, follows each
// activity that is started, does the user's taps and typing given on the command line, shows the toasts
// and keeps a PNG of each screen.
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * Usage: AppHost [view-id-name ...]  (each name is tapped in turn on the screen that shows then;
 * name=text types text into that view instead, and name=sms the last code in the API server's log;
 * text:label taps the view showing label; pick=file answers the system picker the screen opened).
 */
public class AppHost {
    /** The taps go through a system property: Robolectric loads this class afresh inside its sandbox. */
    private static final String TAPS = "apphost.taps";

    public static void main(String[] args) {
        System.setProperty(TAPS, String.join("\n", args));
        Result result = new JUnitCore().run(Device.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * As a device, runs the app in a process named after its package (the start script names this JVM so)
     * and reports that process's pid, before the Application is created.
     */
    public static class AppProcess extends RobolectricTestRunner {
        public AppProcess(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            sandbox.bootstrappedClass(ShadowProcess.class).getMethod("setPid", int.class).invoke(null, (int) ProcessHandle.current().pid());
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    /** A toast on this device keeps its text each time it is shown (one Toast may be shown again with another text). */
    @Implements(Toast.class)
    public static class ShownToast extends ShadowToast {
        static final List<String> TEXTS = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        @Override
        protected void show() {
            super.show();
            TEXTS.add(getTextOfLatestToast());
        }
    }

    @RunWith(AppProcess.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShownToast.class)
    public static class Device {
        private int shot;
        private int toasts;

        @Test
        public void run() throws Exception {
            Deque<String> taps = new ArrayDeque<>();
            for (String tap : System.getProperty(TAPS, "").split("\n")) {
                if (!tap.isEmpty()) {
                    taps.add(tap);
                }
            }
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            Deque<Activity> below = new ArrayDeque<>();
            Activity activity = start(intent);
            while (true) {
                settle(activity, 3000);
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    below.push(activity);
                    activity = start(next);
                    continue;
                }
                // a screen that closed uncovers the one below it
                while (activity.isFinishing() && !below.isEmpty()) {
                    activity = below.pop();
                }
                if (taps.isEmpty()) {
                    return;
                }
                String name = taps.poll();
                String text = name.contains("=") ? name.substring(name.indexOf('=') + 1) : null;
                name = text == null ? name : name.substring(0, name.indexOf('='));
                if (name.equals("pick")) {
                    // the system picker's answer to the screen that asked for one: the file named
                    ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
                    System.out.println(asked == null ? "nothing to pick for" : "pick " + text);
                    if (asked != null) {
                        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                                new Intent().setData(Uri.fromFile(new File(text))));
                    }
                    continue;
                }
                String label = name.startsWith("text:") ? name.substring(5) : null;
                int id = label != null ? 0 : activity.getResources().getIdentifier(name, "id", pkg);
                View view = find(activity, v -> label != null
                        ? v instanceof TextView && label.contentEquals(((TextView) v).getText()) : id != 0 && v.getId() == id);
                if (view == null) {
                    System.out.println("no view " + name);
                } else if (text != null) {
                    text = text.equals("sms") ? lastSmsCode() : text;
                    System.out.println("type " + name + " " + text);
                    ((TextView) view).setText(text);
                } else {
                    // a label is tapped through the row or button that holds it
                    while (label != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    System.out.println("tap " + name);
                    view.performClick();
                }
            }
        }

        /**
         * The shown view that matches, looked for in a showing dialog or popup first, then in the activity;
         * among the views on screen first, then elsewhere (e.g. a row below the fold).
         */
        private View find(Activity activity, Predicate<View> wanted) {
            List<View> roots = new ArrayList<>();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup != null && popup.isShowing()) {
                roots.add(popup.getContentView());
            }
            roots.add(activity.getWindow().getDecorView());
            for (Predicate<View> match : Arrays.asList(wanted.and(v -> v.getGlobalVisibleRect(new Rect())), wanted)) {
                for (View root : roots) {
                    View found = search(root, match);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private static View search(View view, Predicate<View> wanted) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (wanted.test(view)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = search(((ViewGroup) view).getChildAt(i), wanted);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /** The code in the last "SMS to <phone>: <code>" line of the API server's log. */
        private String lastSmsCode() throws Exception {
            String code = "";
            for (String line : Files.readAllLines(Paths.get(System.getProperty("api.log", "target/api-server.log")))) {
                if (line.startsWith("SMS to ")) {
                    code = line.substring(line.lastIndexOf(' ') + 1);
                }
            }
            return code;
        }

        private Activity start(Intent intent) throws Exception {
            System.out.println("start " + intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        }

        /** Runs the main looper for a while of real time, so that network answers arrive, then keeps a PNG. */
        private void settle(Activity activity, long millis) throws Exception {
            ShadowActivity.PermissionsRequest answered = null;
            for (long t = 0; t < millis; t += 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                if (request != null && request != answered) {
                    answered = request;
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                    int[] results = new int[request.requestedPermissions.length];
                    Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                }
                Thread.sleep(50);
            }
            for (; toasts < ShownToast.TEXTS.size(); toasts++) {
                System.out.println("toast " + ShownToast.TEXTS.get(toasts));
            }
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File file = new File("target/screens", String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("screen " + file.getAbsolutePath());
            }
        }
    }
}
