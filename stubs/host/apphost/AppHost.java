// Stand-in for the Android device that hosts the app: Robolectric plays the device. It starts the launcher
// activity, lets the main looper run, answers permission requests as a user who allows them, follows each
// activity that is started, taps and types what the command line says (the user's input) and keeps a
// PNG of each screen.
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Usage: AppHost [action ...], each done in turn on the screen that shows then: `name` taps the view with
 * that id, `name:i` the i-th child of that view group, `name=text` types text into that text field, and
 * `-` reads further actions from standard input, one a line, until an empty line or its end.
 */
public class AppHost {
    public static void main(String[] args) {
        // The device runs in Robolectric's own class loader: the taps go there as a property.
        System.setProperty("apphost.taps", String.join(" ", args));
        Result result = new JUnitCore().run(Device.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Device {
        private int shot;
        private final Deque<String> taps = new ArrayDeque<>();
        private final BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        private boolean interactive;

        @Test
        public void run() throws Exception {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            String names = System.getProperty("apphost.taps", "").trim();
            for (String name : names.isEmpty() ? new String[0] : names.split(" ")) {
                if (name.equals("-")) {
                    interactive = true;
                } else {
                    taps.add(name);
                }
            }
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            Activity activity = start(intent);
            while (true) {
                settle(activity, 3000);
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    activity = start(next);
                    continue;
                }
                if (taps.isEmpty() && interactive) {
                    System.out.print("> ");
                    String line = input.readLine();
                    if (line != null && !line.trim().isEmpty()) {
                        taps.add(line.trim());
                    }
                }
                if (taps.isEmpty()) {
                    return;
                }
                String name = taps.poll();
                String text = null;
                if (name.contains("=")) {
                    text = name.substring(name.indexOf('=') + 1);
                    name = name.substring(0, name.indexOf('='));
                }
                String[] parts = name.split(":");
                int id = activity.getResources().getIdentifier(parts[0], "id", pkg);
                View view = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
                if (view instanceof ViewGroup && parts.length > 1) {
                    view = ((ViewGroup) view).getChildAt(Integer.parseInt(parts[1]));
                }
                if (view instanceof TextView && text != null) {
                    System.out.println("type " + name);
                    ((TextView) view).setText(text);
                } else {
                    System.out.println(view == null ? "no view " + name : "tap " + name);
                    if (view != null) {
                        view.performClick();
                    }
                }
            }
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
