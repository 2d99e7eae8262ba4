package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.ui.WorkerCardActivity;
import cn.obbenix.services.RouteNavigator;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** A worker row's tap (router path with the hunt card's id, as WorkerCardItem sends it) opens WorkerCardActivity with that worker's card. */
@RunWith(BackendTestRunner.class)
public class WorkerCardScreenTest {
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

    @Test
    public void aWorkersRowOpensTheirCard() throws Exception {
        SignedIn.as("13800000051");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", "李四");
        info.put("isAuthed", true);
        info.put("personId", 7301);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("huntCardId", 7301);
        card.put("huntStatus", "HUNT_ANY_TIME");
        card.put("realNameCertificationInfo", info);
        card.put("expectJobs", List.of(Map.of("professionId", "11", "professionName", "架子工")));
        routes.huntCards.put(7301L, card);

        RouteNavigator.Companion.getInstance().navigate("/job/WorkerCardActivity", BaseApp.getContext(), p -> {
            p.withLong("huntCardId", 7301L);
            return kotlin.Unit.INSTANCE;
        });
        Intent started = shadowOf(BaseApp.getApp()).getNextStartedActivity();
        WorkerCardActivity page = Robolectric.buildActivity(WorkerCardActivity.class, started).setup().get();
        View root = page.getWindow().getDecorView();

        assertTrue(JobDetailsScreenTest.waitFor(root, "李四"));
        assertTrue(JobDetailsScreenTest.shows(root, "工人名片"));
        assertEquals(7301L, page.personId);
    }
}
