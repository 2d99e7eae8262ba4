package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.obbenix.base.BaseApp;
import cn.obbenix.base.SingleFmActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** The 找活 tab (LookingJobFragment): the open jobs of the wanted work types are rows on screen; a chosen region reloads them for it. */
@RunWith(BackendTestRunner.class)
public class LookingJobTest {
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

    private void job(long id, String title, String districtCode, long publishDate) {
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("jobId", id);
        job.put("title", title);
        job.put("professionId", 102L);
        job.put("professionName", "木工");
        job.put("status", "RECRUITMENT");
        job.put("quoteType", "COMPOSED");
        job.put("quoteValue", 300);
        job.put("quoteUnitDesc", "工日");
        job.put("publishDate", publishDate);
        job.put("browseCount", 0);
        job.put("ownerId", 9001L);
        job.put("recruitAddress", Map.of("shortName", title, "fullName", title, "cityCode", districtCode.substring(0, 4) + "00",
                "districtCode", districtCode));
        routes.jobs.put(id, job);
    }

    @Test
    public void theTabListsTheOpenJobsOnScreen_andAChosenRegionReloadsThemForIt() throws Exception {
        Backend.Accounts.User me = SignedIn.as("13800000091");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("huntCardId", me.id);
        card.put("expectJobs", List.of(Map.of("professionId", "102", "professionName", "木工")));
        routes.huntCards.put(me.id, card);
        job(1, "招木工（科技园）", "440305", 1000);
        job(2, "招木工（西溪）", "330106", 2000);

        Intent host = new Intent(BaseApp.getContext(), SingleFmActivity.class)
                .putExtra("PARAMS_NAME", "cn.obbenix.job_hunting.ui.fragment.LookingJobFragment");
        SingleFmActivity page = Robolectric.buildActivity(SingleFmActivity.class, host).setup().get();
        View list = page.findViewById(R.id.recyclerView);
        // the newest first
        assertTrue(JobDetailsScreenTest.waitFor(list, "招木工（西溪）"));

        // the region choice (the login part's AddressChoiceActivity, opened by the city row) answers with a district
        LiveEventBus.get("choiceRegionResultHome").post("{\"province\":\"广东省\",\"provinceCode\":\"440000\",\"city\":\"深圳市\","
                + "\"cityCode\":\"440300\",\"area\":\"南山区\",\"areaCode\":\"440305\"}");

        assertTrue(JobDetailsScreenTest.waitFor(page.findViewById(R.id.selectCityTv), "南山区"));
        assertEquals("南山区", ((TextView) page.findViewById(R.id.selectCityTv)).getText().toString());
        assertTrue(JobDetailsScreenTest.waitFor(list, "招木工（科技园）"));
        assertFalse(JobDetailsScreenTest.shows(list, "招木工（西溪）"));
    }
}
