package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.obbenix.library.QrScanActivity;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;
import com.therouter.router.interceptor.NavigationCallback;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;

/**
 * The start command's host: boots the app under Robolectric the way a device does (Application
 * from the manifest, then the launcher activity found through PackageManager), with the backend
 * stand-in started and the base-URL setting pointed at it, then runs a person's steps, one a line,
 * from the file named by -Dsteps=FILE (or the first argument; "-" is standard input):
 *   open /router/path | open full.ActivityClass     through the app's router / an intent
 *   open /router/path key:int=1                     ... with an int extra (query parameters are strings)
 *   open /router/path key:str=text                  ... with a string extra (text without spaces that the router can't take as a query, such as JSON)
 *   open /router/path key:long=1                    ... with a long extra (extras follow a class name the same way)
 *   type <view id name, text or hint> <text>       set the text of an EditText (an empty one by its hint)
 *   click <view id name or text>                    click it (or its clickable parent); a disabled one is not clicked
 *   press <view id name or text>                    long-press it (or its long-clickable parent)
 *   back                                            the back key on the top dialog or activity
 *   allow                                           tap Allow on the system's permission request (the host has no such dialog)
 *   scan <text>                                     the open QR scanning page reads a code with this text (the host has no camera picture)
 *   scroll <view id name or text>                   scroll the lists and scroll views on screen down until it is in sight
 *   swipe <right|left|up|down>                      a finger drawn across the screen that way (right: from the left edge)
 *   wait <ms>                                       let time pass (clock and background work)
 * After each step it prints the visible screen: the top activity's window and any dialog above it,
 * as a view tree (class, #id name, "text", checked, a picture's size, disabled, visibility), and a toast when one appears.
 * The device's gallery holds a few placeholder pictures (HostGallery); its position is the setting -Dlocation
 * (read by the location SDK's stand-in, stubs/lib/com/amap/api/location).
 * Not matched by surefire's default includes. Run:
 *   mvn -q test-compile exec:exec@start < steps.txt
 *   mvn -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false -Dsteps=steps.txt
 */
@RunWith(BackendTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a common phone's screen (Pixel-class), so that pages laid out for a phone show whole
public class RunApp {
    /** What a person's action takes on the clock, so that clicks aren't dropped as double taps. */
    private static final Duration STEP_TIME = Duration.ofSeconds(1);

    public static void main(String[] args) {
        System.setProperty("steps", args.length > 0 ? args[0] : System.getProperty("steps", "-"));
        System.setProperty("host.exitAtEnd", "true");
        Result r = new JUnitCore().run(RunApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** An activity the host runs, with the lifecycle state the host moved it to. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Intent intent) {
            this.controller = controller;
            this.intent = intent;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    /** The app's open permission requests (to the system, which the host doesn't have), each with the screen that made it. */
    private final List<Map.Entry<Intent, Screen>> askedPermissions = new ArrayList<>();
    /**
     * Who started each intent for a result. Robolectric keys them by the intent's filter alone, so of two
     * permission requests open at once the later one would take both answers.
     */
    private final Map<Intent, Object> resultTargets = Collections.synchronizedMap(new IdentityHashMap<>());
    private Application app;
    private Toast lastToast;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Object instrumentation = Shadow.extract(ReflectionHelpers.callInstanceMethod(RuntimeEnvironment.getActivityThread(), "getInstrumentation"));
        Map<Intent.FilterComparison, Object> started = ReflectionHelpers.getField(instrumentation, "intentRequestCodeMap");
        ReflectionHelpers.setField(instrumentation, "intentRequestCodeMap", new HashMap<Intent.FilterComparison, Object>(started) {
            @Override
            public Object put(Intent.FilterComparison key, Object target) {
                resultTargets.put(key.getIntent(), target);
                return super.put(key, target);
            }
        });
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Backend: " + System.getProperty(Backend.BASE_URL_PROPERTY));
        HostGallery.put(app);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        System.out.println("Launcher activity: " + found.get(0).activityInfo.name);
        launch(main.setClassName(app, found.get(0).activityInfo.name));
        settle();
        printScreen();

        String steps = System.getProperty("steps");
        if (steps == null) return;
        try (BufferedReader in = "-".equals(steps) ? new BufferedReader(new InputStreamReader(System.in))
                : Files.newBufferedReader(Paths.get(steps))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                try {
                    step(line);
                } catch (Exception | LinkageError | AssertionError e) {
                    System.out.println("! " + e);
                }
                settle();
                printScreen();
            }
        }
        // The start command ends with its steps: the app's own timers and the sandbox's teardown
        // would otherwise keep the process alive.
        if (Boolean.getBoolean("host.exitAtEnd")) {
            System.out.flush();
            Runtime.getRuntime().halt(0);
        }
    }

    private void step(String line) throws Exception {
        String[] p = line.split("\\s+", 2);
        String arg = p.length > 1 ? p[1] : "";
        switch (p[0]) {
            case "open":
                open(arg);
                break;
            case "type": {
                String[] q = arg.split("\\s+", 2);
                View v = find(q[0]);
                if (!(v instanceof EditText)) throw new IllegalArgumentException("not a text field: " + q[0]);
                humanStep();
                v.requestFocus();
                ((EditText) v).setText(q.length > 1 ? q[1] : "");
                break;
            }
            case "click": {
                View v = find(arg);
                if (!hasSize(v, arg)) break;
                View target = v;
                while (target != null && !target.isClickable()) {
                    target = target.getParent() instanceof View ? (View) target.getParent() : null;
                }
                View clicked = target != null ? target : v;
                humanStep();
                if (!clicked.isEnabled()) {
                    // a disabled view takes no tap
                    System.out.println("! " + arg + " is disabled");
                    break;
                }
                clicked.performClick();
                break;
            }
            case "press": {
                // a long press on it (or its long-clickable parent)
                View v = find(arg);
                if (!hasSize(v, arg)) break;
                while (v.getParent() instanceof View && !v.isLongClickable()) v = (View) v.getParent();
                humanStep();
                v.performLongClick();
                break;
            }
            case "enter": {
                // the keyboard's action key on a text field (search, done, ...), as the field asks for it
                View v = find(arg);
                if (!(v instanceof EditText)) throw new IllegalArgumentException("not a text field: " + arg);
                humanStep();
                int action = ((EditText) v).getImeOptions() & EditorInfo.IME_MASK_ACTION;
                ((EditText) v).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                break;
            }
            case "back":
                humanStep();
                back();
                break;
            case "allow": {
                // the latest request is the dialog on top
                if (askedPermissions.isEmpty()) throw new IllegalStateException("no permission request");
                Map.Entry<Intent, Screen> asked = askedPermissions.remove(askedPermissions.size() - 1);
                String[] names = asked.getKey().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                humanStep();
                shadowOf(app).grantPermissions(names);
                Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]);
                Object target = resultTargets.remove(asked.getKey());
                shadowOf(asked.getValue().activity()).internalCallDispatchActivityResult(ReflectionHelpers.getField(target, "target"),
                        ReflectionHelpers.<Integer>getField(target, "requestCode"), Activity.RESULT_OK, answer);
                break;
            }
            case "scroll":
                scroll(arg);
                break;
            case "swipe":
                humanStep();
                swipe(arg);
                break;
            case "scan": {
                Activity top = top() == null ? null : top().activity();
                if (!(top instanceof QrScanActivity)) throw new IllegalStateException("no QR scanning page open");
                humanStep();
                ((QrScanActivity) top).finishWithResult(new HmsScan(arg, HmsScanBase.QRCODE_SCAN_TYPE));
                break;
            }
            case "wait":
                for (long left = Long.parseLong(arg); left > 0; left -= 50) {
                    long d = Math.min(50, left);
                    Thread.sleep(d);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(d));
                    follow();
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + p[0] + " (open, type, enter, click, press, back, allow, scan, scroll, swipe, wait)");
        }
    }

    /** A finger finds only a view with a size on the screen; one without is told, as a view that isn't there. */
    private static boolean hasSize(View v, String key) {
        if (v.getWidth() > 0 && v.getHeight() > 0) return true;
        System.out.println("! " + key + " has no size: nothing to tap");
        return false;
    }

    private void humanStep() {
        shadowOf(Looper.getMainLooper()).idleFor(STEP_TIME);
        follow();
    }

    /**
     * Brings the view with that id name or text into sight: one that is laid out but scrolled away is scrolled to;
     * else the lists and scroll views on screen move on most of a screen at a time (the rows they lay out next appear)
     * until it shows or none can move.
     */
    private void scroll(String key) throws InterruptedException {
        for (int page = 0; page < 100; page++) {
            View v = findOrNull(key, false);
            if (v != null && offWindow(v)) {
                v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                settle();
            }
            if (findOrNull(key, true) != null) return;
            boolean moved = false;
            for (View root : visibleWindows()) moved |= scrollOnePage(root);
            if (!moved) break;
            settle();
        }
        throw new IllegalArgumentException("nothing on screen scrolls to a view with id or text: " + key);
    }

    /** Scrolls the innermost shown views of the tree that can move down. */
    private static boolean scrollOnePage(View v) {
        if (!v.isShown()) return false;
        boolean moved = false;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) moved |= scrollOnePage(((ViewGroup) v).getChildAt(i));
        }
        if (moved || !v.canScrollVertically(1)) return moved;
        v.scrollBy(0, v.getHeight() * 4 / 5);
        return true;
    }

    /**
     * A finger put down on the top window and drawn across the middle of the screen, that way (a swipe to the right
     * from the left edge opens a drawer there), a move every frame; the screen is drawn each frame until what the
     * swipe set moving has settled, as a device draws it (drawers and scrollers move on as they are drawn).
     */
    private void swipe(String way) {
        View root = visibleWindows().get(0);
        int w = root.getWidth();
        int h = root.getHeight();
        float[] from, to;
        switch (way) {
            case "right": from = new float[] {w * 0.01f, h * 0.5f}; to = new float[] {w * 0.9f, h * 0.5f}; break;
            case "left": from = new float[] {w * 0.99f, h * 0.5f}; to = new float[] {w * 0.1f, h * 0.5f}; break;
            case "up": from = new float[] {w * 0.5f, h * 0.8f}; to = new float[] {w * 0.5f, h * 0.2f}; break;
            case "down": from = new float[] {w * 0.5f, h * 0.2f}; to = new float[] {w * 0.5f, h * 0.8f}; break;
            default: throw new IllegalArgumentException("swipe right, left, up or down");
        }
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888));
        long down = android.os.SystemClock.uptimeMillis();
        int steps = 10;
        for (int i = 0; i < steps + 30; i++) {
            if (i <= steps + 1) {
                int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i > steps ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
                float f = Math.min(i, steps) / (float) steps;
                android.view.MotionEvent e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action,
                        from[0] + (to[0] - from[0]) * f, from[1] + (to[1] - from[1]) * f, 0);
                root.dispatchTouchEvent(e);
                e.recycle();
            }
            root.draw(screen);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** A router path ("/login/main", or a URL the router maps) or an activity class name. */
    private void open(String arg) throws ClassNotFoundException {
        Context from = top() != null ? top().activity() : app;
        String[] words = arg.split("\\s+");
        String target = words[0];
        Bundle extras = new Bundle();
        for (int i = 1; i < words.length; i++) {
            String[] kv = words[i].split(":int=", 2);
            if (kv.length == 2) {
                extras.putInt(kv[0], Integer.parseInt(kv[1]));
            } else if ((kv = words[i].split(":long=", 2)).length == 2) {
                extras.putLong(kv[0], Long.parseLong(kv[1]));
            } else {
                kv = words[i].split(":str=", 2);
                extras.putString(kv[0], kv[1]);
            }
        }
        if (target.startsWith("/") || target.contains("://")) {
            Navigator navigator = TheRouter.build(target).fillParams(bundle -> {
                bundle.putAll(extras);
                return kotlin.Unit.INSTANCE;
            });
            navigator.navigation(from, new NavigationCallback() {
                @Override
                public void onLost(Navigator navigator, int requestCode) {
                    System.out.println("! the router has no page for " + target);
                }
            });
        } else {
            Intent intent = new Intent(from, Class.forName(target)).putExtras(extras);
            if (from == app) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from.startActivity(intent);
        }
    }

    /** The back key, pressed and let go on the top dialog or activity: what doesn't take the key goes back. */
    private void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent key = new KeyEvent(now, now, action, KeyEvent.KEYCODE_BACK, 0);
            if (dialog != null && dialog.isShowing()) {
                dialog.dispatchKeyEvent(key);
            } else if (top() != null) {
                top().activity().dispatchKeyEvent(key);
            }
        }
    }

    // ---- following the app: started activities are built, finished ones destroyed ----

    private Screen top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private void launch(Intent intent) {
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri == null) {
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    askedPermissions.add(new AbstractMap.SimpleEntry<>(intent, top()));
                }
                System.out.println("! no activity for " + intent);
                return;
            }
            cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(cn.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("! no activity class " + cn.getClassName());
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Screen s : stack) s.activity().finish();
        }
        Screen below = top();
        if (below != null && !below.stopped) below.controller.pause();
        try {
            stack.add(new Screen(Robolectric.buildActivity(cls, intent).setup(), intent));
        } catch (RuntimeException e) {
            System.out.println("! " + cls.getName() + " did not start: " + e);
            e.printStackTrace(System.out);
            if (below != null && !below.stopped) below.controller.resume();
            return;
        }
        if (below != null && !below.stopped) {
            below.controller.stop();
            below.stopped = true;
        }
    }

    /** One round: runs due main-thread work, builds a started activity, destroys finished ones. */
    private boolean follow() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            launch(next);
            return true;
        }
        boolean changed = false;
        for (Screen s : new ArrayList<>(stack)) {
            if (!s.activity().isFinishing() && !s.activity().isDestroyed()) continue;
            int at = stack.indexOf(s);
            stack.remove(s);
            changed = true;
            if (at > 0) handBackResult(s, stack.get(at - 1));
            if (s.activity().isDestroyed()) continue;
            if (!s.stopped) s.controller.pause().stop();
            s.controller.destroy();
        }
        Screen top = top();
        if (changed && top != null && top.stopped) {
            top.controller.restart().resume();
            top.stopped = false;
        }
        return changed;
    }

    /** A finished screen's result goes to the screen below it, if that one started it for a result. */
    private static void handBackResult(Screen finished, Screen below) {
        org.robolectric.shadows.ShadowActivity done = shadowOf(finished.activity());
        try {
            shadowOf(below.activity()).receiveResult(finished.intent, done.getResultCode(), done.getResultIntent());
        } catch (RuntimeException notForResult) {
            // started with startActivity: nothing to hand back
        }
    }

    /** Follows the app until nothing changes for a few short rounds (background work may post back). */
    private void settle() throws InterruptedException {
        for (int round = 0, quiet = 0; round < 500 && quiet < 3; round++) {
            if (follow()) {
                quiet = 0;
            } else {
                quiet++;
                Thread.sleep(20);
            }
        }
    }

    // ---- the visible screen ----

    /** Every window's root view, bottom to top (activities, dialogs, popups). */
    private static List<View> windowRoots() {
        try {
            Object global = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
            return new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return new ArrayList<>();
        }
    }

    /** The top activity's window and the windows shown above it, topmost first. */
    private List<View> visibleWindows() {
        List<View> roots = windowRoots();
        List<View> shown = new ArrayList<>();
        View decor = top() != null ? top().activity().getWindow().getDecorView() : null;
        int from = decor != null ? roots.indexOf(decor) : -1;
        if (decor != null) shown.add(decor);
        // A dialog that the activity shows while it is created is added before the activity's own
        // window (which is added once it resumes): it is above it all the same.
        for (int i = 0; i < roots.size(); i++) {
            View root = roots.get(i);
            if (root == decor || root.getVisibility() != View.VISIBLE) continue;
            if (i > from || (decor != null && ownerActivity(root) == top().activity())) shown.add(root);
        }
        Collections.reverse(shown);
        return shown;
    }

    private static Activity ownerActivity(View root) {
        Context c = root.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    private void printScreen() {
        Screen top = top();
        System.out.println("== screen: " + (top != null ? top.activity().getClass().getName() : "(no activity)"));
        List<View> windows = visibleWindows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            boolean isActivity = top != null && root == top.activity().getWindow().getDecorView();
            if (!isActivity) System.out.println("-- window above: " + root.getClass().getName());
            dump(root, "  ");
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(v.getId());
        }
    }

    private static void dump(View v, String indent) {
        StringBuilder s = new StringBuilder(indent).append(v.getClass().getName());
        String id = idName(v);
        if (id != null) s.append(" #").append(id);
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            s.append(" \"").append(t.getText()).append('"');
            if (t.getText().length() == 0 && t.getHint() != null) s.append(" hint=\"").append(t.getHint()).append('"');
        }
        if (v instanceof CompoundButton && ((CompoundButton) v).isChecked()) s.append(" checked");
        if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable) {
            android.graphics.Bitmap b = ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
            s.append(" picture ").append(b.getWidth()).append('x').append(b.getHeight());
        }
        if (!v.isEnabled()) s.append(" disabled");
        int vis = v.getVisibility();
        s.append(vis == View.VISIBLE ? " visible" : vis == View.INVISIBLE ? " invisible" : " gone");
        if (vis == View.VISIBLE && offWindow(v)) s.append(" offscreen");
        System.out.println(s);
        if (vis == View.VISIBLE && v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    /**
     * A shown view by id name, else by its exact text, else by text that holds the words; topmost window first, and of
     * several there the highest on the screen. Views inside the window come first: a pager lays its other pages out
     * beside the shown one.
     */
    private View find(String key) {
        View v = findOrNull(key, true);
        if (v == null) v = findOrNull(key, false);
        if (v == null) throw new IllegalArgumentException("no view on screen with id or text: " + key);
        return v;
    }

    /**
     * As find, or null; inWindow: only a view inside the window, else scrolled-away ones too. A key ending in #N
     * (switchButton#2) names the Nth of them from the top.
     */
    private View findOrNull(String key, boolean inWindow) {
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(key);
        int index = nth.matches() ? Integer.parseInt(nth.group(2)) - 1 : 0;
        if (nth.matches()) key = nth.group(1);
        for (int pass = 0; pass < 3; pass++) {
            for (View root : visibleWindows()) {
                // of the views with the id (a feed's rows) or that show the text (rows of a form that show one hint),
                // the highest on the screen, as a reader finds it first
                List<View> all = new ArrayList<>();
                find(root, key, pass, inWindow, all);
                all.sort(java.util.Comparator.comparingInt(RunApp::screenTop));
                if (index < all.size()) return all.get(index);
            }
        }
        return null;
    }

    private static int screenTop(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    /** Laid out with a size, but outside the window (a pager's other page, scrolled away). */
    private static boolean offWindow(View v) {
        return v.getWidth() > 0 && v.getHeight() > 0 && !v.getGlobalVisibleRect(new Rect());
    }

    private static void find(View v, String key, int pass, boolean inWindow, List<View> all) {
        if (!v.isShown() || (inWindow && offWindow(v))) return;
        if (pass == 0 && key.equals(idName(v))) all.add(v);
        if (pass > 0 && v instanceof TextView) {
            TextView t = (TextView) v;
            // an empty field is found by its hint, as the screen dump shows it
            CharSequence shown = t.getText().length() == 0 && t.getHint() != null ? t.getHint() : t.getText();
            String text = shown.toString().trim();
            if (pass == 1 ? text.equals(key) : text.contains(key)) all.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) find(g.getChildAt(i), key, pass, inWindow, all);
        }
    }
}
