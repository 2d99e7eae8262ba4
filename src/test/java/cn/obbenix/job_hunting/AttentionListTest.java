package cn.obbenix.job_hunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.obbenix.base.BaseApp;
import cn.obbenix.job_hunting.items.TeamGroupItem;
import cn.obbenix.job_hunting.ui.AttentionListActivity;
import cn.obbenix.services.RouteNavigator;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.JobHuntingRoutes;

/** The followed teams: the list of the teams the worker follows, and unfollowing one after confirming. */
@RunWith(BackendTestRunner.class)
public class AttentionListTest {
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

    private static <T> T until(Supplier<T> read) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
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
    public void aFollowedTeamIsListedAndUnfollowedAfterTheConfirmation() throws Exception {
        Backend.Accounts.User leader = Backend.shared().accounts.register("13800000041", "APP");
        Backend.Accounts.User worker = SignedIn.as("13800000042");
        Set<Long> followed = ConcurrentHashMap.newKeySet();
        followed.add(leader.id);
        routes.follows.put(worker.id, followed);

        RouteNavigator.Companion.getInstance().navigate("/job_hunting/AttentionListActivity", BaseApp.getContext(), p -> kotlin.Unit.INSTANCE);
        AttentionListActivity page = Robolectric.buildActivity(AttentionListActivity.class,
                shadowOf(BaseApp.getApp()).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        GroupAdapter<GroupieViewHolder> adapter = (GroupAdapter<GroupieViewHolder>) list.getAdapter();
        until(() -> adapter.getItemCount() > 0 && adapter.getItem(0) instanceof TeamGroupItem ? Boolean.TRUE : null);
        assertEquals(1, adapter.getItemCount());
        GroupieViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        TextView follow = holder.itemView.findViewById(cn.obbenix.app.R.id.attentionTv);
        assertEquals("已关注", follow.getText().toString());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        holder.itemView.findViewById(cn.obbenix.app.R.id.attentionLayout).performClick();
        AlertDialog confirm = until(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> followed.isEmpty() ? Boolean.TRUE : null);
        assertTrue(routes.follows.get(worker.id).isEmpty());
    }
}
