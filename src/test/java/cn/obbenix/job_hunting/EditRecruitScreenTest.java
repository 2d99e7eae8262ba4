package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import androidx.recyclerview.widget.RecyclerView;
import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.databinding.JobHuntingActivityRecruitInfoBinding;
import cn.obbenix.job_hunting.items.MyRecruitItem;
import cn.obbenix.job_hunting.ui.JobDetailsActivity;
import cn.obbenix.job_hunting.ui.MyRecruitActivity;
import cn.obbenix.job_hunting.ui.RecruitInfoActivity;
import cn.obbenix.services.RouteNavigator;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** My recruit -> the job's row -> its details -> "修改" -> the recruit info page: what is typed and picked there is saved with the recruit. */
@RunWith(BackendTestRunner.class)
public class EditRecruitScreenTest {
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

    private static Intent next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        return started != null ? started : shadowOf(BaseApp.getApp()).getNextStartedActivity();
    }

    /** The value of [read] once it is not null (15 s at most); the main looper's clock runs meanwhile. */
    private static <T> T await(java.util.function.Supplier<T> read) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            T value = read.get();
            if (value != null) return value;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void thePublisherEditsHisRecruitsInfoFromMyRecruit() throws Exception {
        Backend.Accounts.User boss = SignedIn.as("13800000081");
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("jobId", 61L);
        job.put("recruitId", 610L);
        job.put("title", "招木工");
        job.put("professionName", "木工");
        job.put("status", "RECRUITMENT");
        job.put("quoteType", "COMPOSED");
        job.put("quoteValue", 350);
        job.put("quoteUnitDesc", "工日");
        job.put("totalWorkers", 4);
        job.put("publishDate", 1000L);
        job.put("browseCount", 0);
        job.put("ownerId", boss.id);
        routes.jobs.put(61L, job);

        RouteNavigator.Companion.getInstance().navigate("/job_hunting/myRecruit", BaseApp.getContext(), p -> kotlin.Unit.INSTANCE);
        MyRecruitActivity myRecruit = Robolectric.buildActivity(MyRecruitActivity.class,
                shadowOf(BaseApp.getApp()).getNextStartedActivity()).setup().get();
        RecyclerView list = myRecruit.getBinding().recyclerView;
        GroupAdapter<GroupieViewHolder> adapter = (GroupAdapter<GroupieViewHolder>) list.getAdapter();
        int row = await(() -> {
            for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getItem(i) instanceof MyRecruitItem) return i;
            return null;
        });
        GroupieViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        holder.itemView.performClick();

        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class, next(myRecruit)).setup().get();
        View modify = details.getBinding().modifyLayout;
        assertTrue(JobDetailsScreenTest.waitFor(details.getWindow().getDecorView(), "招木工"));
        await(() -> modify.getVisibility() == View.VISIBLE ? true : null);
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        modify.performClick();

        RecruitInfoActivity page = Robolectric.buildActivity(RecruitInfoActivity.class, next(details)).setup().get();
        JobHuntingActivityRecruitInfoBinding form = page.getBinding();
        RecyclerView welfare = form.recyclerViewWelfare;
        await(() -> form.layoutContent.getVisibility() == View.VISIBLE && welfare.getAdapter().getItemCount() > 1 ? true : null);
        form.layoutProjectOverview.getEditText().setText("住宅楼主体施工");
        form.layoutProjectSize.getEditText().setText("2万平方米");
        form.layoutAdditionalRemark.getEditText().setText("自带工具");
        welfare.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        welfare.layout(0, 0, 1080, welfare.getMeasuredHeight());
        welfare.getChildAt(0).performClick(); // 包吃
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        form.btnCommit.performClick();

        Map<String, Object> saved = await(() -> routes.recruitInfos.get(610L));
        assertEquals("2万平方米", saved.get("quantities"));
        assertEquals("包吃", ((Map<String, Object>) ((List<?>) saved.get("recruitWelfare")).get(0)).get("name"));
        assertEquals("住宅楼主体施工", ((Map<String, Object>) saved.get("recruitProject")).get("projectDescription"));
        assertEquals("自带工具", routes.jobs.get(61L).get("description"));
        assertTrue(await(() -> page.isFinishing() ? true : null));
    }
}
