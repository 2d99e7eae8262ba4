package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cn.obbenix.job_hunting.items.ExpectJobsItem;
import cn.obbenix.job_hunting.items.WorkerBasicInfoItem;
import cn.obbenix.job_hunting.items.WorkerOtherListItem;
import cn.obbenix.job_hunting.items.WorkerPlaceholderItem;
import cn.obbenix.job_hunting.pojo.WorkerType;
import cn.obbenix.job_hunting.viewmodel.WorkerCardViewModelV3;
import intent.WorkerCardState;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** The worker card: another worker's card shows the sections it has; one's own new card shows the empty ones to fill. */
@RunWith(BackendTestRunner.class)
public class WorkerCardTest {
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

    private static WorkerCardState loaded(WorkerCardViewModelV3 viewModel) throws InterruptedException {
        viewModel.loadDetail(false);
        return JobAwait.until(() -> viewModel.getContainer().getStateFlow().getValue().getWrapper() == null
                ? null : viewModel.getContainer().getStateFlow().getValue());
    }

    private static List<Class<?>> rows(WorkerCardState state) {
        return state.getExpectJobs().stream().map(Object::getClass).collect(Collectors.toList());
    }

    @Test
    public void anotherWorkersCardShowsItsSections() throws Exception {
        SignedIn.as("13800000031");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", "张三");
        info.put("isAuthed", true);
        info.put("personId", 7201);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("huntCardId", 7201);
        card.put("huntStatus", "HUNT_ANY_TIME");
        card.put("realNameCertificationInfo", info);
        card.put("expectJobs", List.of(Map.of("professionId", "11", "professionName", "钢筋工")));
        card.put("projectExperiences", List.of(Map.of("projectName", "城南小学")));
        routes.huntCards.put(7201L, card);

        WorkerCardState state = loaded(new WorkerCardViewModelV3(7201L, "detail"));

        assertEquals(List.of(WorkerBasicInfoItem.class, ExpectJobsItem.class, WorkerOtherListItem.class), rows(state));
        assertEquals("工人名片", state.getWrapper().getTitle());
        assertEquals("张三", state.getWrapper().getUserName());
        assertFalse(state.getWrapper().isMe());
    }

    @Test
    public void ownEmptyCardShowsASectionToFillForEachPart() throws Exception {
        SignedIn.as("13800000032");

        WorkerCardState state = loaded(new WorkerCardViewModelV3(0L, "mine"));

        assertEquals("我的名片", state.getWrapper().getTitle());
        List<WorkerType> empty = state.getExpectJobs().stream().filter(WorkerPlaceholderItem.class::isInstance)
                .map(i -> ((WorkerPlaceholderItem) i).getWrapper().getType()).collect(Collectors.toList());
        assertEquals(List.of(WorkerType.INTERVIEW_VIDEO, WorkerType.WORK_EXPERIENCE, WorkerType.CERTIFICATE_FOR_SPECIAL_OPERATORS), empty);
    }
}
