package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.LinkedHashMap;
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
import cn.obbenix.job_hunting.items.MyRecruitItem;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;
import cn.obbenix.job_hunting.ui.ModifyRecruitNumberActivity;
import cn.obbenix.job_hunting.ui.MyRecruitActivity;
import cn.obbenix.services.RouteNavigator;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** My recruit -> "修改人数" on an open job -> the workers already found are saved, and the page closes. */
@RunWith(BackendTestRunner.class)
public class ModifyRecruitNumberTest {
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

    @Test
    @SuppressWarnings("unchecked")
    public void thePublisherSavesHowManyWorkersAreFound() throws Exception {
        Backend.Accounts.User boss = SignedIn.as("13800000071");
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("jobId", 7L);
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
        routes.jobs.put(7L, job);

        RouteNavigator.Companion.getInstance().navigate("/job_hunting/myRecruit", BaseApp.getContext(), p -> kotlin.Unit.INSTANCE);
        MyRecruitActivity myRecruit = Robolectric.buildActivity(MyRecruitActivity.class,
                shadowOf(BaseApp.getApp()).getNextStartedActivity()).setup().get();
        RecyclerView list = myRecruit.getBinding().recyclerView;
        GroupAdapter<GroupieViewHolder> adapter = (GroupAdapter<GroupieViewHolder>) list.getAdapter();
        int row = -1;
        long end = System.currentTimeMillis() + 5000;
        while (row < 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getItem(i) instanceof MyRecruitItem) row = i;
            Thread.sleep(20);
        }
        GroupieViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        View modify = holder.itemView.findViewById(R.id.btnModify);
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        modify.performClick();

        Intent started = shadowOf(myRecruit).getNextStartedActivity();
        if (started == null) started = shadowOf(BaseApp.getApp()).getNextStartedActivity();
        ModifyRecruitNumberActivity page = Robolectric.buildActivity(ModifyRecruitNumberActivity.class, started).setup().get();
        page.getBinding().inputItem.getEditText().setText("3");
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        page.getBinding().saveBtn.performClick();

        assertEquals(3, (int) JobAwait.until(() -> (Integer) job.get("already")));
        assertTrue(JobAwait.until(() -> page.isFinishing() ? true : null));
        assertEquals(1, routes.jobs.get(7L).get("lack"));
    }
}
