package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.pojo.JobAddressAndProjectInfo;
import cn.obbenix.job_hunting.pojo.JobDetailBasicInfo;
import cn.obbenix.job_hunting.pojo.JobDetailBean;
import cn.obbenix.job_hunting.pojo.JobDetailItem;
import cn.obbenix.job_hunting.pojo.JobDetailsButtonState;
import cn.obbenix.job_hunting.pojo.JobInfo;
import cn.obbenix.job_hunting.pojo.JobInformation;
import cn.obbenix.job_hunting.pojo.Recruit;
import cn.obbenix.job_hunting.pojo.RecruitPerson;
import cn.obbenix.job_hunting.viewmodel.JobDetailsViewModel;
import intent.JobDetailsIntent;
import intent.JobDetailsState;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** The job details page's content and buttons, read through its view model from the backend. */
@RunWith(BackendTestRunner.class)
public class JobDetailsTest {
    private static final long BOSS = 20001L;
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

    private Map<String, Object> job(long id, long owner, String profession, String status, long publishDate) {
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("jobId", id);
        job.put("recruitId", 500L);
        job.put("title", "招" + profession);
        job.put("professionName", profession);
        job.put("description", "主体结构，包吃住");
        job.put("status", status);
        job.put("quoteType", "COMPOSED");
        job.put("quoteValue", 380);
        job.put("quoteUnitDesc", "工日");
        job.put("totalWorkers", 5);
        job.put("publishDate", publishDate);
        job.put("browseCount", 0);
        job.put("ownerId", owner);
        job.put("welfare", List.of("包吃", "包住"));
        job.put("recruitAddress", Map.of("shortName", "科技园", "fullName", "深圳市南山区科技园", "province", "广东省",
                "city", "深圳市", "district", "南山区", "lat", 22.54, "lng", 113.95));
        routes.jobs.put(id, job);
        return job;
    }

    /** Opens the details page's view model on [jobId] and waits for the detail. */
    private static JobDetailsState open(JobDetailsViewModel viewModel) throws Exception {
        viewModel.loadJobDetails(true);
        return JobAwait.until(() -> viewModel.getContainer().getStateFlow().getValue().getJobDetail() == null
                ? null : viewModel.getContainer().getStateFlow().getValue());
    }

    /** The page as the app opens it for a job (page type 0, no worker, no version). */
    private static JobDetailsViewModel page(long jobId) {
        return new JobDetailsViewModel(0, jobId, 0L, 0L);
    }

    private static Object data(JobDetailBean detail, int type) {
        return detail.getItems().stream().filter(i -> i.getItemType() == type).findFirst().map(JobDetailItem::getData).orElse(null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aWorkerSeesTheJobThePublisherAndHisOtherJobs_andCanContactAndCollect() throws Exception {
        job(1, BOSS, "钢筋工", "RECRUITMENT", 1000);
        job(2, BOSS, "木工", "RECRUITMENT", 3000);
        job(3, BOSS, "电工", "CLOSED", 4000);
        job(4, 30003L, "瓦工", "RECRUITMENT", 5000);
        SignedIn.as("13900000002");
        JobDetailsState state = open(page(1));

        JobDetailBean detail = state.getJobDetail();
        assertEquals(List.of(3, 2, 1, 4, 5), detail.getItems().stream().map(JobDetailItem::getItemType).collect(Collectors.toList()));
        JobDetailBasicInfo basic = (JobDetailBasicInfo) data(detail, 3);
        assertEquals("招钢筋工", basic.getBasicInfo().getTitle());
        assertEquals("380", basic.getBasicInfo().getPriceValue());
        assertEquals("元/工日", basic.getBasicInfo().getPriceUnit());
        assertEquals(Long.valueOf(1000), basic.getBasicInfo().getPublishTime());
        JobInformation info = (JobInformation) data(detail, 2);
        assertEquals(List.of("包吃", "包住"), info.getTags());
        assertEquals("1.主体结构，包吃住", info.getContent());
        JobInfo<RecruitPerson> publisher = (JobInfo<RecruitPerson>) data(detail, 1);
        assertEquals(Long.valueOf(BOSS), publisher.getData().getPersonId());
        assertEquals(Boolean.FALSE, publisher.getBelongToOneself());
        JobAddressAndProjectInfo where = (JobAddressAndProjectInfo) data(detail, 4);
        assertEquals("广东省深圳市", where.getAddress().getProvinceCity());
        assertEquals("深圳市南山区科技园", where.getAddress().getAddress());
        List<Recruit> others = (List<Recruit>) data(detail, 5);
        assertEquals(List.of(2L), others.stream().map(Recruit::getJobId).collect(Collectors.toList()));

        JobDetailsButtonState buttons = detail.getButtonState();
        assertTrue(buttons.getShowContactBossButton());
        assertTrue(buttons.getShowCollectButton());
        assertTrue(buttons.getShowShareButton());
        assertFalse(buttons.getShowCloseButton());
        assertFalse(buttons.getShowInvitationButton());
        // Without real-name verification the page asks for it before the publisher can be called.
        assertTrue(buttons.getShowAuthLayout());
        assertEquals("深圳市招钢筋工5人", detail.getShareTitle());
        assertEquals(Boolean.FALSE, detail.isCollect());
        assertEquals(Long.valueOf(BOSS), detail.getPersonId());
        assertEquals(Long.valueOf(500), detail.getRecruitId());
        assertEquals(1, ((Number) routes.jobs.get(1L).get("browseCount")).intValue());
    }

    @Test
    public void thePublisherGetsCloseEditShareAndInvite_andHisVisitIsNotCounted() throws Exception {
        job(1, BOSS, "钢筋工", "RECRUITMENT", 1000);
        Backend.Accounts.User boss = SignedIn.as("13800000001");
        routes.jobs.get(1L).put("ownerId", boss.id);
        JobDetailBean detail = open(page(1)).getJobDetail();

        JobDetailsButtonState buttons = detail.getButtonState();
        assertTrue(buttons.getShowCloseButton());
        assertTrue(buttons.getShowUpdateButton());
        assertTrue(buttons.getShowInvitationButton());
        assertFalse(buttons.getShowContactBossButton());
        assertFalse(buttons.getShowCollectButton());
        // The publisher's own page has no "other jobs of this publisher" list.
        assertEquals(List.of(3, 2, 1, 4), detail.getItems().stream().map(JobDetailItem::getItemType).collect(Collectors.toList()));
        assertEquals(0, ((Number) routes.jobs.get(1L).get("browseCount")).intValue());
    }

    @Test
    public void aClosedJobCannotBeContacted() throws Exception {
        job(1, BOSS, "钢筋工", "CLOSED", 1000);
        JobDetailsButtonState buttons = open(page(1)).getJobDetail().getButtonState();

        assertFalse(buttons.getShowContactBossButton());
        assertFalse(buttons.getShowAuthLayout());
        assertTrue(buttons.getShowShareButton());
    }

    @Test
    public void aMissingJobEndsTheLoadingWithTheServersMessage() throws Exception {
        JobDetailsViewModel viewModel = page(404L);
        List<Object> effects = JobAwait.effects(viewModel.getContainer().getSideEffectFlow());

        viewModel.loadJobDetails(true);

        assertEquals("招工信息不存在", JobAwait.first(effects, JobDetailsIntent.ErrorMessageEffect.class).getMessage());
        assertTrue(effects.stream().anyMatch(e -> e instanceof JobDetailsIntent.ToastEffect && ((JobDetailsIntent.ToastEffect) e).getType() == 2));
        assertTrue(effects.get(0) instanceof JobDetailsIntent.LoadingEffect);
        assertNull(viewModel.getContainer().getStateFlow().getValue().getJobDetail());
    }

    @Test
    public void positionCollectFlagAndInviteStateGoIntoThePagesState() throws Exception {
        job(1, BOSS, "钢筋工", "RECRUITMENT", 1000);
        JobDetailsViewModel viewModel = page(1);
        open(viewModel);

        viewModel.updateLocation(22.5, 114.0);
        viewModel.updateCollect(true);
        // intents run side by side: the collect step would write back a detail read before the invite
        JobAwait.until(() -> Boolean.TRUE.equals(viewModel.getContainer().getStateFlow().getValue().getJobDetail().isCollect()) ? Boolean.TRUE : null);
        viewModel.loadDetailsByType("INVITE");

        JobDetailsState state = JobAwait.until(() -> {
            JobDetailsState s = viewModel.getContainer().getStateFlow().getValue();
            return "INVITE".equals(s.getJobDetail().getButtonState().getJobInvite()) ? s : null;
        });
        assertEquals(22.5, state.getLat(), 0.0001);
        assertEquals(114.0, state.getLng(), 0.0001);
        assertEquals(Boolean.TRUE, state.getJobDetail().isCollect());
        assertEquals(5, state.getJobDetail().getItems().size());
    }
}
