/*
 * Backend stand-in, resume part: a team's resume card (the team part's teams, members and project
 * teams, read from TeamRoutes' data) and the introduction a team saves; a worker's resume (the
 * account's own fields with what the worker saved: job wish, work age, education, political status)
 * and the education and political status choices; a project's invitations to teams (a leader sees the
 * project and applies to join it); the business scope a team's leader or manager adds, edits and deletes (kept as the
 * team's category, the names joined with "、"); inviting a worker to one's team or answering their request, with the QR
 * codes that name them (-Dteam.seed=PHONE adds one of each: a project invitation and a worker's personal code); a worker
 * scanning a team's code (UserRoutes' codes) sees its invitation and joins the team through it.
 * Every answer is computed from the request and that data. A worker's id comes AES-encrypted with the key that this backend makes when it starts
 * and hands the app through the setting WORKER_ID_KEY_PROPERTY.
 */
package stubs.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ResumeRoutes implements Backend.Part {

    /** The setting (system property) that the app reads the worker-id key from (resume.api.ResumeRepository). */
    public static final String WORKER_ID_KEY_PROPERTY = "app.workerIdKey";
    /** This backend's AES key (Base64), made once a run. */
    static final String WORKER_ID_KEY = newKey();

    /** Education and political status choices: dict type, then code and name pairs. */
    static final Map<String, String[]> DICTS = Map.of(
        "EDU", new String[] {"EDU1", "小学", "EDU2", "初中", "EDU3", "高中", "EDU4", "大专", "EDU5", "本科", "EDU6", "硕士及以上"},
        "POL", new String[] {"POL1", "群众", "POL2", "共青团员", "POL3", "中共党员"});

    /** The introduction that each team (by team id) has saved. */
    public final Map<Long, String> introductions = new java.util.concurrent.ConcurrentHashMap<>();
    /** The business scope that each team (by team id) has saved, as the app's TeamCategory (dictCode, dictName, type, workerGroupTypeList). */
    public final Map<Long, List<Map<String, Object>>> scopes = new java.util.concurrent.ConcurrentHashMap<>();
    /** What each worker (by user id) saved of their resume, under the names of the app's WorkerInfo. */
    public final Map<Long, Map<String, Object>> workers = new java.util.concurrent.ConcurrentHashMap<>();

    /** A project's invitation to teams: who sent it, the project and its unit, the trades it asks for, the teams that applied. */
    public static final class ProjectInvite {
        public final String id, projectName, projectUnitName;
        public final long inviterId;
        public final List<String> professions;
        public final List<Long> appliedTeams = new ArrayList<>();

        ProjectInvite(String id, long inviterId, String projectName, String projectUnitName, List<String> professions) {
            this.id = id;
            this.inviterId = inviterId;
            this.projectName = projectName;
            this.projectUnitName = projectUnitName;
            this.professions = professions;
        }
    }

    /** The projects' invitations by their id (the project team id that the invitation's code carries). */
    public final Map<String, ProjectInvite> projectInvites = new java.util.concurrent.ConcurrentHashMap<>();
    /** What each QR code (the text after "axzo") names, as the app's QRCode: type, value, operatingUserId. */
    public final Map<String, Map<String, Object>> qrCodes = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicLong ids = new java.util.concurrent.atomic.AtomicLong(7000);

    @Override
    public void register(Backend b) {
        System.setProperty(WORKER_ID_KEY_PROPERTY, WORKER_ID_KEY);
        // ResumeService.getEncryptedWorkerInfo (a worker's resume, the job wish editor): the worker the encrypted id names
        b.route("GET", "/resume/webApi/worker/detail", r -> workerInfo(b, worker(b, r, decrypt(r.required("workerId")))));
        // ResumeService.getWorkerInfo (EditWorkActivity): the signed-in worker
        b.route("GET", "/resume/webApi/worker/info", r -> workerInfo(b, r.user(b)));
        // ResumeService.getEditWorkDicts: the choices of one dict type, as EditWorkDict (key, value)
        b.route("POST", "/resume/webApi/dict/list", r -> {
            String[] pairs = DICTS.get(String.valueOf(r.get("dictType")));
            if (pairs == null) throw new Backend.ApiError(400, "字典类型不正确");
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < pairs.length; i += 2) list.add(Map.of("key", pairs[i], "value", pairs[i + 1]));
            return list;
        });
        // ResumeService.submitWorker (EditFindWorkActivity): the job wish
        b.route("POST", "/resume/webApi/worker/submit", r -> {
            Map<String, Object> saved = own(b, r);
            List<?> professions = r.get("professions") instanceof List ? (List<?>) r.get("professions") : List.of();
            if (professions.isEmpty()) throw new Backend.ApiError(400, "请最少选择一个技能");
            List<Object> professionList = new ArrayList<>();
            for (Object o : professions) professionList.add(profession((Map<?, ?>) o));
            List<String> names = new ArrayList<>();
            List<String> codes = new ArrayList<>();
            if (r.get("expectJobRegion") instanceof List) {
                for (Object o : (List<?>) r.get("expectJobRegion")) {
                    names.add(String.valueOf(((Map<?, ?>) o).get("cityName")));
                    codes.add(String.valueOf(((Map<?, ?>) o).get("regionCode")));
                }
            }
            saved.put("professionTag", Backend.GSON.toJson(Map.of("professionList", professionList)));
            saved.put("jobWantedStatus", r.str("jobIntentionStatus") == null ? null : Integer.parseInt(r.str("jobIntentionStatus")));
            saved.put("expectSalary", r.str("expectSalary") == null ? null : Integer.parseInt(r.str("expectSalary")));
            saved.put("jobAreaName", String.join(",", names));
            saved.put("jobAreaCode", String.join(",", codes));
            return true;
        });
        // ResumeService.modifyWorker (EditWorkActivity, MyResumeViewModel.saveWorkAge): education, political status, work age
        b.route("POST", "/resume/webApi/worker/modify", r -> {
            Map<String, Object> saved = own(b, r);
            String[][] fields = {{"eduAttainmentCode", "eduAttainment", "EDU"}, {"polAffiliationCode", "polAffiliation", "POL"}};
            for (String[] f : fields) {
                String code = r.str(f[0]);
                if (code == null) continue;
                String[] pairs = DICTS.get(f[2]);
                String name = null;
                for (int i = 0; i < pairs.length; i += 2) if (pairs[i].equals(code)) name = pairs[i + 1];
                if (name == null) throw new Backend.ApiError(400, "选项不存在: " + code);
                saved.put(f[0], code);
                saved.put(f[1], name);
            }
            if (r.str("workAge") != null) saved.put("workAge", Integer.parseInt(r.str("workAge")));
            return true;
        });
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
        // ResumeService.uploadData (TeamTypeViewModel.saveCategory): a scope joins the team's, or takes the place of the one of its code
        b.route("POST", "/resume/webApi/worker/upload", r -> putScope(managedTeam(b, r), null, r.get("categoryList")));
        // ResumeService.submitData (TeamTypeViewModel.updateCategory): the edited scope takes the place of the one of parentCategoryCode
        b.route("POST", "/resume/webApi/team/submit",
            r -> putScope(managedTeam(b, r), r.required("parentCategoryCode"), r.get("newCategoryCodeList")));
        // ResumeService.submitRecord (TeamTypeViewModel.loadCategory, a scope row's 删除): the scope of categoryCode leaves the team's
        b.route("POST", "/resume/webApi/record/submit", r -> {
            TeamRoutes.Team team = managedTeam(b, r);
            String code = r.required("categoryCode");
            synchronized (team) {
                List<Map<String, Object>> scope = scope(team);
                if (!scope.removeIf(c -> code.equals(c.get("dictCode")))) throw new Backend.ApiError(404, "经营范围不存在");
                saveScope(team, scope);
            }
            return true;
        });
        // CommonRepository.queryQrCodeDetail (QrCodeHelper, after a scan): what the code names
        b.route("POST", "/pluto/webApi/v1/qrcode/detail", r -> {
            Map<String, Object> qr = qrCodes.get(r.required("code"));
            if (qr == null) qr = b.part(UserRoutes.class).scanned(r.required("code"));
            if (qr == null) throw new Backend.ApiError(404, "该二维码无效");
            return qr;
        });
        // ResumeService.getQrCode (RenderTeamOrProjectQrCodeActivity): a team's code, as the app's QRCodeV2
        b.route("GET", "/resume/webApi/qrcode/v2", r -> {
            r.user(b);
            Map<String, Object> qr = teamCode(b, r);
            TeamRoutes.Team team = b.part(TeamRoutes.class).teams.get((long) qr.get("teamId"));
            TeamRoutes.Member leader = team.leader();
            Map<String, Object> teamInfo = new LinkedHashMap<>();
            teamInfo.put("teamId", team.id);
            teamInfo.put("teamName", team.name);
            teamInfo.put("teamLeaderName", leader == null ? "" : leader.realName);
            teamInfo.put("teamLeaderId", leader == null ? null : leader.userId);
            List<Map<String, Object>> categories = new ArrayList<>();
            for (String name : team.category.split("[,、]")) if (!name.isEmpty()) categories.add(Map.of("name", name));
            teamInfo.put("teamCategory", categories);
            Map<String, Object> v2 = new LinkedHashMap<>();
            for (String key : new String[] {"qrcodeId", "type", "teamId", "workspaceName", "status", "professions"}) v2.put(key, qr.get(key));
            v2.put("expiredDay", String.valueOf(qr.get("expiredDay")));
            v2.put("teamInfo", teamInfo);
            return v2;
        });
        // ResumeService.joinWorker (its 确认加入): the caller joins the code's team with the trades it invites
        b.route("POST", "/resume/webApi/worker/join", r -> joinByCode(b, r));
        // ResumeService.checkStatus (after joining): whether the caller is in the code's team
        b.route("POST", "/resume/webApi/worker/checkStatus",
            r -> b.part(TeamRoutes.class).teams.get((long) teamCode(b, r).get("teamId")).members.containsKey(r.user(b).id));
        // ResumeService.getTeamInfo (ApplyTeamDetailActivity): the caller's team, with the project that invites it
        b.route("GET", "/resume/webApi/projectTeam/info", r -> {
            ProjectInvite invite = invite(r.required("projectTeamId"), r.required("operatingUserId"));
            TeamRoutes.Team team = ledTeam(b, r.user(b));
            Map<String, Object> info = teamInfo(team, introductions.get(team.id));
            info.put("teamLeader", leader(b, r.user(b), team));
            Backend.Accounts.User inviter = b.accounts.byId(invite.inviterId);
            Map<String, Object> join = new LinkedHashMap<>();
            join.put("inviteRealName", inviter == null ? "" : inviter.info.get("realName"));
            join.put("projectName", invite.projectName);
            join.put("projectUnitName", invite.projectUnitName);
            join.put("teamLeaderRealName", team.leader() == null ? "" : team.leader().realName);
            join.put("professions", invite.professions);
            join.put("teamUnitName", team.name);
            info.put("joinProject", join);
            return info;
        });
        // ResumeService.joinTeam (ApplyTeamDetailActivity's 申请加入): the caller's team applies to join the project
        b.route("POST", "/resume/webApi/projectTeam/join", r -> {
            ProjectInvite invite = projectInvites.get(r.required("teamId"));
            if (invite == null) throw new Backend.ApiError(404, "项目邀请不存在");
            TeamRoutes.Team team = ledTeam(b, r.user(b));
            synchronized (invite) {
                if (invite.appliedTeams.contains(team.id)) throw new Backend.ApiError(400, "已申请加入该项目，请等待审核");
                invite.appliedTeams.add(team.id);
            }
            return true;
        });
        // ResumeService.createInviteWorker (a worker's resume and QR screen): the team invites the worker
        b.route("POST", "/resume/webApi/invite/worker/create", r -> {
            TeamRoutes teams = b.part(TeamRoutes.class);
            long teamId = Long.parseLong(r.required("teamId"));
            TeamRoutes.Team team = teams.teams.get(teamId);
            TeamRoutes.Member me = team == null ? null : team.members.get(r.user(b).id);
            if (me == null || TeamRoutes.WORKER.equals(me.roleCode)) throw new Backend.ApiError(403, "无班组管理权限");
            Backend.Accounts.User worker = b.accounts.byId(Long.parseLong(r.required("workerId")));
            if (worker == null) throw new Backend.ApiError(404, "工人不存在");
            Map<String, Object> res = new LinkedHashMap<>();
            boolean pending = teams.invites.stream().anyMatch(i -> teamId == (long) i.get("teamId")
                && worker.id == (long) i.get("userId") && TeamRoutes.PENDING == (int) i.get("state"));
            String refused = team.members.containsKey(worker.id) ? "该工人已在班组中" : pending ? "已邀请该工人，请等待工人同意" : null;
            if (refused == null) teams.addInvite(teamId, worker.id);
            res.put("result", refused == null);
            res.put("bizMsg", refused);
            return res;
        });
        // ResumeService.getInviteWorkerInfo (the QR screen on a request to join): the worker who asked
        b.route("GET", "/resume/webApi/invite/worker/info", r -> {
            long applyId = Long.parseLong(r.required("inviteId"));
            Map<String, Object> apply = b.part(TeamRoutes.class).applies.stream().filter(a -> applyId == (long) a.get("id"))
                .findFirst().orElseThrow(() -> new Backend.ApiError(404, "申请不存在"));
            Backend.Accounts.User u = b.accounts.byId((long) apply.get("userId"));
            Map<String, Object> worker = workerInfo(b, u);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("workerId", u.id);
            info.put("realName", apply.get("name"));
            info.put("avatarUrl", worker.get("avatarUrl"));
            info.put("sex", worker.get("sex"));
            info.put("age", worker.get("age"));
            info.put("workAge", worker.getOrDefault("workAge", 0));
            info.put("phone", u.phone);
            info.put("nationality", worker.get("nationality"));
            return info;
        });
        String seed = System.getProperty("team.seed");
        if (seed != null && !seed.isEmpty()) {
            Backend.Accounts.User manager = b.accounts.register("13900000008", "APP");
            manager.info.put("realName", "陈经理");
            ProjectInvite invite = addProjectInvite(manager.id, "滨江花园二期", "杭州建工集团", List.of("木工", "钢筋工"));
            addQrCode("proj_invite", invite.id, manager.id);
            Backend.Accounts.User worker = b.accounts.register("13900000009", "APP");
            worker.info.putAll(Map.of("realName", "吴师傅", "sex", 2, "age", 38, "ethnic", "汉"));
            workers.put(worker.id, java.util.Collections.synchronizedMap(new LinkedHashMap<>(Map.of("workAge", 6))));
            addQrCode("personal", String.valueOf(worker.id), 0);
        }
    }

    /** A project's invitation to teams, sent by the user [inviterId]. */
    public ProjectInvite addProjectInvite(long inviterId, String projectName, String projectUnitName, List<String> professions) {
        ProjectInvite invite = new ProjectInvite(String.valueOf(ids.incrementAndGet()), inviterId, projectName, projectUnitName, professions);
        projectInvites.put(invite.id, invite);
        return invite;
    }

    /** A QR code of the type ("proj_invite", "personal" ...) for [value]; its text is "axzo" and the returned code. */
    public String addQrCode(String type, String value, long operatingUserId) {
        String code = type + "-" + ids.incrementAndGet();
        Map<String, Object> qr = new LinkedHashMap<>();
        qr.put("type", type);
        qr.put("value", value);
        qr.put("operatingUserId", operatingUserId);
        qrCodes.put(code, qr);
        System.out.println("backend: QR code " + type + " " + value + ": axzo" + code);
        return code;
    }

    /** The team's QR code (UserRoutes) that the request's qrcodeId names. */
    private static Map<String, Object> teamCode(Backend b, Backend.Request r) {
        Map<String, Object> qr = b.part(UserRoutes.class).qrCodes.get(Long.parseLong(r.required("qrcodeId")));
        if (qr == null) throw new Backend.ApiError(404, "二维码不存在或已删除");
        return qr;
    }

    /**
     * The caller joins the team of the code as a worker of its trades (as the app's JoinWorkerResultBean, errorCode 0);
     * errorCode 1 when they are in the team already (with its leader and their trades), 2 when the code has expired.
     */
    private static Map<String, Object> joinByCode(Backend b, Backend.Request r) {
        Backend.Accounts.User u = r.user(b);
        Map<String, Object> qr = teamCode(b, r);
        TeamRoutes teams = b.part(TeamRoutes.class);
        TeamRoutes.Team team = teams.teams.get((long) qr.get("teamId"));
        Map<String, Object> res = new LinkedHashMap<>();
        synchronized (teams) {
            TeamRoutes.Member m = team.members.get(u.id);
            if (m != null) {
                List<String> trades = new ArrayList<>();
                for (Object p : Backend.GSON.fromJson(m.professions, List.class)) trades.add(String.valueOf(((Map<?, ?>) p).get("name")));
                res.put("errorCode", 1);
                res.put("errorMsg", "您已在该班组中");
                res.put("teamOwnerName", team.leader() == null ? "" : team.leader().realName);
                res.put("profession", trades);
            } else if (System.currentTimeMillis() > Long.parseLong(String.valueOf(qr.get("expiredDate")))) {
                res.put("errorCode", 2);
                res.put("errorMsg", "该二维码已过期");
            } else {
                List<Map<String, Object>> trades = new ArrayList<>();
                for (Object p : (List<?>) qr.get("professions")) trades.add(Map.of("name", ((Map<?, ?>) p).get("professionName")));
                teams.addMember(team.id, u.id, String.valueOf(u.info.get("realName")), u.phone).professions = Backend.GSON.toJson(trades);
                res.put("errorCode", 0);
            }
        }
        return res;
    }

    /** The invitation that the code names, which only its sender hands out. */
    private ProjectInvite invite(String projectTeamId, String operatingUserId) {
        ProjectInvite invite = projectInvites.get(projectTeamId);
        if (invite == null || !String.valueOf(invite.inviterId).equals(operatingUserId)) throw new Backend.ApiError(404, "项目邀请不存在或已失效");
        return invite;
    }

    /** The team that the body's teamId names, which the caller leads or manages. */
    private static TeamRoutes.Team managedTeam(Backend b, Backend.Request r) {
        TeamRoutes.Team team = b.part(TeamRoutes.class).teams.get(Long.parseLong(r.required("teamId")));
        if (team == null) throw new Backend.ApiError(404, "班组不存在");
        TeamRoutes.Member me = team.members.get(r.user(b).id);
        if (me == null || TeamRoutes.WORKER.equals(me.roleCode)) throw new Backend.ApiError(403, "无班组管理权限");
        return team;
    }

    /** The team's business scope: a TeamCategory for each name of its category, as saved (a name alone where none was). */
    private List<Map<String, Object>> scope(TeamRoutes.Team team) {
        List<Map<String, Object>> saved = scopes.getOrDefault(team.id, List.of()), scope = new ArrayList<>();
        for (String name : team.category.split("[,、]")) {
            if (name.isEmpty()) continue;
            scope.add(saved.stream().filter(c -> name.equals(c.get("dictName"))).findFirst().orElse(Map.of("dictName", name)));
        }
        return scope;
    }

    private void saveScope(TeamRoutes.Team team, List<Map<String, Object>> scope) {
        scopes.put(team.id, scope);
        List<String> names = new ArrayList<>();
        for (Map<String, Object> c : scope) names.add(String.valueOf(c.get("dictName")));
        team.category = String.join("、", names);
    }

    /** Puts the sent categories (the app's Category) in the team's scope in place of the one of [replaced] (else of their own code), or at its end. */
    private Object putScope(TeamRoutes.Team team, String replaced, Object sent) {
        if (!(sent instanceof List) || ((List<?>) sent).isEmpty()) throw new Backend.ApiError(400, "请选择经营范围");
        synchronized (team) {
            List<Map<String, Object>> scope = scope(team);
            for (Object o : (List<?>) sent) {
                Map<String, Object> c = teamCategory((Map<?, ?>) o);
                String code = replaced != null ? replaced : (String) c.get("dictCode");
                int i = 0;
                while (i < scope.size() && !code.equals(scope.get(i).get("dictCode"))) i++;
                if (i < scope.size()) scope.set(i, c);
                else if (replaced == null) scope.add(c);
                else throw new Backend.ApiError(404, "经营范围不存在");
            }
            saveScope(team, scope);
        }
        return true;
    }

    /** A sent category (the app's Category or ChildCategory: code, name, type, childCategoryList) as the app's TeamCategory. */
    private static Map<String, Object> teamCategory(Map<?, ?> sent) {
        if (sent.get("code") == null || sent.get("name") == null) throw new Backend.ApiError(400, "经营范围不正确");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("dictCode", sent.get("code"));
        c.put("dictName", sent.get("name"));
        c.put("type", number(sent.get("type")));
        List<Object> children = new ArrayList<>();
        if (sent.get("childCategoryList") instanceof List) {
            for (Object o : (List<?>) sent.get("childCategoryList")) children.add(teamCategory((Map<?, ?>) o));
        }
        c.put("workerGroupTypeList", children);
        return c;
    }

    /** The team that the user leads. */
    private static TeamRoutes.Team ledTeam(Backend b, Backend.Accounts.User u) {
        for (TeamRoutes.Team t : b.part(TeamRoutes.class).teams.values()) {
            TeamRoutes.Member m = t.members.get(u.id);
            if (m != null && TeamRoutes.LEADER.equals(m.roleCode)) return t;
        }
        throw new Backend.ApiError(403, "只有班组长可以申请加入项目");
    }

    /** The team's leader (the user) as the app's TeamLeader: the team's record with what the account holds. */
    private Map<String, Object> leader(Backend b, Backend.Accounts.User u, TeamRoutes.Team team) {
        Map<String, Object> worker = workerInfo(b, u);
        TeamRoutes.Member m = team.members.get(u.id);
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("realName", m.realName);
        l.put("phone", m.phone);
        l.put("avatarUrl", m.avatarUrl);
        l.put("sex", worker.get("sex"));
        l.put("age", worker.get("age"));
        l.put("nation", worker.get("nationality"));
        l.put("idNumber", u.info.get("idNumber"));
        l.put("birthLocation", u.info.get("nativePlace"));
        return l;
    }

    private static String newKey() {
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        return Base64.getEncoder().encodeToString(key);
    }

    /** The worker id that the app encrypted (AES/ECB/PKCS5Padding, Base64) with this backend's key. */
    static long decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(WORKER_ID_KEY), "AES"));
            byte[] id = cipher.doFinal(Base64.getMimeDecoder().decode(encrypted.replace(' ', '+')));
            return Long.parseLong(new String(id, java.nio.charset.StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new Backend.ApiError(400, "工人id无效");
        }
    }

    /** The worker an id names: the caller by their account id or identity id (the app's own user id), else that account. */
    static Backend.Accounts.User worker(Backend b, Backend.Request r, long id) {
        Backend.Accounts.User caller = r.user(b);
        if (id == caller.id || String.valueOf(id).equals(String.valueOf(caller.info.get("identityId")))) return caller;
        Backend.Accounts.User u = b.accounts.byId(id);
        if (u == null) throw new Backend.ApiError(404, "工人不存在");
        return u;
    }

    /** What the caller saved of their resume; the body's workerId must name them. */
    private Map<String, Object> own(Backend b, Backend.Request r) {
        Backend.Accounts.User caller = r.user(b);
        if (worker(b, r, Long.parseLong(r.required("workerId"))) != caller) throw new Backend.ApiError(403, "只能修改自己的信息");
        return workers.computeIfAbsent(caller.id, k -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    /** A sent profession (professionId, professionName, skillTagCodes) as the app's Skills, its tags named from the work types. */
    private static Map<String, Object> profession(Map<?, ?> sent) {
        long id = Math.round(Double.parseDouble(String.valueOf(sent.get("professionId"))));
        List<Object> subset = new ArrayList<>();
        for (Object[] p : LoginRoutes.PROFESSIONS) {
            if ((Long) p[0] != id) continue;
            String[] tags = (String[]) p[2];
            List<?> chosen = sent.get("skillTagCodes") instanceof List ? (List<?>) sent.get("skillTagCodes") : List.of();
            for (int i = 0; i < tags.length; i += 2) {
                if (!chosen.contains(tags[i])) continue;
                Map<String, Object> tag = new LinkedHashMap<>();
                tag.put("code", tags[i]);
                tag.put("id", id * 100 + i / 2);
                tag.put("level", 1);
                tag.put("name", tags[i + 1]);
                subset.add(tag);
            }
        }
        Map<String, Object> skills = new LinkedHashMap<>();
        skills.put("profession_id", id);
        skills.put("profession_name", sent.get("professionName"));
        skills.put("subset", subset);
        return skills;
    }

    /** A worker's resume as the app's WorkerInfo: the account's fields (with what the user part keeps they entered) and what they saved here. */
    Map<String, Object> workerInfo(Backend b, Backend.Accounts.User u) {
        Map<String, Object> user = new LinkedHashMap<>(u.info);
        user.putAll(b.part(UserRoutes.class).profiles.getOrDefault(u.id, Map.of()));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("identityId", u.id);
        info.put("personId", u.id);
        String name = String.valueOf(user.getOrDefault("realName", ""));
        info.put("personProfileName", name.isEmpty() ? null : name);
        info.put("personProfilePhone", u.phone);
        info.put("avatarUrl", user.get("faceUrl"));
        info.put("authStatus", user.get("verifiedStatus"));
        info.put("sex", number(user.get("sex")));
        info.put("age", number(user.get("age")));
        info.put("nationality", user.get("ethnic"));
        info.put("professionTag", Backend.GSON.toJson(Map.of("professionList", List.of())));
        info.putAll(workers.getOrDefault(u.id, Map.of()));
        return info;
    }

    private static int number(Object v) {
        try {
            return (int) Math.round(Double.parseDouble(String.valueOf(v)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    Map<String, Object> teamInfo(TeamRoutes.Team team, String introduction) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("teamId", team.id);
        info.put("nodeId", team.nodeId);
        info.put("introductory", introduction);
        info.put("teamCategory", scope(team));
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
