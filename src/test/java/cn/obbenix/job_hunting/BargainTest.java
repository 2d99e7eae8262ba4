package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowLooper;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.dialog.BargainDialog;
import cn.obbenix.job_hunting.ui.BargainActivity;
import cn.obbenix.job_hunting.viewmodel.BargainDialogViewModel;
import cn.obbenix.services.RouteNavigator;
import intent.BargainSideEffect;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** The bargain dialog's offer: the content check before it is sent, and the server's refusal; the bargain page's agree button. */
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
}
