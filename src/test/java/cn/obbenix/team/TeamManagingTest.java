package cn.obbenix.team;

import static cn.obbenix.team.TeamJoiningTest.loadSessionUser;
import static cn.obbenix.team.TeamJoiningTest.open;
import static cn.obbenix.team.TeamJoiningTest.shows;
import static cn.obbenix.team.TeamJoiningTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.SignedIn;
import cn.obbenix.team.v2.ui.activities.PermissionSetActivity;
import cn.obbenix.team.v2.ui.activities.SelectWorkerActivity;
import cn.obbenix.team.v2.ui.activities.SetTeamManagerActivity;
import cn.obbenix.team.v3.ui.activities.ProjectTeamDetailActivity;
import cn.obbenix.team.v3.ui.activities.TeamInfoActivity;
import cn.obbenix.team.v3.ui.dialogs.LeaveFailReasonDialog;
import cn.obbenix.team.v3.ui.fragments.WorkbenchFragment;
import cn.obbenix.ui.weights.AxzTitleBar;
import com.suke.widget.SwitchButton;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.TeamRoutes;

/**
 * A team's running through the team screens for a user signed in as login does: a leader's managers
 * and their permissions, a member's team page, the workbench's tasks and leaving a project team.
 */
@RunWith(BackendTestRunner.class)
public class TeamManagingTest {
    private final TeamRoutes routes = Backend.shared().part(TeamRoutes.class);

    @After
    public void tearDown() {
        SignedIn.signOut();
    }

    /** The screen that the last tap started. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent next = shadowOf(BaseApp.getApp()).getNextStartedActivity();
        while (next != null && !type.getName().equals(next.getComponent().getClassName())) next = shadowOf(BaseApp.getApp()).getNextStartedActivity();
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Row [i] of [list], laid out as on a phone screen. */
    private static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    /** The view under [view] that shows [text], if any. */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A team led by the signed-in user of phone, with one more member, the session user loaded. */
    private TeamRoutes.Team leadersTeam(String phone, String memberPhone) throws Exception {
        Backend.Accounts.User leader = SignedIn.as(phone);
        TeamRoutes.Team team = routes.addTeam("卫一班组", leader.id, "卫一", leader.phone);
        routes.addMember(team.id, Backend.shared().accounts.register(memberPhone, "APP").id, "蒋二", memberPhone);
        leader.info.put("teamId", team.id);
        loadSessionUser();
        return team;
    }

    @Test
    public void leaderAddsAManagerAndTheOneAlreadyThereStays() throws Exception {
        TeamRoutes.Team team = leadersTeam("13800007401", "13800007402");
        long member = Backend.shared().accounts.register("13800007402", "APP").id;
        long manager = Backend.shared().accounts.register("13800007403", "APP").id;
        routes.addMember(team.id, manager, "蒋三", "13800007403").roleCode = TeamRoutes.MANAGER;

        SetTeamManagerActivity settings = open("/team/setTeamManager", SetTeamManagerActivity.class);
        ((AxzTitleBar) settings.findViewById(R.id.titleBar)).getRightView().performClick();
        SelectWorkerActivity select = started(SelectWorkerActivity.class);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        until("the members", () -> list.getAdapter().getItemCount() == 2);
        View newcomer = shows(row(list, 0), "蒋二") ? row(list, 0) : row(list, 1);

        newcomer.performClick();
        select.findViewById(R.id.btn_complete).performClick();

        until("the manager saved", () -> TeamRoutes.MANAGER.equals(team.members.get(member).roleCode));
        until("the picker closes on the reply", select::isFinishing);
        assertEquals(TeamRoutes.MANAGER, team.members.get(manager).roleCode);
        // the settings screen, opened again, lays out both managers
        SetTeamManagerActivity again = open("/team/setTeamManager", SetTeamManagerActivity.class);
        RecyclerView managers = again.findViewById(R.id.managerRecycler);
        until("both managers on screen", () -> managers.getChildCount() == 2);
        assertTrue(shows(managers, "蒋二") && shows(managers, "蒋三"));
    }

    @Test
    public void searchingThePickerMarksTheHitOfANameWithAnAtSign() throws Exception {
        TeamRoutes.Team team = leadersTeam("13800007421", "13800007422");
        routes.addMember(team.id, Backend.shared().accounts.register("13800007423", "APP").id, "蒋三@卫一", "13800007423");

        SelectWorkerActivity select = open("/team/SelectWorkerActivity", SelectWorkerActivity.class);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        until("the members", () -> list.getAdapter().getItemCount() == 2);
        ((EditText) select.findViewById(R.id.edSearch)).setText("蒋三");
        until("the search hit", () -> list.getAdapter().getItemCount() == 1);

        // only the searched text is marked, not the '@' after it
        Spanned name = (Spanned) ((TextView) row(list, 0).findViewById(R.id.name)).getText();
        assertEquals("蒋三@卫一", name.toString());
        List<String> marked = new ArrayList<>();
        for (ForegroundColorSpan span : name.getSpans(0, name.length(), ForegroundColorSpan.class)) {
            marked.add(name.subSequence(name.getSpanStart(span), name.getSpanEnd(span)).toString());
        }
        assertEquals(List.of("蒋三"), marked);
    }

    @Test
    public void aManagerThatTheSearchHidesStaysAManager() throws Exception {
        TeamRoutes.Team team = leadersTeam("13800007431", "13800007432");
        long member = Backend.shared().accounts.register("13800007432", "APP").id;
        long manager = Backend.shared().accounts.register("13800007433", "APP").id;
        routes.addMember(team.id, manager, "蒋三", "13800007433").roleCode = TeamRoutes.MANAGER;

        SelectWorkerActivity select = open("/team/SelectWorkerActivity", SelectWorkerActivity.class);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        until("the members", () -> list.getAdapter().getItemCount() == 2);
        ((TextView) select.findViewById(R.id.edSearch)).setText("蒋二");
        until("the one member found", () -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        select.findViewById(R.id.btn_complete).performClick();

        until("the manager saved", () -> TeamRoutes.MANAGER.equals(team.members.get(member).roleCode));
        until("the picker closes on the reply", select::isFinishing);
        SetTeamManagerActivity settings = open("/team/setTeamManager", SetTeamManagerActivity.class);
        RecyclerView managers = settings.findViewById(R.id.managerRecycler);
        until("both managers on screen", () -> managers.getChildCount() == 2);
        assertTrue(shows(managers, "蒋三"));
    }

    @Test
    public void leaderGrantsAManagerAPermissionWithItsSwitch() throws Exception {
        TeamRoutes.Team team = leadersTeam("13800007411", "13800007412");
        long manager = Backend.shared().accounts.register("13800007412", "APP").id;
        team.members.get(manager).roleCode = TeamRoutes.MANAGER;

        SetTeamManagerActivity settings = open("/team/setTeamManager", SetTeamManagerActivity.class);
        RecyclerView managers = settings.findViewById(R.id.managerRecycler);
        until("the managers", () -> managers.getAdapter().getItemCount() > 0);
        row(managers, 0).performClick();
        PermissionSetActivity permissions = started(PermissionSetActivity.class);
        RecyclerView list = permissions.findViewById(R.id.recyclerView);
        until("the permissions", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        assertTrue(shows(row(list, 1), "邀请工人"));

        // row 0 is the group's name; flipping the switch of its first permission grants it
        ((SwitchButton) row(list, 1).findViewById(R.id.switchButton)).setChecked(true);
        until("the permission granted", () -> Set.of(1L).equals(routes.granted.get(team.id + "/0/" + manager)));
    }

    @Test
    public void memberOpensTheTeamPageFromTheTeamManagerRoute() throws Exception {
        Backend.Accounts.User worker = SignedIn.as("13800007421");
        TeamRoutes.Team team = routes.addTeam("韩三班组", 7420, "韩三", "13800007420");
        routes.addMember(team.id, worker.id, "杨四", worker.phone);
        loadSessionUser();

        TeamInfoActivity page = open("/team/workspace/team/manager", TeamInfoActivity.class);

        until("the team", () -> shows(page.getWindow().getDecorView(), "班组长：韩三（2人）"));
    }

    @Test
    public void workbenchSignInTaskEarnsItsCredit() throws Exception {
        Backend.Accounts.User worker = SignedIn.as("13800007431");
        TeamRoutes.Task sign = routes.addTask("每日签到", "SIGN", 5);
        routes.notices.add(Map.of("title", "班组公告：周五停工", "noticeRoute", "/team/WorkApplyActivity"));
        loadSessionUser();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WorkbenchFragment()).commitNow();

        // the home card's notice row shows the notice where a finger can tap it
        until("the notice row", () -> host.findViewById(R.id.noticeLayout) != null && shows(host.findViewById(R.id.noticeLayout), "班组公告：周五停工"));
        routes.notices.clear();
        View notice = host.findViewById(R.id.noticeLayout);
        assertTrue(notice.isShown() && notice.getWidth() > 0 && notice.getHeight() > 0);

        View[] button = new View[1];
        RecyclerView cards = host.findViewById(R.id.recycler);
        until("the sign-in task", () -> {
            cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);  // the task card is the last one
            return (button[0] = withText(host.getWindow().getDecorView(), "签到")) != null;
        });
        button[0].performClick();

        until("the credit", () -> Integer.valueOf(5).equals(routes.credits.get(worker.id)));
        assertEquals(TeamRoutes.DONE, routes.taskStates.get(worker.id).get(sign.taskId));
    }

    @Test
    public void leaderWhoMayNotLeaveAProjectTeamSeesTheReasonUnderItsTitle() throws Exception {
        TeamRoutes.Team team = leadersTeam("13800007441", "13800007442");
        TeamRoutes.ProjectTeam project = routes.addProjectTeam(team.id, "城北项目");
        Intent intent = new Intent(BaseApp.getApp(), ProjectTeamDetailActivity.class).putExtra("nodeId", project.nodeId);
        ProjectTeamDetailActivity page = Robolectric.buildActivity(ProjectTeamDetailActivity.class, intent).setup().get();

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        page.findViewById(R.id.operateArea).performClick();
        until("the leave dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(cn.obbenix.app.R.id.tvConfirm).performClick();

        LeaveFailReasonDialog[] reasons = new LeaveFailReasonDialog[1];
        until("the reasons", () -> (reasons[0] = (LeaveFailReasonDialog) page.getSupportFragmentManager()
                .findFragmentByTag("team_dialog_leave_fail_reason")) != null && reasons[0].getDialog() != null);
        View reason = row(reasons[0].getDialog().findViewById(R.id.recyclerView), 0);
        assertEquals("班组长不能退出项目班组", ((TextView) reason.findViewById(R.id.title)).getText().toString());
        assertEquals("请先转让班组长", ((TextView) reason.findViewById(R.id.content)).getText().toString());
    }
}
