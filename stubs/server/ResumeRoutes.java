/*
 * Backend stand-in, resume part: a team's resume card (the team part's teams, members and project
 * teams, read from TeamRoutes' data) and the introduction a team saves. Every answer is computed
 * from the request and that data.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ResumeRoutes implements Backend.Part {

    /** The introduction that each team (by team id) has saved. */
    public final Map<Long, String> introductions = new java.util.concurrent.ConcurrentHashMap<>();

    @Override
    public void register(Backend b) {
        // ResumeService.findTeamInfo (ResultRepositoryService.getTeamInfo): the team's TeamInfo
        b.route("GET", "/resume/webApi/team/info", r -> {
            long teamId;
            try {
                teamId = Long.parseLong(r.required("teamId"));
            } catch (NumberFormatException e) {
                throw new Backend.ApiError(400, "teamId不正确");
            }
            TeamRoutes.Team team = b.part(TeamRoutes.class).teams.get(teamId);
            if (team == null) throw new Backend.ApiError(404, "班组不存在");
            return teamInfo(team, introductions.get(teamId));
        });
        // ResumeService.updateBody (MyResumeViewModel.saveTeamIntroduction): a team's introduction
        b.route("POST", "/resume/webApi/team/update", r -> {
            r.user(b);
            String teamId = r.str("teamId");
            if (teamId == null || b.part(TeamRoutes.class).teams.get(Long.parseLong(teamId)) == null) {
                throw new Backend.ApiError(404, "班组不存在");
            }
            String introduction = r.str("introductory");
            if (introduction == null) throw new Backend.ApiError(400, "请输入班组简介");
            introductions.put(Long.parseLong(teamId), introduction);
            return true;
        });
    }

    static Map<String, Object> teamInfo(TeamRoutes.Team team, String introduction) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("teamId", team.id);
        info.put("nodeId", team.nodeId);
        info.put("introductory", introduction);
        List<Map<String, Object>> categories = new ArrayList<>();
        if (!team.category.isEmpty()) categories.add(Map.of("name", team.category));
        info.put("teamCategory", categories);
        info.put("teamCategoryName", team.category);
        TeamRoutes.Member leader = team.leader();
        if (leader != null) {
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("realName", leader.realName);
            l.put("phone", leader.phone);
            l.put("avatarUrl", leader.avatarUrl);
            info.put("teamLeader", l);
        }
        info.put("teamLocation", team.location);
        List<Map<String, Object>> projects = new ArrayList<>();
        for (TeamRoutes.ProjectTeam p : team.projectTeams) projects.add(Map.of("name", p.workspaceName, "location", p.address));
        info.put("teamProjects", projects);
        info.put("workerCount", team.members.size());
        return info;
    }
}
