package cn.obbenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.activity.ActivityStack;
import cn.obbenix.splash.R;
import cn.obbenix.splash.ui.SplashActivity;
import cn.obbenix.splash.ui.SplashFragment;
import cn.obbenix.ui.dialogs.CommDialog;
import cn.obbenix.ui.dialogs.PrivacyDialog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.therouter.TheRouter;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import stubs.server.BackendTestRunner;

/**
 * The program starts the way a device starts it: the Application that the manifest names, the
 * startup tasks of its onCreate, then the launcher screen that the manifest names.
 */
@RunWith(BackendTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromTheManifestIntoTheSplashScreen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        assertSame(app, App.instance);

        // App.onCreate waits for its startup tasks: the log task and the router task, which sets
        // up TheRouter (its task graph is initialised only by TheRouter.init).
        assertTrue(ShadowLog.getLogsForTag("startup").stream().anyMatch(l -> "log ready".equals(l.msg)));
        assertTrue(TheRouter.INSTANCE.getDigraph().getInited());
        // Fresco's task runs on its own thread, unwaited; it ends with the image pipeline and its views set up.
        for (long end = System.currentTimeMillis() + 10_000; !frescoReady() && System.currentTimeMillis() < end; ) Thread.sleep(20);
        assertTrue(frescoReady());

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        assertEquals(SplashActivity.class.getName(), launchers.get(0).activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                main.setClassName(app, launchers.get(0).activityInfo.name)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.getSupportFragmentManager().findFragmentById(R.ViewIds.fragment_container) instanceof SplashFragment);
        assertSame(splash, ActivityStack.Companion.getInstance().getTopActivity());
        // A first start has no consent stored: the splash asks for it before anything else.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertFalse(splash.isFinishing());
    }

    private static boolean frescoReady() {
        try {
            return Fresco.newDraweeControllerBuilder() != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** A person's tap on a dialog's view, a second after the last one (the app drops double taps). */
    private static TextView click(Dialog dialog, String idName) {
        Application app = RuntimeEnvironment.getApplication();
        TextView v = dialog.findViewById(app.getResources().getIdentifier(idName, "id", app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return v;
    }

    @Test
    public void agreeingToThePrivacyPolicyStartsTheSplashCountdown() {
        SplashActivity splash = startSplash();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog);

        click(privacy, "txtPrivacyAgree");

        TextView countdown = splash.findViewById(R.ViewIds.tvDuration);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertEquals("跳过(3s)", countdown.getText().toString());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void refusingThePrivacyPolicyAsksOnceMoreThenExits() {
        SplashActivity splash = startSplash();
        Dialog privacy = ShadowDialog.getLatestDialog();

        click(privacy, "txtPrivacyRefuse");

        // The splash doesn't go on: it explains why it needs consent.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof CommDialog);
        assertTrue(exit.isShowing());
        assertFalse(splash.isFinishing());

        assertEquals("退出应用", click(exit, "tvCancel").getText().toString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void thePrivacyDialogLeavesTheScreensFontSizeAsSet() {
        RuntimeEnvironment.setFontScale(1.3f);
        SplashActivity splash = startSplash();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertEquals(1.3f, splash.getResources().getConfiguration().fontScale, 0f);
    }
}
