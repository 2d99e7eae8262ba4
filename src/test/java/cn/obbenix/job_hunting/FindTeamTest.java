package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.items.TeamRecruitItem;
import cn.obbenix.job_hunting.ui.FindTeamActivity;
import cn.obbenix.services.RouteNavigator;
import com.xwray.groupie.GroupAdapter;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** Find team: the teams recruiting for the professions of the worker's hunt card. */
@RunWith(BackendTestRunner.class)
public class FindTeamTest {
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

    private void job(long id, long owner, long professionId, String status) {
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("jobId", id);
        job.put("professionId", professionId);
        job.put("status", status);
        job.put("ownerId", owner);
        routes.jobs.put(id, job);
    }

    private static <T> T until(Supplier<T> read) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            T value = read.get();
            if (value != null) return value;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    @Test
    public void theListShowsTheTeamsRecruitingForTheHuntCardsProfessions() throws Exception {
        Backend.Accounts.User worker = SignedIn.as("13800000011");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("huntCardId", worker.id);
        card.put("expectJobs", List.of(Map.of("professionId", 11, "professionName", "钢筋工")));
        routes.huntCards.put(worker.id, card);
        job(1, 501L, 11, "RECRUITMENT");
        job(2, 502L, 11, "RECRUITMENT");
        job(3, 501L, 11, "RECRUITMENT");
        job(4, 503L, 12, "RECRUITMENT");
        job(5, 504L, 11, "CLOSED");

        RouteNavigator.Companion.getInstance().navigate("/job_hunting/FindTeamActivity", BaseApp.getContext(), p -> kotlin.Unit.INSTANCE);
        Intent started = shadowOf(BaseApp.getApp()).getNextStartedActivity();
        FindTeamActivity page = Robolectric.buildActivity(FindTeamActivity.class, started).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        GroupAdapter<?> adapter = (GroupAdapter<?>) list.getAdapter();

        until(() -> adapter.getItemCount() >= 2 ? Boolean.TRUE : null);
        assertEquals(2, adapter.getItemCount());
        assertEquals(501L, (long) ((TeamRecruitItem) adapter.getItem(0)).getData().getData().getTeamId());
        assertEquals(502L, (long) ((TeamRecruitItem) adapter.getItem(1)).getData().getData().getTeamId());
    }

    @Test
    public void aFailedRecruitTeamQueryShowsItsErrorRatherThanTheHuntCardHint() throws Exception {
        SignedIn.as("13800000012");
        Backend.shared().route("*", "/recruit/webApi/team/recruit", r -> { throw new Backend.ApiError(500, "服务繁忙"); });

        RouteNavigator.Companion.getInstance().navigate("/job_hunting/FindTeamActivity", BaseApp.getContext(), p -> kotlin.Unit.INSTANCE);
        FindTeamActivity page = Robolectric.buildActivity(FindTeamActivity.class, shadowOf(BaseApp.getApp()).getNextStartedActivity()).setup().get();
        GroupAdapter<?> adapter = (GroupAdapter<?>) ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter();

        until(() -> "服务繁忙".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) ? Boolean.TRUE : null);
        assertEquals(0, adapter.getItemCount());
    }
}
