package cn.obbenix.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.SignedIn;
import cn.obbenix.services.RouteNavigator;
import cn.obbenix.team.v2.pojo.InvertWorker;
import cn.obbenix.team.v2.ui.activities.InvertWorkerActivity;
import cn.obbenix.team.v2.ui.activities.WorkApplyActivity;
import cn.obbenix.team.v2.ui.adapter.InvertWorkerAdapter;
import cn.obbenix.team.v2.ui.fragments.NewApplyWorkerFragment;
import cn.obbenix.user_services.pojo.User;
import cn.obbenix.user_services.services.UserManagerService;
import cn.obbenix.user_services.services.UserRepositoryService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.TeamRoutes;

/**
 * A team's joining through the team screens, each opened by its router path for a user signed in as login
 * does: the leader's requests page (/team/WorkApplyActivity, for the session user's team) and a worker's
 * invitations (/team/invertWorker).
 */
@RunWith(BackendTestRunner.class)
public class TeamJoiningTest {

    @After
    public void tearDown() {
        SignedIn.signOut();
    }

    /** What login does once signed in: the user's info (with their team) becomes the session's user. */
    static void loadSessionUser() throws Exception {
        RouteNavigator services = RouteNavigator.Companion.getInstance();
        User user = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> services.getService(UserRepositoryService.class).userInfo(null, cont));
        services.getService(UserManagerService.class).saveUser(user);
    }

    static void until(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    /** Navigates [path] as the app's callers do and starts the screen the router asked for. */
    static <T extends Activity> T open(String path, Class<T> type) {
        RouteNavigator.Companion.getInstance().navigate(path, BaseApp.getContext(), p -> kotlin.Unit.INSTANCE);
        Intent started = shadowOf(BaseApp.getApp()).getNextStartedActivity();
        while (started != null && !type.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(BaseApp.getApp()).getNextStartedActivity();
        }
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Clicks view [id] of the first row of [list], laid out as on a phone screen. */
    private static void clickInFirstRow(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(id).performClick();
    }

    /** Whether a TextView under [view] shows [text]. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void leaderSeesThePendingJoinRequestsAndHandlesThemOneByOne() throws Exception {
        TeamRoutes routes = Backend.shared().part(TeamRoutes.class);
        Backend.Accounts.User leader = SignedIn.as("13800007301");
        TeamRoutes.Team team = routes.addTeam("周九班组", leader.id, "周九", leader.phone);
        Backend.Accounts.User worker = Backend.shared().accounts.register("13800007302", "APP");
        Backend.Accounts.User other = Backend.shared().accounts.register("13800007303", "APP");
        routes.addApply(team.id, worker.id, "吴十", TeamRoutes.JOIN);
        Map<String, Object> refused = routes.addApply(team.id, other.id, "冯十一", TeamRoutes.JOIN);
        leader.info.put("teamId", team.id);
        loadSessionUser();

        WorkApplyActivity page = open("/team/WorkApplyActivity", WorkApplyActivity.class);

        // the join tab counts the pending requests, and the screen lays out one row each
        until("the pending count", () -> shows(page.getWindow().getDecorView(), "入队申请(2)"));
        RecyclerView[] list = new RecyclerView[1];
        until("the join requests on screen", () -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof NewApplyWorkerFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.recyclerView);
            }
            return list[0] != null && list[0].getChildCount() == 2;
        });
        assertTrue(shows(list[0].getChildAt(0), "吴十"));
        assertTrue(shows(list[0].getChildAt(1), "冯十一"));
        // a person's step: taps right after start are dropped by the rows' throttled listeners
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        list[0].getChildAt(0).findViewById(R.id.sure).performClick();
        until("one left pending", () -> shows(page.getWindow().getDecorView(), "入队申请(1)"));
        assertTrue(team.members.containsKey(worker.id));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list[0].getChildAt(1).findViewById(R.id.cancel).performClick();

        until("none left pending", () -> shows(page.getWindow().getDecorView(), "入队申请(0)"));
        assertEquals(TeamRoutes.REFUSED, refused.get("status"));
        assertTrue(!team.members.containsKey(other.id));
    }

    @Test
    public void workerSeesAnInvitationAndAgreeingJoinsTheTeam() throws Exception {
        TeamRoutes routes = Backend.shared().part(TeamRoutes.class);
        TeamRoutes.Team team = routes.addTeam("郑十二班组", 7311, "郑十二", "13800007311");
        Backend.Accounts.User worker = SignedIn.as("13800007312");
        worker.info.put("realName", "王十三");
        routes.addInvite(team.id, worker.id);
        loadSessionUser();

        InvertWorkerActivity page = open("/team/invertWorker", InvertWorkerActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        InvertWorkerAdapter adapter = (InvertWorkerAdapter) list.getAdapter();
        until("the invitation", () -> adapter.getItemCount() > 0);
        InvertWorker invite = adapter.getData().get(0);
        assertEquals(1, adapter.getItemCount());
        assertEquals("郑十二班组", invite.getTeamName());
        assertEquals("郑十二", invite.getTeamOwnerName());
        assertEquals(TeamRoutes.PENDING, invite.getInviteState());

        clickInFirstRow(list, R.id.agree);

        until("the invitation agreed", () -> !adapter.getData().isEmpty() && adapter.getData().get(0).getInviteState() == TeamRoutes.AGREED);
        assertEquals("王十三", team.members.get(worker.id).realName);
    }
}
