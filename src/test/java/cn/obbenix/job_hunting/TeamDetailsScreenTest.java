package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.ui.FindTeamActivity;
import cn.obbenix.job_hunting.ui.TeamDetailsActivity;
import cn.obbenix.job_hunting.ui.TeamExperienceActivity;
import cn.obbenix.services.RouteNavigator;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;
import stubs.server.TeamRoutes;

/** Team find -> a team's page: its head, members and experience, following it and calling it; "查看全部" lists all its projects. */
@RunWith(BackendTestRunner.class)
public class TeamDetailsScreenTest {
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

    /** The screen that [from] started last. */
    private static Intent started(android.app.Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        return i != null ? i : shadowOf(BaseApp.getApp()).getNextStartedActivity();
    }

    /** Every row of [list] bound into a view, with the rows of the lists inside them (the host lays nothing out). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<View> rows(RecyclerView list) {
        List<View> out = new java.util.ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(holder.itemView);
            for (RecyclerView inner : lists(holder.itemView)) out.addAll(rows(inner));
        }
        return out;
    }

    private static List<RecyclerView> lists(View root) {
        List<RecyclerView> out = new java.util.ArrayList<>();
        if (root instanceof RecyclerView) out.add((RecyclerView) root);
        else if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(lists(g.getChildAt(i)));
        }
        return out;
    }

    /** The first view among [views] (or inside them) whose text contains [part], or null. */
    private static TextView textIn(List<View> views, String part) {
        for (View v : views) {
            TextView t = textView(v, part);
            if (t != null) return t;
        }
        return null;
    }

    /** The text of the first view under [root] whose text contains [part], or null. */
    private static TextView textView(View root, String part) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = textView(g.getChildAt(i), part);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void aTeamFromTheFindListOpensItsPageToFollowCallAndSeeItsExperience() throws Exception {
        Backend.Accounts.User leader = Backend.shared().accounts.register("13800000031", "APP");
        TeamRoutes teams = Backend.shared().part(TeamRoutes.class);
        TeamRoutes.Team team = teams.addTeam("鲁班班组", leader.id, "王班长", leader.phone);
        teams.addMember(team.id, Backend.shared().accounts.register("13800000032", "APP").id, "李师傅", "13800000032");
        for (String p : new String[] {"一号楼", "二号楼", "三号楼"}) teams.addProjectTeam(team.id, p);
        Backend.Accounts.User worker = SignedIn.as("13800000033");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("huntCardId", worker.id);
        card.put("expectJobs", List.of(Map.of("professionId", 11, "professionName", "钢筋工")));
        routes.huntCards.put(worker.id, card);
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("jobId", 1L);
        job.put("title", "招钢筋工");
        job.put("professionId", 11L);
        job.put("status", "RECRUITMENT");
        job.put("ownerId", leader.id);
        job.put("publishDate", 1L);
        routes.jobs.put(1L, job);

        RouteNavigator.Companion.getInstance().navigate("/job_hunting/FindTeamActivity", BaseApp.getContext(), p -> kotlin.Unit.INSTANCE);
        FindTeamActivity find = Robolectric.buildActivity(FindTeamActivity.class, shadowOf(BaseApp.getApp()).getNextStartedActivity()).setup().get();
        RecyclerView teamList = find.findViewById(R.id.recyclerView);
        com.xwray.groupie.GroupAdapter<?> rows = (com.xwray.groupie.GroupAdapter<?>) teamList.getAdapter();
        until(() -> rows.getItemCount() > 0 && rows.getItem(0) instanceof cn.obbenix.job_hunting.items.TeamRecruitItem ? Boolean.TRUE : null);
        View teamRow = rows(teamList).get(0);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        teamRow.performClick();

        Intent opened = started(find);
        assertEquals(TeamDetailsActivity.class.getName(), opened.getComponent().getClassName());
        TeamDetailsActivity page = Robolectric.buildActivity(TeamDetailsActivity.class, opened).setup().get();
        RecyclerView details = page.findViewById(R.id.recyclerView);
        List<View> shown = until(() -> { List<View> r = rows(details); return textIn(r, "班组经历") != null ? r : null; });
        assertTrue(textIn(shown, "鲁班班组") != null);
        assertTrue(textIn(shown, "李师傅") != null);
        assertTrue(textIn(shown, "招钢筋工") != null);

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        TextView follow = page.findViewById(cn.obbenix.app.R.id.attentionTeamBtn);
        follow.performClick();
        until(() -> routes.follows.getOrDefault(worker.id, Set.of()).contains(leader.id) && "已关注".contentEquals(follow.getText()) ? Boolean.TRUE : null);

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        page.findViewById(cn.obbenix.app.R.id.contactBtn).performClick();
        Intent dial = until(() -> started(page));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().endsWith(leader.phone));

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        textIn(shown, "查看全部").performClick();
        Intent all = started(page);
        TeamExperienceActivity experience = Robolectric.buildActivity(TeamExperienceActivity.class, all).setup().get();
        RecyclerView projects = experience.findViewById(R.id.recyclerView);
        List<View> all3 = until(() -> { List<View> r = rows(projects); return r.size() == 3 ? r : null; });
        assertTrue(textIn(all3, "三号楼") != null);
    }

    @Test
    public void loadingMoreOfATeamsPageKeepsTheRowsAlreadyShown() throws Exception {
        Backend.Accounts.User leader = Backend.shared().accounts.register("13800000041", "APP");
        TeamRoutes teams = Backend.shared().part(TeamRoutes.class);
        TeamRoutes.Team team = teams.addTeam("鲁班班组", leader.id, "王班长", leader.phone);
        for (int i = 1; i <= 21; i++) teams.addProjectTeam(team.id, "工地" + i + "号");
        SignedIn.as("13800000043");
        for (long i = 1; i <= 21; i++) {
            routes.jobs.put(i, new LinkedHashMap<>(Map.of("jobId", i, "title", "招钢筋工", "professionId", 11L,
                    "status", "RECRUITMENT", "ownerId", leader.id, "publishDate", i)));
        }

        Intent open = new Intent(BaseApp.getContext(), TeamDetailsActivity.class).putExtra("teamId", leader.id).putExtra("personId", leader.id);
        TeamDetailsActivity page = Robolectric.buildActivity(TeamDetailsActivity.class, open).setup().get();
        RecyclerView details = page.findViewById(R.id.recyclerView);
        until(() -> textIn(rows(details), "在招岗位") != null ? Boolean.TRUE : null);
        // pulling the list up past its end (the host lays the footer out with no height, so its listener stands in for the gesture)
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = page.findViewById(R.id.smart_refresh_layout);
        java.lang.reflect.Field loadMore = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        loadMore.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) loadMore.get(refresh)).onLoadMore(refresh);
        List<View> shown = until(() -> { List<View> r = rows(details); return textIn(r, "工地21号") != null ? r : null; });
        assertTrue(textIn(shown, "鲁班班组") != null);
        assertTrue(textIn(shown, "在招岗位") != null);
    }
}
