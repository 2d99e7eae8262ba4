package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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
import cn.obbenix.job_hunting.items.WorkerCardItem;
import cn.obbenix.job_hunting.ui.LookingWorkerActivity;
import cn.obbenix.services.RouteNavigator;
import com.xwray.groupie.GroupAdapter;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** The find-worker page (router path -> LookingWorkerActivity): its list holds the workers who are looking for work. */
@RunWith(BackendTestRunner.class)
public class LookingWorkerTest {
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

    private void card(long id, String status) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("huntCardId", id);
        card.put("huntStatus", status);
        card.put("workAge", 5);
        card.put("expectJobs", List.of(Map.of("chargeMode", "UNLIMITED", "professionId", 11, "professionName", "钢筋工")));
        routes.huntCards.put(id, card);
    }

    private static long workerRows(GroupAdapter<?> adapter) {
        long n = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getItem(i) instanceof WorkerCardItem) n++;
        return n;
    }

    @Test
    public void thePageListsTheWorkersWhoAreLooking() throws Exception {
        Backend.Accounts.User me = SignedIn.as("13800000041");
        card(me.id, "NOT_HUNT");
        card(7301, "HUNT_ANY_TIME");
        card(7302, "HUNT_ANY_TIME");
        card(7303, "NOT_HUNT");

        RouteNavigator.Companion.getInstance().navigate("/job_hunting/LookingWorkerActivity", BaseApp.getContext(), p -> kotlin.Unit.INSTANCE);
        Intent started = shadowOf(BaseApp.getApp()).getNextStartedActivity();
        LookingWorkerActivity page = Robolectric.buildActivity(LookingWorkerActivity.class, started).setup().get();
        GroupAdapter<?> adapter = (GroupAdapter<?>) ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter();

        long end = System.currentTimeMillis() + 5000;
        while (workerRows(adapter) < 2 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(2, workerRows(adapter));
    }
}
