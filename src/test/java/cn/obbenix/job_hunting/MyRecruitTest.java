package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.pojo.MyRecruitBean;
import cn.obbenix.job_hunting.viewmodel.MyRecruitViewModel;
import intent.MyRecruitEffect;
import intent.MyRecruitState;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** The publisher's own open jobs ("my recruit"), and finishing a job's hiring. */
@RunWith(BackendTestRunner.class)
public class MyRecruitTest {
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

    private void job(long id, long owner, String profession, String status, long publishDate) {
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("jobId", id);
        job.put("title", "招" + profession);
        job.put("professionName", profession);
        job.put("status", status);
        job.put("quoteType", "COMPOSED");
        job.put("quoteValue", 350);
        job.put("quoteUnitDesc", "工日");
        job.put("totalWorkers", 4);
        job.put("publishDate", publishDate);
        job.put("browseCount", 0);
        job.put("ownerId", owner);
        routes.jobs.put(id, job);
    }

    private static List<Long> ids(MyRecruitState state) {
        return state.getItems().stream().map(MyRecruitBean::getJobId).collect(Collectors.toList());
    }

    @Test
    public void theListHoldsOnlyTheSignedInPublishersOpenJobs_newestFirst() throws Exception {
        Backend.Accounts.User boss = SignedIn.as("13800000001");
        job(1, boss.id, "钢筋工", "RECRUITMENT", 1000);
        job(2, boss.id, "木工", "RECRUITMENT", 2000);
        job(3, boss.id, "电工", "CLOSED", 3000);
        job(4, 9999L, "瓦工", "RECRUITMENT", 4000);
        MyRecruitViewModel viewModel = new MyRecruitViewModel();
        List<Object> effects = JobAwait.effects(viewModel.getContainer().getSideEffectFlow());

        viewModel.getRecruitments();

        MyRecruitEffect.NotifyDataChanged changed = JobAwait.first(effects, MyRecruitEffect.NotifyDataChanged.class);
        assertEquals(1, changed.getPage());
        MyRecruitState state = JobAwait.until(() -> viewModel.getContainer().getStateFlow().getValue().getItems().isEmpty()
                ? null : viewModel.getContainer().getStateFlow().getValue());
        assertEquals(List.of(2L, 1L), ids(state));
        assertEquals(1, state.getTotalPages());
        assertEquals("招木工", state.getItems().get(0).getTitle());
    }

    @Test
    public void hiringEveryoneClosesTheJobAndTheListIsReloadedWithoutIt() throws Exception {
        Backend.Accounts.User boss = SignedIn.as("13800000001");
        job(1, boss.id, "钢筋工", "RECRUITMENT", 1000);
        job(2, boss.id, "木工", "RECRUITMENT", 2000);
        MyRecruitViewModel viewModel = new MyRecruitViewModel();
        List<Object> effects = JobAwait.effects(viewModel.getContainer().getSideEffectFlow());

        viewModel.updateJobWorkerNumber(2L, 4);

        assertEquals("招人完成", JobAwait.until(ShadowToast::getTextOfLatestToast));
        JobAwait.first(effects, MyRecruitEffect.NotifyDataChanged.class);
        assertEquals("CLOSED", routes.jobs.get(2L).get("status"));
        assertEquals(List.of(1L), JobAwait.until(() -> {
            List<Long> ids = ids(viewModel.getContainer().getStateFlow().getValue());
            return ids.isEmpty() ? null : ids;
        }));
    }

    @Test
    public void withoutSignInTheServersMessageIsShown() throws Exception {
        MyRecruitViewModel viewModel = new MyRecruitViewModel();
        List<Object> effects = JobAwait.effects(viewModel.getContainer().getSideEffectFlow());

        viewModel.getRecruitments();

        JobAwait.first(effects, MyRecruitEffect.FinishEffect.class);
        assertEquals("登录已失效，请重新登录", JobAwait.until(ShadowToast::getTextOfLatestToast));
        assertEquals(List.of(), ids(viewModel.getContainer().getStateFlow().getValue()));
    }
}
