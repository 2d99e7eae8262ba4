package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowLooper;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.ui.PublishSuccessActivity;
import cn.obbenix.services.RouteNavigator;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** The page after publishing: the workers looking for the published work type, and the one-key invite of the job. */
@RunWith(BackendTestRunner.class)
public class PublishSuccessScreenTest {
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

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The value of [read] once it is not null (5 s at most), the main looper's clock moving on meanwhile. */
    private static <T> T until(java.util.function.Supplier<T> read) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; ; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            T value = read.get();
            if (value != null) return value;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
        }
    }

    @Test
    public void theWorkersOfTheWorkTypeAreShownAndInvited() throws Exception {
        Backend.Accounts.User boss = SignedIn.as("13800000082");
        Map<String, Object> job = new LinkedHashMap<>(Map.of("jobId", 8801L, "professionId", 102L, "professionName", "木工",
                "status", "RECRUITMENT", "ownerId", boss.id, "totalWorkers", 2));
        routes.jobs.put(8801L, job);
        Map<String, Object> card = new LinkedHashMap<>(Map.of("huntCardId", 7301L, "huntStatus", "HUNT_ANY_TIME", "workAge", 8,
                "realNameCertificationInfo", Map.of("name", "张师傅", "age", 40, "isAuthed", true, "personId", 7301L),
                "expectJobs", List.of(Map.of("chargeMode", "UNLIMITED", "professionId", 102L, "professionName", "木工"))));
        routes.huntCards.put(7301L, card);

        RouteNavigator.Companion.getInstance().navigate("/job_hunting/PublishSuccessActivity", BaseApp.getContext(), p -> {
            p.withString("professionNames", "[\"木工\"]");
            p.withLong("jobId", 8801L);
            return kotlin.Unit.INSTANCE;
        });
        Intent next = shadowOf(BaseApp.getApp()).getNextStartedActivity();
        assertNotNull("the route starts nothing", next);
        Activity page = Robolectric.buildActivity(PublishSuccessActivity.class, next).setup().get();
        View root = page.getWindow().getDecorView();
        until(() -> withText(root, "张师傅"));
        assertNotNull(withText(root, "岗位发布成功"));

        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        withText(root, "邀请工人").performClick();
        until(() -> withText(root, "一键邀请成功"));
        assertEquals(1, card.get("invite"));
    }
}
