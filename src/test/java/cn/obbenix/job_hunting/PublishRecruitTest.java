package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.obbenix.base.BaseApp;
import cn.obbenix.community.pojo.RecruitAddressBean;
import cn.obbenix.job_hunting.pojo.JobQuote;
import cn.obbenix.job_hunting.pojo.PublishRecruitResultBean;
import cn.obbenix.job_hunting.pojo.RecruitBean;
import cn.obbenix.job_hunting.pojo.RecruitJobBean;
import cn.obbenix.job_hunting.pojo.RecruitJobProfession;
import cn.obbenix.job_hunting.pojo.RecommendWorkType;
import cn.obbenix.job_hunting.pojo.SkillLabelBean;
import cn.obbenix.job_hunting.pojo.UnitBean;
import cn.obbenix.job_hunting.pojo.WorkTypeDetailBean;
import cn.obbenix.job_hunting.viewmodel.BargainDialogViewModel;
import cn.obbenix.job_hunting.viewmodel.PublishRecruitViewModel;
import intent.BargainSideEffect;
import intent.PublishEffect;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** Publishing a recruit as a signed-in boss, and a worker bargaining on the published job. */
@RunWith(BackendTestRunner.class)
public class PublishRecruitTest {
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

    private static RecruitBean recruit(String profession, int workers, String description) {
        RecruitJobProfession job = new RecruitJobProfession(11L, profession, null);
        JobQuote quote = new JobQuote(null, null, null, false, null, null, "工日", "工日", null,
                new BigDecimal("380"), BigDecimal.ONE, null, null);
        RecruitJobBean recruitJob = new RecruitJobBean(null, description, quote, "COMPOSED", null, null, null, null,
                workers, null, job, null, null, null, null, null);
        RecruitAddressBean address = new RecruitAddressBean(null, "科技园", "深圳市南山区科技园", 22.54, 113.95,
                "广东省", "440000", "深圳市", "440300", "南山区", "440305");
        return new RecruitBean("APP", null, address, List.of(recruitJob), null, null, null, null, null);
    }

    /** Publishes through the publish page's view model; the effects it posted. */
    private static List<Object> publish(RecruitBean bean, Map<String, String> words) throws Exception {
        PublishRecruitViewModel viewModel = new PublishRecruitViewModel((Application) RuntimeEnvironment.getApplication());
        List<Object> effects = JobAwait.effects(viewModel.getContainer().getSideEffectFlow());
        viewModel.submitPublish(bean, words);
        JobAwait.first(effects, PublishEffect.LoadingState.class);
        return effects;
    }

    @Test
    public void aBossPublishesARecruitAndItsJobIsOpen() throws Exception {
        Backend.Accounts.User boss = SignedIn.as("13800000001");

        List<Object> effects = publish(recruit("钢筋工", 5, "主体结构，包吃住"), Map.of("description", "主体结构，包吃住"));

        PublishEffect.Success success = JobAwait.first(effects, PublishEffect.Success.class);
        PublishRecruitResultBean result = (PublishRecruitResultBean) success.getResult();
        assertEquals("RECRUITMENT", result.getRecruitStatus());
        assertEquals(1, result.getJobIds().size());
        Map<String, Object> job = routes.jobs.get(result.getJobIds().get(0));
        assertNotNull(job);
        assertEquals(boss.id, job.get("ownerId"));
        assertEquals("钢筋工", job.get("professionName"));
        assertEquals(5, job.get("totalWorkers"));
        assertEquals("RECRUITMENT", job.get("status"));
        assertTrue(effects.contains(PublishEffect.Publishing.INSTANCE));
    }

    @Test
    public void aDescriptionWithARefusedWordIsNotPublished() throws Exception {
        SignedIn.as("13800000001");

        List<Object> effects = publish(recruit("钢筋工", 5, "高薪，可以赌博"), Map.of("description", "高薪，可以赌博"));

        PublishEffect.ValidationError error = JobAwait.first(effects, PublishEffect.ValidationError.class);
        assertEquals(Map.of("description", false), error.getMap());
        assertFalse(effects.stream().anyMatch(PublishEffect.Success.class::isInstance));
        assertTrue(routes.jobs.isEmpty());
    }

    @Test
    public void withoutSignInNothingIsPublished_andTheServersMessageIsShown() throws Exception {
        SignedIn.signOut();

        List<Object> effects = publish(recruit("钢筋工", 5, "主体结构"), Map.of());

        assertEquals("登录已失效，请重新登录", JobAwait.until(ShadowToast::getTextOfLatestToast));
        assertFalse(effects.stream().anyMatch(PublishEffect.Success.class::isInstance));
        assertTrue(routes.jobs.isEmpty());
    }

    @Test
    public void aWorkerBargainsOnThePublishedJobAndTheBossConfirms() throws Exception {
        SignedIn.as("13800000001");
        PublishEffect.Success published = JobAwait.first(publish(recruit("木工", 3, "装修木工"), Map.of()),
                PublishEffect.Success.class);
        long jobId = ((PublishRecruitResultBean) published.getResult()).getJobIds().get(0);

        // The boss cannot bargain on his own job.
        BargainDialogViewModel own = new BargainDialogViewModel();
        List<Object> ownEffects = JobAwait.effects(own.getContainer().getSideEffectFlow());
        own.submitBargainCounter(Map.of("bargainJobId", jobId, "chargeValue", 400.0, "reason", "工期紧"), Map.of());
        assertEquals("不能对自己发布的招工议价", JobAwait.first(ownEffects, BargainSideEffect.ShowError.class).getMessage());

        Backend.Accounts.User worker = SignedIn.as("13900000002");
        BargainDialogViewModel counter = new BargainDialogViewModel();
        List<Object> effects = JobAwait.effects(counter.getContainer().getSideEffectFlow());
        counter.submitBargainCounter(Map.of("bargainJobId", jobId, "chargeValue", 420.0, "chargeUnit", "工日",
                "reason", "经验丰富"), Map.of("reason", "经验丰富"));
        JobAwait.until(() -> effects.contains(BargainSideEffect.Finished.INSTANCE) ? true : null);

        assertEquals(1, routes.bargains.size());
        Map<String, Object> bargain = routes.bargains.values().iterator().next();
        assertEquals(worker.id, bargain.get("workerId"));
        assertEquals(420.0, ((Number) bargain.get("chargeValue")).doubleValue(), 0.001);
        assertEquals("BARGAINING", bargain.get("bargainStatus"));

        SignedIn.as("13800000001");
        BargainDialogViewModel confirm = new BargainDialogViewModel();
        List<Object> confirmEffects = JobAwait.effects(confirm.getContainer().getSideEffectFlow());
        confirm.submitBargainConfirm(Map.of("bargainId", bargain.get("bargainId")), Map.of());
        JobAwait.until(() -> confirmEffects.contains(BargainSideEffect.Finished.INSTANCE) ? true : null);
        assertEquals("SUCCEED", bargain.get("bargainStatus"));
    }

    /**
     * The publish form after a work type is chosen: its skill labels and quote units come from the
     * server; a whole quote needs no job requirements when the skills define no specification
     * models; the recommended work types are the ones most recruited for.
     */
    @Test
    public void theChosenWorkTypeBringsItsSkillsUnitsAndTheRecommendations() throws Exception {
        SignedIn.as("13800000001");
        JobAwait.first(publish(recruit("钢筋工", 5, "主体结构"), Map.of()), PublishEffect.Success.class);

        PublishRecruitViewModel form = new PublishRecruitViewModel((Application) RuntimeEnvironment.getApplication());
        List<Object> effects = JobAwait.effects(form.getContainer().getSideEffectFlow());
        RecruitJobProfession chosen = new RecruitJobProfession(101L, "钢筋工", null);
        form.loadWorkTypeDetail(101L);
        form.loadProfessionUnits(chosen);
        form.checkPricingWhole(chosen);
        form.loadRecommend();

        WorkTypeDetailBean detail = JobAwait.first(effects, PublishEffect.WorkTypeDetail.class).getDetail();
        assertEquals(List.of("钢筋绑扎", "钢筋制作"), detail.getSkillLabel().stream().map(SkillLabelBean::getName).collect(Collectors.toList()));
        List<UnitBean> units = JobAwait.first(effects, PublishEffect.ProfessionUnitsLoaded.class).getList();
        assertTrue(units.stream().anyMatch(u -> "工日".equals(u.getCode())));
        assertEquals(Boolean.FALSE, JobAwait.first(effects, PublishEffect.PricingWholeChanged.class).getResult());
        List<RecommendWorkType> recommended = JobAwait.until(() -> form.getContainer().getStateFlow().getValue().getRecommendList());
        assertEquals("钢筋工", recommended.get(0).getName());
    }
}
