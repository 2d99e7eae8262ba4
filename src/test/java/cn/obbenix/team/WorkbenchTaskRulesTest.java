package cn.obbenix.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.obbenix.team.v3.pojo.TaskItemBean;
import cn.obbenix.team.v3.ui.viewmodel.DoTaskRef;
import cn.obbenix.team.v3.ui.viewmodel.ObtainCoinRef;
import cn.obbenix.team.v3.ui.viewmodel.SignTaskRef;
import cn.obbenix.team.v3.ui.viewmodel.WorkbenchViewModel;
import kotlin.Pair;

/** The workbench task card's button: which action a task offers, by its state for the user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkbenchTaskRulesTest {

    private static TaskItemBean task(String sceneCode, String type, String taskStatus, String userStatus, Long taskTime) {
        return new TaskItemBean(1L, "任务", null, null, 5, sceneCode, type, taskStatus, userStatus, null, taskTime,
                null, null, null, null, null, 0L);
    }

    @Test
    public void buttonFollowsTheUsersTaskState() {
        WorkbenchViewModel vm = new WorkbenchViewModel();
        Pair<Integer, ?> sign = vm.getTaskAction(task("SIGN", "EVERY_DAY", "START", "UNFINISHED", null));
        assertEquals(2, (int) sign.getFirst());
        assertTrue(sign.getSecond() instanceof SignTaskRef);
        Pair<Integer, ?> todo = vm.getTaskAction(task("PAGE_VIEW", "SINGLE", "START", "UNFINISHED", null));
        assertEquals(1, (int) todo.getFirst());
        assertTrue(todo.getSecond() instanceof DoTaskRef);
        Pair<Integer, ?> collect = vm.getTaskAction(task("PAGE_VIEW", "SINGLE", "START", "UNCLAIMED", null));
        assertEquals(3, (int) collect.getFirst());
        assertTrue(collect.getSecond() instanceof ObtainCoinRef);
        Pair<Integer, ?> done = vm.getTaskAction(task("SIGN", "EVERY_DAY", "START", "DONE", null));
        assertEquals(0, (int) done.getFirst());
        assertNull(done.getSecond());
    }

    @Test
    public void taskOutsideItsTimeOffersNothingAndOnlySpecialTasksCountDown() {
        WorkbenchViewModel vm = new WorkbenchViewModel();
        assertNull(vm.getTaskAction(task("SIGN", "SPECIAL", "NOT_START", "UNFINISHED", 1L)).getSecond());
        assertTrue(vm.shouldShowCountdown(task("SIGN", "SPECIAL", "NOT_START", "UNFINISHED", System.currentTimeMillis() + 60_000)));
        assertFalse(vm.shouldShowCountdown(task("SIGN", "EVERY_DAY", "START", "UNFINISHED", System.currentTimeMillis() + 60_000)));
        assertFalse(vm.shouldShowCountdown(task("SIGN", "SPECIAL", "START", "UNFINISHED", null)));
    }
}
