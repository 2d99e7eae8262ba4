package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.dialog.BargainDialog;
import cn.obbenix.job_hunting.ui.JobDetailsActivity;
import cn.obbenix.services.RouteNavigator;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** A job row's tap (router path with the job's id, as RecruitItem sends it) opens JobDetailsActivity, whose view models come from the part's Koin module. */
@RunWith(BackendTestRunner.class)
public class JobDetailsScreenTest {
    private JobHuntingRoutes routes;

    @Before
    public void setUp() {
        Backend.shared().reset();
        routes = Backend.shared().part(JobHuntingRoutes.class);
    }

    @After
    public void tearDown() {
        SignedIn.signOut();
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + (v instanceof TextView ? ((TextView) v).getText() : "") + " vis=" + v.getVisibility());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static boolean waitFor(View root, String text) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!shows(root, text) && System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        if (!shows(root, text)) dump(root, "");
        return shows(root, text);
    }

    /** The text view that shows just [text], or null. */
    static TextView withText(View v, String text) {
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The view that shows [text] is shown with a size, so that a finger finds it. */
    static boolean tappable(View v, String text) {
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tappable(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private ActivityController<JobDetailsActivity> open(long owner) {
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("jobId", 41L);
        job.put("recruitId", 500L);
        job.put("title", "招模板工");
        job.put("professionName", "模板工");
        job.put("description", "高层住宅，包住");
        job.put("status", "RECRUITMENT");
        job.put("quoteType", "COMPOSED");
        job.put("quoteValue", 420);
        job.put("quoteUnitDesc", "工日");
        job.put("totalWorkers", 3);
        job.put("publishDate", 1000L);
        job.put("browseCount", 0);
        job.put("ownerId", owner);
        job.put("welfare", List.of("包住"));
        // one quoted task that takes offers, as published (JobHuntingRoutes keeps the publish form's jobRequire)
        job.put("jobQuoteRequires", List.of(Map.of("jobRequire", Map.of("jobRequireId", 45L, "skillTitle", "模板安装", "needBargainCapacity", true))));
        routes.jobs.put(41L, job);
        RouteNavigator.Companion.getInstance().navigate("/job_hunting/JobDetailsActivity", BaseApp.getContext(), p -> {
            p.withLong("jobId", 41L);
            p.withInt("pageType", 0);
            return kotlin.Unit.INSTANCE;
        });
        Intent started = shadowOf(BaseApp.getApp()).getNextStartedActivity();
        return Robolectric.buildActivity(JobDetailsActivity.class, started).setup();
    }

    @Test
    public void aJobsRowOpensItsDetailsPage() throws Exception {
        SignedIn.as("13900000041");
        View root = open(20001L).get().getWindow().getDecorView();

        assertTrue(waitFor(root, "招模板工"));
        assertTrue(((Number) routes.jobs.get(41L).get("browseCount")).intValue() >= 1);
        assertTrue(tappable(root, "联系老板"));
    }

    @Test
    public void aWorkerTapsAQuotedTaskThatTakesOffers_theOfferDialogOpens() throws Exception {
        SignedIn.as("13900000043");
        JobDetailsActivity page = open(20001L).get();
        View root = page.getWindow().getDecorView();
        assertTrue(waitFor(root, "模板安装"));
        assertTrue(tappable(root, "模板安装"));

        ((View) withText(root, "模板安装").getParent()).performClick();
        BargainDialog dialog = JobAwait.until(() -> (BargainDialog) page.getSupportFragmentManager().findFragmentByTag("bargain"));
        JobAwait.until(() -> dialog.getDialog() != null && dialog.getDialog().isShowing() ? true : null);
        assertEquals("模板安装", dialog.getBinding().tvTitle.getText().toString());
        assertEquals("期望价格", dialog.getBinding().layoutExpectPrice.getTitle().getText().toString());
    }

    @Test
    public void thePublisherClosesTheJobFromItsPage() throws Exception {
        JobDetailsActivity page = open(SignedIn.as("13900000042").id).get();
        View root = page.getWindow().getDecorView();
        assertTrue(waitFor(root, "招模板工"));
        assertTrue(tappable(root, "关闭"));

        page.findViewById(R.id.closeLayout).performClick();
        Dialog confirm = JobAwait.until(() -> ShadowDialog.getLatestDialog());
        confirm.findViewById(cn.obbenix.app.R.id.tvConfirm).performClick();

        JobAwait.until(() -> "CLOSED".equals(routes.jobs.get(41L).get("status")) && !tappable(root, "关闭") ? true : null);
    }
}
