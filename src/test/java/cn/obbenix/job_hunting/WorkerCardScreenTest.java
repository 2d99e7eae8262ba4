package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.ui.WorkerCardActivity;
import cn.obbenix.job_hunting.widget.VideoPreviewView;
import cn.obbenix.ui.video.AxzVideoPlayerActivity;
import cn.obbenix.services.RouteNavigator;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** A worker row's tap (router path with the hunt card's id, as WorkerCardItem sends it) opens WorkerCardActivity with that worker's card; its video opens the player. */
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

    private static View firstOf(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View hit = firstOf(((android.view.ViewGroup) v).getChildAt(i), type);
            if (hit != null) return hit;
        }
        return null;
    }

    @Test
    public void theCardsVideoOpensThePlayerWithItsAddress_andBackClosesIt() throws Exception {
        SignedIn.as("13800000052");
        String video = Backend.shared().url() + "oss/webApi/file/get?fileKey=recruit%2Fvideo%2F7302.mp4";
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("huntCardId", 7302);
        card.put("huntStatus", "HUNT_ANY_TIME");
        card.put("realNameCertificationInfo", Map.of("name", "王五", "isAuthed", true, "personId", 7302));
        card.put("videoInfo", Map.of("videoUrl", video, "videoTime", 3, "videoStatus", "APPROVED"));
        routes.huntCards.put(7302L, card);

        RouteNavigator.Companion.getInstance().navigate("/job/WorkerCardActivity", BaseApp.getContext(), p -> {
            p.withLong("huntCardId", 7302L);
            return kotlin.Unit.INSTANCE;
        });
        WorkerCardActivity page = Robolectric.buildActivity(WorkerCardActivity.class, shadowOf(BaseApp.getApp()).getNextStartedActivity()).setup().get();
        assertTrue(JobDetailsScreenTest.waitFor(page.getWindow().getDecorView(), "面试视频"));
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        View preview = firstOf(page.getWindow().getDecorView(), VideoPreviewView.class);
        assertNotNull(preview);
        preview.performClick();

        Intent started = JobAwait.until(() -> shadowOf(BaseApp.getApp()).getNextStartedActivity());
        assertEquals(AxzVideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        AxzVideoPlayerActivity player = Robolectric.buildActivity(AxzVideoPlayerActivity.class, started).setup().get();
        assertEquals(video, ReflectionHelpers.getField(player.findViewById(cn.obbenix.resources.R.ResIds.videoView), "url"));
        assertEquals("no download offered", View.GONE, player.findViewById(cn.obbenix.resources.R.ResIds.ivDownload).getVisibility());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        player.findViewById(cn.obbenix.resources.R.ResIds.ivBack).performClick();
        assertTrue(player.isFinishing());
    }
}
