package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

import cn.obbenix.app.login.ui.SelectWorkTypeActivity;
import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.ui.ImagePreviewActivity;
import cn.obbenix.job_hunting.ui.JobTemplateActivity;
import cn.obbenix.job_hunting.ui.PlatformPublishActivity;
import cn.obbenix.job_hunting.ui.PublishRecruitActivity;
import cn.obbenix.job_hunting.ui.PublishSuccessActivity;
import cn.obbenix.job_hunting.ui.SelectRecruitModelActivity;
import cn.obbenix.job_hunting.ui.WorkerCardActivity;
import cn.obbenix.job_hunting.ui.card.EditFindJobActivity;
import cn.obbenix.job_hunting.ui.card.PerfectFindJobInfoActivity;
import cn.obbenix.services.RouteNavigator;
import cn.obbenix.user_services.pojo.User;
import cn.obbenix.user_services.services.UserManagerService;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/**
 * Job hunting screens as their callers open them: the platform recruit (SelectRecruitModelActivity's platform option), the
 * job wishes page (its route), the job template (the publish form's template row) and the work photos' preview (a wanted
 * work type's photo on the find-job editor).
 */
@RunWith(BackendTestRunner.class)
public class JoinedScreensTest {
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

    /** Signs in a real-name verified user, as login leaves the user behind. */
    private static Backend.Accounts.User verified(String phone) {
        Backend.Accounts.User me = SignedIn.as(phone);
        me.info.put("verifiedStatus", 2);
        TheRouter.get(UserManagerService.class).saveUser(new Gson().fromJson(new Gson().toJson(me.info), User.class));
        return me;
    }

    /** The page that the router opens for [path], built and shown. */
    private static <T extends Activity> T open(String path, Class<T> type) {
        while (shadowOf(BaseApp.getApp()).getNextStartedActivity() != null) {
            // pages that earlier steps started and this test doesn't follow
        }
        RouteNavigator.Companion.getInstance().navigate(path, BaseApp.getContext(), p -> kotlin.Unit.INSTANCE);
        return Robolectric.buildActivity(type, shadowOf(BaseApp.getApp()).getNextStartedActivity()).setup().get();
    }

    /** The page that [from] starts next (5 s at most), built and shown. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent started = JobAwait.until(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            return i != null ? i : shadowOf(BaseApp.getApp()).getNextStartedActivity();
        });
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Past the click throttle, then taps the view that shows [text] (or its nearest parent that listens). */
    private static void tap(Activity page, String text) throws InterruptedException {
        View root = page.getWindow().getDecorView();
        assertTrue(JobDetailsScreenTest.waitFor(root, text));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        View v = find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && String.valueOf(((android.widget.TextView) v).getText()).equals(text) && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View hit = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The work type [name] chosen on the login part's work-type page that [from] opens. */
    private static void chooseWorkType(Activity from, String name) throws InterruptedException {
        SelectWorkTypeActivity choice = next(from, SelectWorkTypeActivity.class);
        tap(choice, name);
        assertTrue(choice.isFinishing());
    }

    @Test
    public void aPlatformRecruitForTheChosenWorkTypeIsPublished() throws Exception {
        Backend.Accounts.User boss = verified("13800000101");
        SelectRecruitModelActivity model = open("/job_hunting/SelectRecruitModelActivity", SelectRecruitModelActivity.class);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        model.findViewById(R.id.platformGenerationBox).performClick();
        PlatformPublishActivity page = next(model, PlatformPublishActivity.class);

        tap(page, "添加工种");
        chooseWorkType(page, "钢筋工");
        tap(page, "发布");

        next(page, PublishSuccessActivity.class);
        assertTrue(routes.jobs.values().stream().anyMatch(j -> "钢筋工".equals(j.get("professionName"))
                && Long.valueOf(boss.id).equals(j.get("ownerId")) && "RECRUITMENT".equals(j.get("status"))));
    }

    @Test
    public void theJobWishesPageAddsAWorkTypeToTheCard_andTheCardListsBoth_theNewOneWithoutAPay() throws Exception {
        Backend.Accounts.User me = verified("13800000102");
        Map<String, Object> had = new LinkedHashMap<>();
        had.put("huntCardId", me.id);
        had.put("expectJobs", List.of(Map.of("professionId", "102", "professionName", "木工", "chargeMode", "TIMING",
                "chargeValue", 350, "chargeUnitName", "工日")));
        routes.huntCards.put(me.id, had);
        PerfectFindJobInfoActivity page = open("/job_hunting/PerfectFindJobInfoActivity", PerfectFindJobInfoActivity.class);
        assertTrue(JobDetailsScreenTest.waitFor(page.getWindow().getDecorView(), "木工"));

        tap(page, "添加工种");
        chooseWorkType(page, "钢筋工");
        tap(page, "提交");

        JobAwait.until(() -> page.isFinishing() ? true : null);
        assertTrue(String.valueOf(routes.huntCards.get(me.id).get("expectJobs")).matches(".*木工.*钢筋工.*"));
        View card = open("/job/WorkerCardActivity", WorkerCardActivity.class).getWindow().getDecorView();
        assertTrue(JobDetailsScreenTest.waitFor(card, "350元/工日起"));
        assertTrue(JobDetailsScreenTest.waitFor(card, "钢筋工"));
        assertTrue(JobDetailsScreenTest.shows(card, "薪资不限"));
    }

    @Test
    public void theFormsTemplateRowShowsTheWorkTypesTemplate_andUsingItClosesIt() throws Exception {
        SignedIn.as("13800000103");
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("jobId", 61L);
        job.put("title", "招木工");
        job.put("professionId", 102L);
        job.put("professionName", "木工");
        job.put("status", "RECRUITMENT");
        job.put("quoteType", "COMPOSED");
        job.put("quoteValue", 380);
        job.put("quoteUnitDesc", "工日");
        job.put("ageRequireMin", 18);
        job.put("ageRequireMax", 50);
        job.put("publishDate", 1000L);
        job.put("ownerId", 9001L);
        routes.jobs.put(61L, job);
        PublishRecruitActivity form = open("/job_hunting/publishRecruit", PublishRecruitActivity.class);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        form.findViewById(R.id.btn_select_work_type).performClick();
        chooseWorkType(form, "木工");

        View row = form.findViewById(R.id.lookJobTemplateLayout);
        for (long end = System.currentTimeMillis() + 10_000; !row.isShown() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(row.isShown());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        row.performClick();
        JobTemplateActivity template = next(form, JobTemplateActivity.class);
        assertTrue(JobDetailsScreenTest.waitFor(template.getWindow().getDecorView(), "18 ～ 50 岁"));
        tap(template, "使用模板");

        assertTrue(template.isFinishing());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, row.getVisibility());
    }

    @Test
    public void aWantedWorkTypesPhotoOpensThePreviewAtIt() throws Exception {
        Backend.Accounts.User me = verified("13800000104");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("huntCardId", me.id);
        card.put("expectJobs", List.of(Map.of("professionId", "102", "professionName", "木工", "chargeMode", "UNLIMITED",
                "pictures", List.of("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"))));
        routes.huntCards.put(me.id, card);
        EditFindJobActivity edit = open("/job_hunting/EditFindJobActivity", EditFindJobActivity.class);
        androidx.recyclerview.widget.RecyclerView photos = JobAwait.until(() -> {
            View grid = edit.findViewById(R.id.pictureRecyclerView);
            return grid instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) grid).getChildCount() == 2
                    ? (androidx.recyclerview.widget.RecyclerView) grid : null;
        });
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        photos.getChildAt(1).performClick();

        ImagePreviewActivity preview = next(edit, ImagePreviewActivity.class);
        assertTrue(JobDetailsScreenTest.waitFor(preview.getWindow().getDecorView(), "2/2"));
    }
}
