package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.databinding.FragmentPublishRecruitBinding;
import cn.obbenix.job_hunting.databinding.JobHuntingDialogAddRequirementBinding;
import cn.obbenix.job_hunting.dialog.AddJobRequirementDialog;
import cn.obbenix.job_hunting.ui.PublishRecruitActivity;
import cn.obbenix.job_hunting.ui.PublishRecruitFragment;
import cn.obbenix.services.RouteNavigator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/**
 * The publish page, opened by its route: address and work type from their pickers, a job requirement through its dialog,
 * the rest typed and tapped -> the job is open, its details priced as typed; or a history job copied into the form.
 */
@RunWith(BackendTestRunner.class)
public class PublishRecruitScreenTest {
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

    private static void idle() {
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void tap(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** The screen that the app started last, created and resumed. */
    private static Activity started() throws Exception {
        Intent next = shadowOf(BaseApp.getApp()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The requirement dialog that the pricing part of the form shows. */
    private static AddJobRequirementDialog requirementDialog(PublishRecruitActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments())
            for (Fragment d : f.getChildFragmentManager().getFragments())
                if (d instanceof AddJobRequirementDialog && ((DialogFragment) d).getDialog() != null) return (AddJobRequirementDialog) d;
        return null;
    }

    /** The value of [read] once it is not null (5 s at most), the main looper's clock moving on meanwhile. */
    private static <T> T until(java.util.function.Supplier<T> read) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; ; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            T value = read.get();
            if (value != null) return value;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
        }
    }

    /** Until the app's shared OkHttp dispatcher has no call left (5 s at most), the main looper's clock moving on meanwhile. */
    private static void untilCallsDone() throws InterruptedException {
        kotlin.Lazy<?> client = org.robolectric.util.ReflectionHelpers.getStaticField(http.RetrofitFactory.class, "baseClient$delegate");
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.getValue()).dispatcher();
        until(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? Boolean.TRUE : null);
        idle();
    }

    @Test
    public void aBossFillsTheFormAndPublishes_theJobIsOpen() throws Exception {
        Backend.Accounts.User boss = SignedIn.as("13800000081");
        RouteNavigator.Companion.getInstance().navigate("/job_hunting/publishRecruit", BaseApp.getContext(), p -> kotlin.Unit.INSTANCE);
        PublishRecruitActivity page = (PublishRecruitActivity) started();
        idle();
        PublishRecruitFragment form = (PublishRecruitFragment) page.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        FragmentPublishRecruitBinding b = form.getBinding();
        View root = page.getWindow().getDecorView();
        // a fresh form shows no error tip, and the work type's title once
        for (String tip : new String[] {"请选择性别要求", "请选择报价方式", "请选择质量要求", "请选择工种及技能"})
            assertNull("a fresh form shows " + tip, withText(root, tip));
        assertFalse("the work type's title shows twice", b.workTypeTitle.isShown() && b.selectWorkTypeTitle.isShown());

        // the privacy terms agreed and the location allowed: the device's position (科技园) is offered as the address,
        // until another one is picked
        com.amap.api.location.AMapLocationClient.updatePrivacyShow(BaseApp.getContext(), true, true);
        com.amap.api.location.AMapLocationClient.updatePrivacyAgree(BaseApp.getContext(), true);
        answerPermissions(page, android.content.pm.PackageManager.PERMISSION_GRANTED);
        until(() -> b.tvDraftShortName.isShown() && "科技园".contentEquals(b.tvDraftShortName.getText()) ? Boolean.TRUE : null);
        assertNotNull(withText(b.layoutDraftAddress, "使用当前地址"));
        // the map picker (the map part's MapActivity) is in no file: what it hands back
        LiveEventBus.get("selectAddressByMap", String.class).post("{\"shortName\":\"海岸城\",\"fullName\":\"深圳市南山区海岸城\","
                + "\"lat\":22.517,\"lng\":113.936,\"city\":\"深圳市\",\"cityCode\":\"440300\"}");
        idle();
        assertEquals("海岸城", b.layoutAddress.getContent());
        assertFalse("the device's address still shows", b.tvDraftShortName.isShown());
        // the work type and its skills from login's work-type page, tapped
        tap(root, "选择工种及技能");
        Activity picker = started();
        View pickerRoot = picker.getWindow().getDecorView();
        until(() -> withText(pickerRoot, "木工"));
        tap(pickerRoot, "木工");
        b.layoutTotalWorkers.getEditText().setText("4");
        idle();
        tap(root, "整体报价");
        // one requirement row per skill, once the work type's detail is back (the form's skill tags show 模板安装 before);
        // the first one's requirement through its dialog, once the units it offers are back too
        until(() -> withText(root, "添加"));
        untilCallsDone();
        tap(root, "添加");
        AddJobRequirementDialog dialog = until(() -> requirementDialog(page));
        JobHuntingDialogAddRequirementBinding d = dialog.getBinding();
        d.layoutCapacity.getEditText().setText("20");
        idle();
        d.layoutCapacityExceed.getEditText().setText("18");
        tap(d.getRoot(), "不允许");
        d.layoutRemark.getEditText().setText("按图纸施工");
        idle();
        d.btnSure.performClick();
        until(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing() ? Boolean.TRUE : null);
        assertNotNull("the row shows the requirement", withText(root, "按图纸施工"));

        // each row says what it asks for: its title, and its unit where it has one
        for (String label : new String[] {"招工人数", "人", "工作时长", "小时/工日", "工作时间", "报价"})
            assertNotNull("no row shows " + label, withText(root, label));
        tap(root, "不限");
        b.formAge.getMinAgeEditText().setText("18");
        b.formAge.getMaxAgeEditText().setText("50");
        b.layoutWorkTimeV2.getEditText().setText("8");
        tap(root, "面议");
        tap(root, "良好");
        b.layoutDrawingUnit.getEditText().setText("100");
        firstEditText(b.containerFragment).setText("350");
        idle();
        b.btnCommit.performClick();

        long jobId;
        try {
            jobId = JobAwait.until(() -> routes.jobs.isEmpty() ? null : routes.jobs.keySet().iterator().next());
        } catch (AssertionError e) {
            throw new AssertionError("no job; toast: " + ShadowToast.getTextOfLatestToast());
        }
        Map<String, Object> job = routes.jobs.get(jobId);
        assertEquals("toast: " + ShadowToast.getTextOfLatestToast(), boss.id, job.get("ownerId"));
        assertEquals("木工", job.get("professionName"));
        assertEquals(4, job.get("totalWorkers"));
        assertEquals("RECRUITMENT", job.get("status"));
        Map<?, ?> require = (Map<?, ?>) ((Map<?, ?>) ((java.util.List<?>) job.get("jobQuoteRequires")).get(0)).get("jobRequire");
        assertEquals("MG01", require.get("skillCode"));
        assertEquals("按图纸施工", require.get("description"));

        // its details show the price as typed, in the unit picked on the form
        long published = jobId;
        RouteNavigator.Companion.getInstance().navigate("/job_hunting/JobDetailsActivity", BaseApp.getContext(), p -> {
            p.withLong("jobId", published);
            return kotlin.Unit.INSTANCE;
        });
        Intent next = shadowOf(BaseApp.getApp()).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().endsWith(".JobDetailsActivity")) next = shadowOf(BaseApp.getApp()).getNextStartedActivity();
        assertNotNull("no details page", next);
        View details = Robolectric.buildActivity(cn.obbenix.job_hunting.ui.JobDetailsActivity.class, next).setup().get().getWindow().getDecorView();
        assertTrue(JobDetailsScreenTest.waitFor(details, "350 元/工日"));
    }

    @Test
    public void twoSkillsPublishedWithoutRequirements_theJobHoldsEachOnce() throws Exception {
        SignedIn.as("13800000082");
        RouteNavigator.Companion.getInstance().navigate("/job_hunting/publishRecruit", BaseApp.getContext(), p -> kotlin.Unit.INSTANCE);
        PublishRecruitActivity page = (PublishRecruitActivity) started();
        idle();
        FragmentPublishRecruitBinding b = ((PublishRecruitFragment) page.getSupportFragmentManager().findFragmentById(R.id.frameLayout)).getBinding();
        View root = page.getWindow().getDecorView();
        answerPermissions(page, android.content.pm.PackageManager.PERMISSION_DENIED);
        LiveEventBus.get("selectAddressByMap", String.class).post("{\"shortName\":\"海岸城\",\"fullName\":\"深圳市南山区海岸城\","
                + "\"lat\":22.517,\"lng\":113.936,\"city\":\"深圳市\",\"cityCode\":\"440300\"}");
        tap(root, "选择工种及技能");
        View picker = started().getWindow().getDecorView();
        until(() -> withText(picker, "木工"));
        tap(picker, "木工");
        b.layoutTotalWorkers.getEditText().setText("4");
        tap(root, "整体报价");
        // both skills' rows left empty: no requirement added to either
        until(() -> withText(root, "添加"));
        untilCallsDone();
        tap(root, "不限");
        tap(root, "面议");
        tap(root, "良好");
        b.formAge.getMinAgeEditText().setText("18");
        b.formAge.getMaxAgeEditText().setText("50");
        b.layoutWorkTimeV2.getEditText().setText("8");
        b.layoutDrawingUnit.getEditText().setText("100");
        firstEditText(b.containerFragment).setText("350");
        idle();
        b.btnCommit.performClick();

        long jobId = JobAwait.until(() -> routes.jobs.isEmpty() ? null : routes.jobs.keySet().iterator().next());
        java.util.List<Object> skills = new java.util.ArrayList<>();
        for (Object e : (java.util.List<?>) routes.jobs.get(jobId).get("jobQuoteRequires"))
            skills.add(((Map<?, ?>) ((Map<?, ?>) e).get("jobRequire")).get("skillTitle"));
        assertEquals(java.util.List.of("模板安装", "木作"), skills);
    }

    /** Answers the page's open permission request for all it asks. */
    private static void answerPermissions(Activity page, int answer) {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull("no permission request", asked);
        String[] names = asked.intent.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] answers = new int[names.length];
        java.util.Arrays.fill(answers, answer);
        if (answer == android.content.pm.PackageManager.PERMISSION_GRANTED) shadowOf(BaseApp.getApp()).grantPermissions(names);
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, answers));
    }

    @Test
    public void aHistoryJobIsCopiedIntoTheForm() throws Exception {
        Backend.Accounts.User boss = SignedIn.as("13800000083");
        Map<String, Object> old = new java.util.LinkedHashMap<>(Map.of("jobId", 8901L, "recruitId", 8900L, "title", "招木工", "professionId", 102L,
                "professionName", "木工", "status", "RECRUITMENT", "ownerId", boss.id, "totalWorkers", 6, "quoteType", "COMPOSED",
                "publishDate", System.currentTimeMillis()));
        old.put("recruitAddress", Map.of("shortName", "科技园", "fullName", "深圳市南山区科技园", "lat", 22.54, "lng", 113.95, "city", "深圳市"));
        routes.jobs.put(8901L, old);
        RouteNavigator.Companion.getInstance().navigate("/job_hunting/publishRecruit", BaseApp.getContext(), p -> kotlin.Unit.INSTANCE);
        PublishRecruitActivity page = (PublishRecruitActivity) started();
        PublishRecruitFragment form = (PublishRecruitFragment) page.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        FragmentPublishRecruitBinding b = form.getBinding();
        View root = page.getWindow().getDecorView();

        // no location for the form: the user refuses it
        idle();
        answerPermissions(page, android.content.pm.PackageManager.PERMISSION_DENIED);
        // an empty submit: the tips of what is missing show
        b.btnCommit.performClick();
        idle();
        for (String tip : new String[] {"请选择工作地址", "请选择工种及技能", "请输入招工人数"})
            assertNotNull("no tip " + tip, withText(root, tip));
        // the user has published before: the title bar offers the history jobs
        until(() -> withText(root, "复制历史岗位"));
        idle();
        b.titleBar.getRightView().performClick();
        Activity history = started();
        View list = history.getWindow().getDecorView();
        until(() -> withText(list, "招木工"));
        tap(list, "招木工");
        tap(list, "确定");
        until(() -> "木工".contentEquals(b.tvWorkTypeName.getText()) && "6".contentEquals(b.layoutTotalWorkers.getEditText().getText()) ? Boolean.TRUE : null);
        assertEquals("科技园", b.layoutAddress.getContent());
    }
}
