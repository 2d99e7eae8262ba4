package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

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

import com.google.gson.Gson;
import com.therouter.TheRouter;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.ui.HomeSearchWorkerActivity;
import cn.obbenix.job_hunting.ui.LookingWorkerActivity;
import cn.obbenix.job_hunting.ui.ModifyRecruitNumberActivity;
import cn.obbenix.job_hunting.ui.SelectRecruitModelActivity;
import cn.obbenix.job_hunting.ui.WorkerCardActivity;
import cn.obbenix.job_hunting.ui.card.EditFindJobActivity;
import cn.obbenix.services.RouteNavigator;
import cn.obbenix.user_services.pojo.User;
import cn.obbenix.user_services.services.UserManagerService;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** Workers' cards in the find-worker list and the worker search, and the words of the card and recruit forms. */
@RunWith(BackendTestRunner.class)
public class WorkerListsTest {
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

    /** A worker verified with a name and an ID number, whose card wants carpentry work; the card holds no real-name info of its own. */
    private Backend.Accounts.User looking(Backend.Accounts.User u, String name, String idNumber) {
        u.info.put("realName", name);
        u.info.put("cardNumber", idNumber);
        u.info.put("verifiedStatus", 2);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("huntCardId", u.id);
        card.put("huntStatus", "HUNT_ANY_TIME");
        card.put("workAge", 6);
        card.put("expectJobs", List.of(Map.of("professionId", "102", "professionName", "木工", "chargeMode", "UNLIMITED")));
        card.put("expectAddresses", List.of(Map.of("province", "广东省", "provinceCode", "440000", "city", "深圳市", "cityCode", "440300")));
        routes.huntCards.put(u.id, card);
        return u;
    }

    private static <T extends Activity> T open(String path, Class<T> type) {
        RouteNavigator.Companion.getInstance().navigate(path, BaseApp.getContext(), p -> kotlin.Unit.INSTANCE);
        return Robolectric.buildActivity(type, shadowOf(BaseApp.getApp()).getNextStartedActivity()).setup().get();
    }

    static View named(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View hit = named(((android.view.ViewGroup) v).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    private static void pastThrottle() {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void aCardSavedAsPersonalIsListedAndFoundWithTheOtherWorkers_andItsRowOpensIt() throws Exception {
        looking(Backend.shared().accounts.register("13800000081", "APP"), "张师傅", "440305198603151235");
        Backend.Accounts.User me = looking(SignedIn.as("13800000082"), "王小明", "11010519491231002X");
        TheRouter.get(UserManagerService.class).saveUser(new Gson().fromJson(new Gson().toJson(me.info), User.class));

        // the card's editor: 班组 asks for the team's size, 个人 doesn't
        EditFindJobActivity edit = open("/job_hunting/EditFindJobActivity", EditFindJobActivity.class);
        View form = edit.getWindow().getDecorView();
        assertTrue(JobDetailsScreenTest.waitFor(form, "深圳市"));
        pastThrottle();
        edit.findViewById(R.id.tvTeam).performClick();
        assertTrue(edit.findViewById(R.id.clTeamNum).isShown());
        assertTrue(JobDetailsScreenTest.shows(edit.findViewById(R.id.clTeamNum), "班组人数"));
        pastThrottle();
        edit.findViewById(R.id.tvPerson).performClick();
        assertEquals(View.GONE, edit.findViewById(R.id.clTeamNum).getVisibility());
        pastThrottle();
        edit.findViewById(R.id.btSave).performClick();
        JobAwait.until(() -> edit.isFinishing() ? true : null);
        assertEquals("PERSON", routes.huntCards.get(me.id).get("orgType"));

        LookingWorkerActivity list = open("/job_hunting/LookingWorkerActivity", LookingWorkerActivity.class);
        assertTrue(JobDetailsScreenTest.waitFor(list.findViewById(R.id.recyclerView), "张师傅"));
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recyclerView);
        // the list scrolls back to the top after each load: scroll down until the last row stays in sight
        for (int i = 0; i < 20 && !JobDetailsScreenTest.shows(rows, "王小明"); i++) {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        assertTrue(JobDetailsScreenTest.waitFor(rows, "王小明"));

        HomeSearchWorkerActivity search = Robolectric.buildActivity(HomeSearchWorkerActivity.class).setup().get();
        search.getBinding().edSearch.setText("木工");
        search.getBinding().edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View found = search.getBinding().recyclerView;
        assertTrue(JobDetailsScreenTest.waitFor(found, "张师傅"));
        assertTrue(JobDetailsScreenTest.waitFor(found, "王小明"));
        pastThrottle();
        View row = named(found, "王小明");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent card = JobAwait.until(() -> shadowOf(BaseApp.getApp()).getNextStartedActivity());
        assertEquals(WorkerCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(me.id, card.getLongExtra("huntCardId", 0));
    }

    @Test
    public void theRecruitAndCardFormsNameTheirFieldsAndButtons() throws Exception {
        SignedIn.as("13800000083");
        View count = Robolectric.buildActivity(ModifyRecruitNumberActivity.class).setup().get().getWindow().getDecorView();
        for (String words : List.of("修改人数", "已招人数", "保存")) assertTrue(words, JobDetailsScreenTest.shows(count, words));
        View choice = Robolectric.buildActivity(SelectRecruitModelActivity.class).setup().get().getWindow().getDecorView();
        for (String words : List.of("发布招工", "快速填写招工", "平台代发招工")) assertTrue(words, JobDetailsScreenTest.shows(choice, words));
        View card = Robolectric.buildActivity(EditFindJobActivity.class).setup().get().getWindow().getDecorView();
        for (String words : List.of("编辑找活信息", "期望工作地", "期望工种", "找活身份", "个人", "班组")) assertTrue(words, JobDetailsScreenTest.shows(card, words));
    }
}
