package cn.obbenix.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import cn.obbenix.team.v3.ui.viewmodel.ProjectTeamViewModel;
import com.xwray.groupie.Group;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;
import stubs.server.TeamRoutes;
import team.home.TeamHeaderKvItem;
import team.home.TeamMemberItem;
import team.state.State;

/** The project team page's data: the team's card and its managers, read from the backend. */
@RunWith(BackendTestRunner.class)
@Config(application = Application.class)
public class ProjectTeamDetailTest {

    @Test
    public void detailShowsTheLeaderTheAddressAndTheManagers() throws Exception {
        TeamRoutes routes = Backend.shared().part(TeamRoutes.class);
        TeamRoutes.Team team = routes.addTeam("张三班组", 7101, "张三", "13800007101");
        routes.addMember(team.id, 7102, "李四", "13800007102");
        routes.addMember(team.id, 7103, "王五", "13800007103");
        TeamRoutes.ProjectTeam project = routes.addProjectTeam(team.id, "城南项目");
        project.address = "城南路1号";
        project.managers.add(7102L);

        ProjectTeamViewModel viewModel = new ProjectTeamViewModel(project.nodeId);
        viewModel.loadDetail();
        List<Group> page = TeamAwait.until(() -> viewModel.getContainer().getStateFlow().getValue(), s -> !s.getPage().isEmpty()).getPage();

        List<String> kv = page.stream().filter(g -> g instanceof TeamHeaderKvItem)
                .map(g -> ((TeamHeaderKvItem) g).getKey() + "=" + ((TeamHeaderKvItem) g).getValue()).collect(Collectors.toList());
        assertTrue(kv.toString(), kv.contains("班组长=张三"));
        assertTrue(kv.toString(), kv.contains("项目地址=城南路1号"));
        // the leader and the one manager; the plain worker is not listed
        assertEquals(2, page.stream().filter(g -> g instanceof TeamMemberItem).count());
    }

    @Test
    public void unknownProjectTeamShowsTheServersMessage() throws Exception {
        ProjectTeamViewModel viewModel = new ProjectTeamViewModel(-1L);
        List<Object> effects = TeamAwait.collectEffects(viewModel.getContainer().getSideEffectFlow());
        viewModel.loadDetail();
        Object toast = TeamAwait.until(() -> effects.stream().filter(e -> e instanceof team.state.TeamEffect.Toast).findFirst().orElse(null), e -> e != null);
        assertEquals("项目班组不存在", ((team.state.TeamEffect.Toast) toast).getMessage());
        State state = viewModel.getContainer().getStateFlow().getValue();
        assertTrue(state.getPage().isEmpty());
    }
}
