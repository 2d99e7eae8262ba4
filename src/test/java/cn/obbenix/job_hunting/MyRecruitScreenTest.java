package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.items.MyRecruitItem;
import cn.obbenix.job_hunting.ui.MyRecruitActivity;
import cn.obbenix.services.RouteNavigator;
import com.xwray.groupie.GroupAdapter;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** "我的招工" (router path -> MyRecruitActivity): the page lists the signed-in publisher's own jobs, open and closed, and no one else's; a row closes its job. */
@RunWith(BackendTestRunner.class)
public class MyRecruitScreenTest {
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

    private void job(long id, long owner, String status, long publishDate) {
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("jobId", id);
        job.put("title", "招钢筋工" + id);
        job.put("professionName", "钢筋工");
        job.put("status", status);
        job.put("quoteType", "COMPOSED");
        job.put("quoteValue", 350);
        job.put("quoteUnitDesc", "工日");
        job.put("totalWorkers", 4);
        job.put("publishDate", publishDate);
        job.put("browseCount", 0);
        job.put("ownerId", owner);
        routes.jobs.put(id, job);
    }

    private static List<MyRecruitItem> rows(GroupAdapter<?> adapter) {
        List<MyRecruitItem> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getItem(i) instanceof MyRecruitItem) out.add((MyRecruitItem) adapter.getItem(i));
        return out;
    }

    @Test
    public void thePageListsOnlyThePublishersOwnJobs() throws Exception {
        Backend.Accounts.User boss = SignedIn.as("13800000061");
        job(1, boss.id, "RECRUITMENT", 1000);
        job(2, boss.id, "RECRUITMENT", 2000);
        job(3, boss.id, "CLOSED", 3000);
        job(4, 9999L, "RECRUITMENT", 4000);

        RouteNavigator.Companion.getInstance().navigate("/job_hunting/myRecruit", BaseApp.getContext(), p -> kotlin.Unit.INSTANCE);
        Intent started = shadowOf(BaseApp.getApp()).getNextStartedActivity();
        MyRecruitActivity page = Robolectric.buildActivity(MyRecruitActivity.class, started).setup().get();
        GroupAdapter<?> adapter = (GroupAdapter<?>) page.getBinding().recyclerView.getAdapter();

        long end = System.currentTimeMillis() + 5000;
        while (rows(adapter).size() < 3 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(3, rows(adapter).size());
    }

    @Test
    public void closingARecruitmentClosesItOnTheServerAndTheRowReadsClosed() throws Exception {
        Backend.Accounts.User boss = SignedIn.as("13800000062");
        job(5, boss.id, "RECRUITMENT", 1000);
        routes.jobs.get(5L).put("recruitAddress", Map.of("shortName", "海岸城购物中心"));
        RouteNavigator.Companion.getInstance().navigate("/job_hunting/myRecruit", BaseApp.getContext(), p -> kotlin.Unit.INSTANCE);
        MyRecruitActivity page = Robolectric.buildActivity(MyRecruitActivity.class, shadowOf(BaseApp.getApp()).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue(JobDetailsScreenTest.waitFor(root, "招工中"));
        assertTrue(JobDetailsScreenTest.shows(root, "海岸城购物中心"));

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        page.findViewById(cn.obbenix.app.R.id.btnClose).performClick();
        Dialog confirm = JobAwait.until(() -> ShadowDialog.getLatestDialog());
        confirm.findViewById(cn.obbenix.app.R.id.tvConfirm).performClick();

        assertTrue(JobDetailsScreenTest.waitFor(root, "已关闭"));
        assertEquals("CLOSED", routes.jobs.get(5L).get("status"));
    }
}
