package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import cn.obbenix.job_hunting.viewmodel.BargainDialogViewModel;
import intent.BargainSideEffect;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** The bargain dialog's offer: the content check before it is sent, and the server's refusal. */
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
}
