package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.ui.AddPricingActivity;
import cn.obbenix.job_hunting.ui.TransferRecruitActivity;
import cn.obbenix.job_hunting.ui.fragment.SeparatePricingFragment;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;
import stubs.server.TeamRoutes;

/** Handing an open job over to another team leader by phone number, and the separate pricing's add page. */
@RunWith(BackendTestRunner.class)
public class HandOverAndPricingTest {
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

    private static Dialog dialogShowing(String words) throws InterruptedException {
        return JobAwait.until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && JobDetailsScreenTest.shows(d.getWindow().getDecorView(), words) ? d : null;
        });
    }

    private static void tapText(View root, String text) {
        View v = WorkerListsTest.named(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void theJobGoesToTheLeaderThatTheNumberNames_afterTheConfirmation() throws Exception {
        Backend.Accounts.User other = Backend.shared().accounts.register("13800000092", "APP");
        other.info.put("realName", "李班长");
        other.info.put("verifiedStatus", 2);
        Backend.shared().part(TeamRoutes.class).addTeam("李班长班组", other.id, "李班长", "13800000092");
        Backend.shared().accounts.register("13800000093", "APP");
        Backend.Accounts.User boss = SignedIn.as("13800000091");
        Map<String, Object> job = new LinkedHashMap<>(Map.of("jobId", 9101L, "title", "招木工", "status", "RECRUITMENT", "ownerId", boss.id));
        routes.jobs.put(9101L, job);

        TransferRecruitActivity page = Robolectric.buildActivity(TransferRecruitActivity.class,
                new Intent(BaseApp.getContext(), TransferRecruitActivity.class).putExtra("jobId", 9101L)).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue(JobDetailsScreenTest.shows(root, "转让招工"));
        // a number without real-name verification is refused before anything is sent
        page.getBinding().inputItem.getEditText().setText("13800000093");
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        page.getBinding().saveButton.performClick();
        dialogShowing("转让对象未实名").dismiss();
        assertEquals(boss.id, job.get("ownerId"));

        // a verified person who leads no team has no right to recruit: the server refuses the hand-over
        Backend.Accounts.User worker = Backend.shared().accounts.register("13800000094", "APP");
        worker.info.put("realName", "赵师傅");
        worker.info.put("verifiedStatus", 2);
        page.getBinding().inputItem.getEditText().setText("13800000094");
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        page.getBinding().saveButton.performClick();
        tapText(dialogShowing("赵师傅").getWindow().getDecorView(), "确认转让");
        dialogShowing("转让对象无招工权限").dismiss();
        assertEquals(boss.id, job.get("ownerId"));

        page.getBinding().inputItem.getEditText().setText("13800000092");
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        page.getBinding().saveButton.performClick();
        Dialog confirm = dialogShowing("李班长");
        assertTrue(JobDetailsScreenTest.shows(confirm.getWindow().getDecorView(), "13800000092"));
        tapText(confirm.getWindow().getDecorView(), "确认转让");

        JobAwait.until(() -> page.isFinishing() ? true : null);
        assertEquals(other.id, job.get("ownerId"));
    }

    @Test
    public void theSeparatePricingsEditRowOpensTheAddPricingPage_withATabAndAnItemPerWorkType() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SeparatePricingFragment fragment = new SeparatePricingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.requireView().findViewById(R.id.layout_edit_pricing).performClick();

        Intent started = JobAwait.until(() -> shadowOf(BaseApp.getApp()).getNextStartedActivity());
        assertEquals(AddPricingActivity.class.getName(), started.getComponent().getClassName());
        AddPricingActivity page = Robolectric.buildActivity(AddPricingActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        View tabs = page.findViewById(R.id.indicator);
        View items = page.findViewById(R.id.layoutContent);
        for (int i = 1; i <= 7; i++) {
            assertTrue(JobDetailsScreenTest.shows(tabs, "name:" + i));
            assertTrue(JobDetailsScreenTest.shows(items, "name:" + i));
        }
        assertTrue(JobDetailsScreenTest.shows(items, "大料（>12）"));
    }
}
