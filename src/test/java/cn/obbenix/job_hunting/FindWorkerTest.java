package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cn.obbenix.job_hunting.pojo.WorkerCard;
import cn.obbenix.job_hunting.viewmodel.FindWorkerViewModel;
import intent.FindWorkerIntent;
import kotlin.Pair;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** Find workers: the list under a profession tab holds the looking workers who want that profession. */
@RunWith(BackendTestRunner.class)
public class FindWorkerTest {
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

    private static Map<String, Object> card(long id, long professionId, String status) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("huntCardId", id);
        card.put("huntStatus", status);
        card.put("workAge", 5);
        card.put("expectJobs", List.of(Map.of("chargeMode", "UNLIMITED", "professionId", professionId, "professionName", "工种" + professionId)));
        return card;
    }

    @Test
    public void aProfessionTabListsTheLookingWorkersWhoWantIt() throws Exception {
        SignedIn.as("13800000021");
        routes.huntCards.put(7101L, card(7101, 11, "HUNT_ANY_TIME"));
        routes.huntCards.put(7102L, card(7102, 12, "HUNT_ANY_TIME"));
        routes.huntCards.put(7103L, card(7103, 11, "NOT_HUNT"));
        FindWorkerViewModel viewModel = new FindWorkerViewModel();
        List<Object> effects = JobAwait.effects(viewModel.getContainer().getSideEffectFlow());

        viewModel.loadProfessions(1, List.of(Map.of("professionId", 11, "name", "工种11")));
        JobAwait.first(effects, FindWorkerIntent.Reset.class);
        viewModel.saveCurrentProfession(new Pair<>(11, "工种11"));
        viewModel.refreshList(null, true, null);

        FindWorkerIntent.ProfessionsLoaded tabs = JobAwait.first(effects, FindWorkerIntent.ProfessionsLoaded.class);
        assertEquals(List.of(new Pair<>(-2, "全部"), new Pair<>(11, "工种11")), tabs.getProfessions());
        FindWorkerIntent.WorkersLoaded loaded = JobAwait.first(effects, FindWorkerIntent.WorkersLoaded.class);
        assertEquals(1, loaded.getWorkers().size());
        assertEquals(Long.valueOf(7101), ((WorkerCard) loaded.getWorkers().get(0)).getHuntCardId());
    }
}
