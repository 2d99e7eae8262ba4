package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import android.view.inputmethod.EditorInfo;

import org.robolectric.Robolectric;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.pojo.Recruit;
import cn.obbenix.job_hunting.ui.HomeSearchJobActivity;
import cn.obbenix.job_hunting.pojo.WorkerCard;
import cn.obbenix.job_hunting.viewmodel.SearchJobViewModel;
import cn.obbenix.job_hunting.viewmodel.SearchWorkerViewModel;
import intent.SearchEffect;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** Searching jobs and workers from the home search pages, answered by the backend. */
@RunWith(BackendTestRunner.class)
@Config(application = Application.class)
public class JobSearchTest {
    private JobHuntingRoutes routes;

    @Before
    public void setUp() {
        Backend.shared().reset();
        routes = Backend.shared().part(JobHuntingRoutes.class);
    }

    private void job(long id, String profession, String status, String quoteType, long publishDate) {
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("jobId", id);
        job.put("title", "招" + profession);
        job.put("professionName", profession);
        job.put("description", profession + "，长期");
        job.put("status", status);
        job.put("quoteType", quoteType);
        job.put("quoteValue", 300);
        job.put("quoteUnitDesc", "工日");
        job.put("publishDate", publishDate);
        job.put("browseCount", 0);
        job.put("ownerId", 9001L);
        routes.jobs.put(id, job);
    }

    @SuppressWarnings("unchecked")
    private List<Recruit> search(Map<String, Object> params) throws Exception {
        SearchJobViewModel viewModel = new SearchJobViewModel();
        // The search page reads the history first, on the main thread (HomeSearchActivity.initView).
        viewModel.getHistory$app();
        List<Object> effects = JobAwait.effects(viewModel.getContainer().getSideEffectFlow());
        viewModel.loadPage(true, params);
        SearchEffect.SearchSucceeded<?> done = JobAwait.first(effects, SearchEffect.SearchSucceeded.class);
        assertTrue(done.isRefresh());
        return (List<Recruit>) done.getList();
    }

    @Test
    public void keywordFindsTheOpenJobsThatHoldIt_newestFirst_withTheWordMarked() throws Exception {
        job(1, "钢筋工", "RECRUITMENT", "COMPOSED", 1000);
        job(2, "木工", "RECRUITMENT", "COMPOSED", 2000);
        job(3, "钢筋工", "CLOSED", "COMPOSED", 3000);
        job(4, "钢筋工", "RECRUITMENT", "SEPARATE", 4000);

        List<Recruit> found = search(Map.of("keyword", "钢筋", "sortBy", "NEWEST"));

        assertEquals(List.of(4L, 1L), found.stream().map(Recruit::getJobId).collect(Collectors.toList()));
        Spanned title = (Spanned) found.get(0).getShowTitle();
        assertEquals("招钢筋工", title.toString());
        ForegroundColorSpan[] marks = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals(1, title.getSpanStart(marks[0]));
        assertEquals(3, title.getSpanEnd(marks[0]));
    }

    @Test
    public void filterFromTheFilterDialogKeepsOnlyTheChosenQuoteType() throws Exception {
        job(1, "钢筋工", "RECRUITMENT", "COMPOSED", 1000);
        job(2, "钢筋工", "RECRUITMENT", "SEPARATE", 2000);
        Map<String, Object> filter = Map.of("conditionType", "CHECK_SINGLE", "key", "QUOTE_TYPE",
                "values", List.of(Map.of("code", "COMPOSED", "value", "")));

        List<Recruit> found = search(Map.of("keyword", "钢筋", "filterConditions", List.of(filter)));

        assertEquals(List.of(1L), found.stream().map(Recruit::getJobId).collect(Collectors.toList()));
    }

    @Test
    public void workerSearchFindsLookingWorkersByTheirWantedJob() throws Exception {
        routes.huntCards.put(7001L, card(7001, "张三", "钢筋工", "HUNT_ANY_TIME"));
        routes.huntCards.put(7002L, card(7002, "李四", "木工", "HUNT_ANY_TIME"));
        routes.huntCards.put(7003L, card(7003, "王五", "钢筋工", "NOT_HUNT"));
        SearchWorkerViewModel viewModel = new SearchWorkerViewModel();
        viewModel.getHistory$app();
        List<Object> effects = JobAwait.effects(viewModel.getContainer().getSideEffectFlow());

        viewModel.loadPage(true, Map.of("keyword", "钢筋", "sortBy", "NEWEST"));

        SearchEffect.SearchSucceeded<?> done = JobAwait.first(effects, SearchEffect.SearchSucceeded.class);
        List<?> cards = done.getList();
        assertEquals(1, cards.size());
        assertEquals(Long.valueOf(7001), ((WorkerCard) cards.get(0)).getHuntCardId());
    }

    @Test
    @Config(application = BaseApp.class)
    public void theJobSearchPageListsWhatASearchFinds() throws Exception {
        job(1, "钢筋工", "RECRUITMENT", "COMPOSED", 1000);
        job(2, "木工", "RECRUITMENT", "COMPOSED", 2000);
        HomeSearchJobActivity page = Robolectric.buildActivity(HomeSearchJobActivity.class).setup().get();

        page.getBinding().edSearch.setText("钢筋");
        page.getBinding().edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // the rows are laid out on screen, in the page's list
        assertTrue(JobDetailsScreenTest.waitFor(page.getBinding().recyclerView, "招钢筋工"));
        assertFalse(JobDetailsScreenTest.shows(page.getBinding().recyclerView, "招木工"));
    }

    private static Map<String, Object> card(long id, String name, String profession, String status) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("age", 35);
        info.put("isAuthed", true);
        info.put("name", name);
        info.put("personId", id);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("huntCardId", id);
        card.put("huntStatus", status);
        card.put("workAge", 10);
        card.put("realNameCertificationInfo", info);
        card.put("expectJobs", List.of(Map.of("chargeMode", "UNLIMITED", "professionId", 1, "professionName", profession)));
        return card;
    }
}
