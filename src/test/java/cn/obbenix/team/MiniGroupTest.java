package cn.obbenix.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.team.state.MiniGroupState;
import cn.obbenix.team.pojo.GroupDetailBean;
import cn.obbenix.team.v2.viewmodel.MiniGroupViewModel;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.TeamRoutes;

/** A small group's page: the group, its project and its workers, the leader marked. */
@RunWith(BackendTestRunner.class)
@Config(application = Application.class)
public class MiniGroupTest {

    @Test
    public void groupShowsItsProjectAndWorkersWithTheLeaderFirst() throws Exception {
        TeamRoutes routes = Backend.shared().part(TeamRoutes.class);
        TeamRoutes.Team team = routes.addTeam("赵六班组", 7201, "赵六", "13800007201");
        routes.addMember(team.id, 7202, "钱七", "13800007202").workerStatus = 1;
        routes.addMember(team.id, 7203, "孙八", "13800007203");
        TeamRoutes.ProjectTeam project = routes.addProjectTeam(team.id, "北区项目");
        long groupId = (long) routes.addGroup(project.nodeId, "钢筋小组", List.of(7202L, 7203L)).get("id");

        MiniGroupViewModel viewModel = new MiniGroupViewModel();
        viewModel.load((int) groupId);
        MiniGroupState state = TeamAwait.until(() -> viewModel.getContainer().getStateFlow().getValue(), s -> s.getData() != null);

        GroupDetailBean group = state.getData();
        assertEquals("钢筋小组", group.getName());
        assertEquals("北区项目", group.getWorkspaceName());
        assertEquals(2, group.getWorkerList().size());
        GroupDetailBean.WorkerListBean leader = group.getWorkerList().get(0);
        assertEquals("钱七", leader.getWorkerName());
        assertTrue(leader.isGroupLeader());
        assertEquals("已有任务", leader.getIsTaskState());
        assertEquals("暂无任务", group.getWorkerList().get(1).getIsTaskState());
    }
}
