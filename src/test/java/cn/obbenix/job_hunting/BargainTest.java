package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.dialog.BargainDialog;
import cn.obbenix.job_hunting.ui.BargainActivity;
import cn.obbenix.job_hunting.viewmodel.BargainDialogViewModel;
import cn.obbenix.job_hunting.viewmodel.BargainViewModel;
import cn.obbenix.services.RouteNavigator;
import cn.obbenix.user_services.pojo.User;
import cn.obbenix.user_services.services.UserManagerService;
import com.therouter.TheRouter;
import intent.BargainIntent;
import intent.BargainSideEffect;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/**
 * The bargain dialog's offer: the content check before it is sent, and the server's refusal; the bargain page: its agree
 * button, the change badges, each party's bar, the boss's counter-offer and rejection.
 */
@RunWith(BackendTestRunner.class)
@Config(application = Application.class)
public class BargainTest {
    private JobHuntingRoutes routes;

    @Before
    public void setUp() {
        Backend.shared().reset();
        routes = Backend.shared().part(JobHuntingRoutes.class);
    }

    @Test
    public void anOfferWhoseReasonHoldsARefusedWordIsNotSent() throws Exception {
        BargainDialogViewModel viewModel = new BargainDialogViewModel();
        List<Object> effects = JobAwait.effects(viewModel.getContainer().getSideEffectFlow());

        viewModel.submitBargainCounter(Map.of("bargainJobId", 1L, "chargeValue", 350.0, "reason", "带你去赌博"),
                Map.of("reason", "带你去赌博"));

        BargainSideEffect.SensitiveWords words = JobAwait.first(effects, BargainSideEffect.SensitiveWords.class);
        assertEquals(Map.of("reason", false), words.getMap());
        JobAwait.first(effects, BargainSideEffect.Dismiss.class);
        assertFalse(effects.stream().anyMatch(e -> e == BargainSideEffect.Finished.INSTANCE));
        assertTrue(routes.bargains.isEmpty());
    }

    @Test
    public void aCleanOfferGoesToTheServerAndItsRefusalIsShown() throws Exception {
        BargainDialogViewModel viewModel = new BargainDialogViewModel();
        List<Object> effects = JobAwait.effects(viewModel.getContainer().getSideEffectFlow());

        viewModel.submitBargainCounter(Map.of("bargainJobId", 1L, "chargeValue", 350.0, "reason", "价格偏低"),
                Map.of("reason", "价格偏低"));

        // No one is signed in in this test, so the server refuses the offer.
        BargainSideEffect.ShowError error = JobAwait.first(effects, BargainSideEffect.ShowError.class);
        assertEquals("登录已失效，请重新登录", error.getMessage());
        JobAwait.first(effects, BargainSideEffect.Dismiss.class);
        assertFalse(effects.stream().anyMatch(e -> e == BargainSideEffect.Finished.INSTANCE));
    }

    @Test
    @Config(application = cn.obbenix.app.App.class)
    public void theBargainPagesAgreeButtonShowsItsWordAndConfirmsTheBargain() throws Exception {
        routes.jobs.put(52L, new LinkedHashMap<>(Map.of("jobId", 52L, "title", "招木工", "professionName", "木工",
                "status", "RECRUITMENT", "ownerId", 20002L, "totalWorkers", 2, "publishDate", 1000L)));
        Map<String, Object> bargain = new LinkedHashMap<>(Map.of("bargainId", 53L, "jobId", 52L, "bossId", 20002L,
                "workerId", SignedIn.as("13900000052").id, "bargainStatus", "BARGAINING", "records", new ArrayList<>()));
        routes.bargains.put(53L, bargain);
        RouteNavigator.Companion.getInstance().navigate("/job_hunting/bargain", BaseApp.getContext(), p -> {
            p.withLong("bargainId", 53L);
            return kotlin.Unit.INSTANCE;
        });
        BargainActivity page = Robolectric.buildActivity(BargainActivity.class,
                shadowOf(BaseApp.getApp()).getNextStartedActivity()).setup().get();
        TextView agree = page.findViewById(R.id.btn_worker_agree);

        JobAwait.until(() -> agree.isShown() ? true : null);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // on the window, with a size and its word
        assertTrue(agree.getWidth() > 0 && agree.getHeight() > 0 && agree.getGlobalVisibleRect(new Rect()));
        assertEquals("确定议价", agree.getText().toString());
        agree.performClick();
        BargainDialog dialog = JobAwait.until(() -> (BargainDialog) page.getSupportFragmentManager().findFragmentByTag("bargain"));
        JobAwait.until(() -> dialog.getDialog() != null && dialog.getDialog().isShowing() ? true : null);
        dialog.getBinding().btnSure.performClick();
        JobAwait.until(() -> "SUCCEED".equals(bargain.get("bargainStatus")) && !agree.isShown() ? true : null);
    }

    /** A worker's offer of 320 and 25 on 招木工's task 模板安装 (350元/工日, 20平方米/工日), published by the boss 13900000051. */
    private long offer320() throws Exception {
        Backend.Accounts.User boss = Backend.shared().accounts.register("13900000051", "APP");
        Map<String, Object> job = new LinkedHashMap<>(Map.of("jobId", 52L, "title", "招木工", "professionName", "木工",
                "status", "RECRUITMENT", "ownerId", boss.id, "totalWorkers", 2, "publishDate", 1000L, "quoteType", "COMPOSED", "quoteValue", 350));
        job.put("quoteUnitTitle", "元/工日");
        job.put("jobQuoteRequires", List.of(Map.of("jobRequire", Map.of("jobRequireId", 45L, "skillTitle", "模板安装",
                "capacityRequireValue", 20, "capacityRequireUnitCodeTitle", "平方米/工日"))));
        routes.jobs.put(52L, job);
        signIn("13900000052");
        BargainDialogViewModel viewModel = new BargainDialogViewModel();
        List<Object> effects = JobAwait.effects(viewModel.getContainer().getSideEffectFlow());
        viewModel.submitBargainCounter(Map.of("bargainJobId", 52L, "jobRequireId", 45L, "chargeValue", 320.0,
                "productionCapacity", 25.0, "reason", ""), Map.of());
        JobAwait.until(() -> effects.contains(BargainSideEffect.Finished.INSTANCE) ? true : null);
        return routes.bargains.keySet().iterator().next();
    }

    private static void signIn(String phone) {
        Backend.Accounts.User me = SignedIn.as(phone);
        TheRouter.get(UserManagerService.class).saveUser(new Gson().fromJson(new Gson().toJson(me.info), User.class));
    }

    /** The bargain page as the route opens it, once its latest record shows. */
    private static BargainActivity open(long bargainId) throws Exception {
        RouteNavigator.Companion.getInstance().navigate("/job_hunting/bargain", BaseApp.getContext(), p -> {
            p.withLong("bargainId", bargainId);
            return kotlin.Unit.INSTANCE;
        });
        BargainActivity page = Robolectric.buildActivity(BargainActivity.class,
                shadowOf(BaseApp.getApp()).getNextStartedActivity()).setup().get();
        JobAwait.until(() -> page.findViewById(R.id.tv_title) != null ? true : null);
        return page;
    }

    private static String shownText(android.app.Activity page, int id) {
        TextView view = page.findViewById(id);
        return view.isShown() ? view.getText().toString() : null;
    }

    @Test
    @Config(application = cn.obbenix.app.App.class)
    public void theLatestOfferIsToldAgainstTheTasksPriceAndWorkload() throws Exception {
        BargainActivity page = open(offer320());
        assertEquals("原价格-30", JobAwait.until(() -> shownText(page, R.id.tv_price_change)));
        assertEquals("原工作量+5", shownText(page, R.id.tv_capacity_change));
    }

    @Test
    @Config(application = cn.obbenix.app.App.class)
    public void eachPartySeesOnlyItsOwnBar() throws Exception {
        long bargainId = offer320();
        BargainActivity worker = open(bargainId);
        JobAwait.until(() -> worker.findViewById(R.id.btn_worker_agree).isShown() ? true : null);
        assertFalse(worker.findViewById(R.id.layout_team_manager).isShown());

        signIn("13900000051");
        // the navigator takes the same path again only after half a second
        Thread.sleep(500);
        BargainActivity boss = open(bargainId);
        JobAwait.until(() -> boss.findViewById(R.id.btn_team_manager_agree).isShown() ? true : null);
        assertFalse(boss.findViewById(R.id.layout_worker).isShown());
    }

    @Test
    @Config(application = cn.obbenix.app.App.class)
    public void confirmingTheBargainSettlesItOnTheServer() throws Exception {
        long bargainId = offer320();
        signIn("13900000051");
        BargainViewModel viewModel = new BargainViewModel();
        List<Object> effects = JobAwait.effects(viewModel.getContainer().getSideEffectFlow());
        viewModel.confirmBargain(bargainId);
        JobAwait.first(effects, BargainIntent.Hide.class);
        assertEquals("SUCCEED", routes.bargains.get(bargainId).get("bargainStatus"));
    }

    @Test
    @Config(application = cn.obbenix.app.App.class)
    public void theBossCountersWithThePriceAndTheWorkload() throws Exception {
        long bargainId = offer320();
        signIn("13900000051");
        BargainActivity page = open(bargainId);
        View counter = page.findViewById(R.id.layout_team_manager_bargain);
        JobAwait.until(() -> counter.isShown() ? true : null);
        counter.performClick();
        BargainDialog dialog = JobAwait.until(() -> (BargainDialog) page.getSupportFragmentManager().findFragmentByTag("bargain"));
        JobAwait.until(() -> dialog.getDialog() != null && dialog.getDialog().isShowing() ? true : null);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(dialog.getBinding().layoutExpectPrice.isShown() && dialog.getBinding().layoutExpectProduction.isShown());
        View root = dialog.getDialog().getWindow().getDecorView();
        assertTrue(find(root, "报价偏高") != null && find(root, "产能偏低") != null);
        dialog.getBinding().layoutExpectPrice.getEditText().setText("340");
        dialog.getBinding().layoutExpectProduction.getEditText().setText("20");
        dialog.getBinding().btnSure.performClick();

        assertEquals("原价格-10", JobAwait.until(() -> "原价格-10".equals(shownText(page, R.id.tv_price_change)) ? "原价格-10" : null));
        assertEquals("老板还价", shownText(page, R.id.tv_title));
    }

    @Test
    @Config(application = cn.obbenix.app.App.class)
    public void theBossRejectsWithACleanReasonOnly() throws Exception {
        long bargainId = offer320();
        signIn("13900000051");
        BargainActivity page = open(bargainId);
        View reject = page.findViewById(R.id.layout_team_manager_reject);
        JobAwait.until(() -> reject.isShown() ? true : null);
        assertTrue(reject.getWidth() > 0 && find(reject, "拒绝议价") != null);

        reject.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(ask.getWindow().getDecorView(), null)).setText("带你去赌博");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        JobAwait.until(() -> "请勿提交非法内容，拒绝原因部分请修改".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals("BARGAINING", routes.bargains.get(bargainId).get("bargainStatus"));

        reject.performClick();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(ask.getWindow().getDecorView(), null)).setText("工期已满");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        JobAwait.until(() -> "拒绝原因：工期已满".equals(shownText(page, R.id.tv_reason)) ? true : null);
        assertEquals("老板拒绝议价", shownText(page, R.id.tv_title));
        assertFalse(page.findViewById(R.id.layout_bottom).isShown());
    }

    /** The first view under v showing that text; with no text, the first field to type in. */
    private static View find(View v, String text) {
        if (text == null ? v instanceof EditText : v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
