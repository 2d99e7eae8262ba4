package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.therouter.TheRouter;

import cn.obbenix.app.login.ui.SelectPricingMethodActivity;
import cn.obbenix.app.login.ui.SelectWorkTypeActivity;
import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.ui.WorkerCardActivity;
import cn.obbenix.job_hunting.ui.InputPersonalInfoActivity;
import cn.obbenix.job_hunting.ui.PreviewEditInfoBySelfActivity;
import cn.obbenix.job_hunting.ui.card.EditFindJobActivity;
import cn.obbenix.job_hunting.ui.card.EditJobAddWorkerInfoActivity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import org.robolectric.shadows.ShadowDialog;
import cn.obbenix.services.RouteNavigator;
import cn.obbenix.user_services.pojo.User;
import cn.obbenix.user_services.services.UserManagerService;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** The worker card's jobs, from WorkerCardActivity as the user reaches them: call the worker, edit one's own card (a wanted work type with its pricing among them). */
@RunWith(BackendTestRunner.class)
public class WorkerCardEditTest {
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

    /** Signs in a verified worker (the card's edits are saved for verified users only), as login leaves the user behind. */
    private static Backend.Accounts.User verified(String phone) {
        Backend.Accounts.User me = SignedIn.as(phone);
        me.info.put("verifiedStatus", 2);
        TheRouter.get(UserManagerService.class).saveUser(new Gson().fromJson(new Gson().toJson(me.info), User.class));
        return me;
    }

    /** The card page as the router opens it (0: one's own card, as the job tab's card opens it). */
    private static WorkerCardActivity card(long huntCardId) {
        RouteNavigator.Companion.getInstance().navigate("/job/WorkerCardActivity", BaseApp.getContext(), p -> {
            if (huntCardId != 0) p.withLong("huntCardId", huntCardId);
            return kotlin.Unit.INSTANCE;
        });
        return Robolectric.buildActivity(WorkerCardActivity.class, shadowOf(BaseApp.getApp()).getNextStartedActivity()).setup().get();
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

    /** Taps the view that shows [text], or the nearest of its parents that listens for taps. */
    private static void tap(View root, String text) {
        View v = shows(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View shows(View v, String text) {
        if (v instanceof android.widget.TextView && String.valueOf(((android.widget.TextView) v).getText()).equals(text)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View hit = shows(((android.view.ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Whether the card's list, scrolled to its end, shows [text] (10 s at most: the card reloads). */
    private static boolean atTheEnd(WorkerCardActivity page, String text) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.recyclerView);
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (shows(list, text) != null) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** Past the views' click throttle. */
    private static void pastThrottle() {
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void callingAWorkerDialsTheNumberTheServerGives() throws Exception {
        Backend.Accounts.User worker = Backend.shared().accounts.register("13800000071", "APP");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", "王五");
        info.put("isAuthed", true);
        info.put("personId", worker.id);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("huntCardId", worker.id);
        card.put("huntStatus", "HUNT_ANY_TIME");
        card.put("realNameCertificationInfo", info);
        routes.huntCards.put(worker.id, card);
        SignedIn.as("13800000072");

        WorkerCardActivity page = card(worker.id);
        assertTrue(JobDetailsScreenTest.waitFor(page.getWindow().getDecorView(), "王五"));
        pastThrottle();
        page.findViewById(R.id.jobContactPerson).performClick();

        Intent dial = JobAwait.until(() -> shadowOf(page).getNextStartedActivity());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000071", dial.getData().toString());
    }

    @Test
    public void theFindJobInfoEditedFromOnesCardIsSavedAndShown() throws Exception {
        Backend.Accounts.User me = verified("13800000073");
        WorkerCardActivity page = card(0);
        View root = page.getWindow().getDecorView();
        assertTrue(JobDetailsScreenTest.waitFor(root, "找活信息"));
        pastThrottle();
        tap(root, "编辑");

        EditFindJobActivity edit = next(page, EditFindJobActivity.class);
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        // the region choice hands the places back as the login part's picker does
        LiveEventBus.get("choiceRegionResult").post("[{\"name\":[\"四川-成都\"],\"code\":[\"51-5101\"]}]");
        ShadowLooper.idleMainLooper();
        pastThrottle();
        edit.findViewById(R.id.btSave).performClick();

        JobAwait.until(() -> edit.isFinishing() ? true : null);
        assertTrue(String.valueOf(routes.huntCards.get(me.id).get("expectAddresses")).contains("成都"));
        assertTrue(JobDetailsScreenTest.waitFor(root, "成都"));
    }

    @Test
    public void thePersonalInfoEditedFromOnesCardIsSavedAndShown() throws Exception {
        Backend.Accounts.User me = verified("13800000074");
        WorkerCardActivity page = card(0);
        View root = page.getWindow().getDecorView();
        assertTrue(JobDetailsScreenTest.waitFor(root, "找活信息"));
        pastThrottle();
        View name = page.findViewById(R.id.workerName);
        while (!name.hasOnClickListeners()) name = (View) name.getParent();
        name.performClick();

        PreviewEditInfoBySelfActivity preview = next(page, PreviewEditInfoBySelfActivity.class);
        View previewRoot = preview.getWindow().getDecorView();
        assertTrue(JobDetailsScreenTest.waitFor(previewRoot, "工龄"));
        pastThrottle();
        tap(previewRoot, "工龄");
        InputPersonalInfoActivity input = next(preview, InputPersonalInfoActivity.class);
        ((android.widget.EditText) input.findViewById(R.id.inputView)).setText("8");
        pastThrottle();
        ((com.hjq.bar.TitleBar) input.findViewById(R.id.titleBar)).getRightView().performClick();
        assertTrue(input.isFinishing());

        assertTrue(JobDetailsScreenTest.waitFor(previewRoot, "8年"));
        pastThrottle();
        preview.findViewById(R.id.bt_go).performClick();
        JobAwait.until(() -> preview.isFinishing() ? true : null);
        assertEquals("8", String.valueOf(routes.huntCards.get(me.id).get("workAge")));
        assertTrue(JobDetailsScreenTest.waitFor(root, "工龄8年"));
    }

    @Test
    public void aProjectAddedFromOnesCardIsSavedAndListed() throws Exception {
        Backend.Accounts.User me = verified("13800000075");
        WorkerCardActivity page = card(0);
        View root = page.getWindow().getDecorView();
        assertTrue(atTheEnd(page, "工作经历"));
        pastThrottle();
        tap(root, "工作经历");

        EditJobAddWorkerInfoActivity edit = next(page, EditJobAddWorkerInfoActivity.class);
        ((cn.obbenix.ui.weights.form.FormInputItem) edit.findViewById(R.id.jobProjectNameErrorText)).getEditText().setText("城南小学");
        // the pickers hand back the place and the work type as the login part's pages do
        LiveEventBus.get("choiceRegionResult").post("{\"province\":\"四川\",\"provinceCode\":\"51\",\"city\":\"成都\",\"cityCode\":\"5101\"}");
        LiveEventBus.get("selectWorkType").post("{\"id\":11,\"name\":\"木工\",\"skillLabel\":[]}");
        ShadowLooper.idleMainLooper();
        pastThrottle();
        edit.findViewById(R.id.fromWorkerTime).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        View confirm = edit.findViewById(R.id.confirm);
        assertTrue(confirm.isEnabled());
        pastThrottle();
        confirm.performClick();

        JobAwait.until(() -> edit.isFinishing() ? true : null);
        assertTrue(String.valueOf(routes.huntCards.get(me.id).get("projectExperiences")).contains("城南小学"));
        assertTrue(atTheEnd(page, "城南小学"));
    }

    @Test
    public void theBuildingScalePickerIsShownAgainAfterTheEditPageIsRecreated() throws Exception {
        verified("13800000079");
        org.robolectric.android.controller.ActivityController<EditJobAddWorkerInfoActivity> edit =
                Robolectric.buildActivity(EditJobAddWorkerInfoActivity.class).setup();
        pastThrottle();
        edit.get().findViewById(R.id.fromScale).performClick();
        ShadowLooper.idleMainLooper();
        // a rotation: the system makes the shown picker again from its saved state
        edit.recreate();
        androidx.fragment.app.DialogFragment picker = JobAwait.until(() ->
                (androidx.fragment.app.DialogFragment) edit.get().getSupportFragmentManager().findFragmentByTag("DictionaryDialog"));
        JobAwait.until(() -> picker.getDialog() != null && picker.getDialog().isShowing() ? true : null);
        assertTrue(shows(picker.getDialog().getWindow().getDecorView(), "选择建筑规模") != null);
    }

    @Test
    public void aProjectOnOnesCardIsDeletedFromItsEditPage() throws Exception {
        Backend.Accounts.User me = verified("13800000078");
        Map<String, Object> had = new LinkedHashMap<>();
        had.put("huntCardId", me.id);
        had.put("projectExperiences", new java.util.ArrayList<>(List.of(Map.of("id", 9101L, "projectName", "城南小学"))));
        routes.huntCards.put(me.id, had);
        WorkerCardActivity page = card(0);
        View root = page.getWindow().getDecorView();
        assertTrue(atTheEnd(page, "城南小学"));
        pastThrottle();
        tap(root, "城南小学");

        EditJobAddWorkerInfoActivity edit = next(page, EditJobAddWorkerInfoActivity.class);
        View delete = edit.findViewById(R.id.cancel);
        assertTrue("the page offers no deletion", delete.isShown());
        pastThrottle();
        delete.performClick();
        ShadowLooper.idleMainLooper();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");

        JobAwait.until(() -> ((List<?>) routes.huntCards.get(me.id).get("projectExperiences")).isEmpty() ? true : null);
    }

    @Test
    public void aWorkTypeAddedToTheFindJobInfoGoesThroughItsPricing_andIsListedWithItsPay() throws Exception {
        Backend.Accounts.User me = verified("13800000076");
        // the card lists a work type and a place already
        Map<String, Object> had = new LinkedHashMap<>();
        had.put("huntCardId", me.id);
        had.put("expectJobs", List.of(Map.of("professionId", "102", "professionName", "木工", "chargeMode", "UNLIMITED")));
        had.put("expectAddresses", List.of(Map.of("province", "广东省", "provinceCode", "440000", "city", "深圳市", "cityCode", "440300")));
        routes.huntCards.put(me.id, had);
        WorkerCardActivity page = card(0);
        View root = page.getWindow().getDecorView();
        assertTrue(JobDetailsScreenTest.waitFor(root, "找活信息"));
        pastThrottle();
        tap(root, "编辑");
        EditFindJobActivity edit = next(page, EditFindJobActivity.class);
        View editRoot = edit.getWindow().getDecorView();
        assertTrue(JobDetailsScreenTest.waitFor(editRoot, "添加工种"));
        pastThrottle();
        tap(editRoot, "添加工种");

        SelectWorkTypeActivity choice = next(edit, SelectWorkTypeActivity.class);
        View choiceRoot = choice.getWindow().getDecorView();
        assertTrue(JobDetailsScreenTest.waitFor(choiceRoot, "电工"));
        tap(choiceRoot, "电工");
        SelectPricingMethodActivity pricing = next(choice, SelectPricingMethodActivity.class);
        View pricingRoot = pricing.getWindow().getDecorView();
        assertTrue(JobDetailsScreenTest.waitFor(pricingRoot, "元/工日"));
        // time work names its pay: without it the step stays open
        pastThrottle();
        tap(pricingRoot, "完成");
        assertFalse(pricing.isFinishing());
        ((android.widget.EditText) pricing.getBinding().layoutExpectSalary.getEditText()).setText("300");
        pastThrottle();
        tap(pricingRoot, "完成");

        assertTrue(pricing.isFinishing());
        assertTrue(JobAwait.until(() -> choice.isFinishing() ? true : null));
        assertTrue(JobDetailsScreenTest.waitFor(editRoot, "电工  300元/工日起"));
        pastThrottle();
        edit.findViewById(R.id.btSave).performClick();
        JobAwait.until(() -> edit.isFinishing() ? true : null);
        assertTrue(JobDetailsScreenTest.waitFor(root, "300元/工日起"));
    }
}
