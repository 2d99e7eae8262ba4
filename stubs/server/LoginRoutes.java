/*
 * Backend stand-in, login part: SMS codes, phone + code login, the account of a token, and the
 * user's selected organisation. Codes are kept in memory per phone number; a login consumes its
 * code. The stand-in has no SMS gateway: the send call hands the code back in its data, as a test
 * environment does, and the app fills it in on non-production builds. The user's identities (the
 * role choice) are the teams they are in and the enterprises they belong to.
 */
package stubs.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LoginRoutes implements Backend.Part {
    /** How long a code stays valid. */
    static final long CODE_TTL_MILLIS = 5 * 60 * 1000L;

    private static final class Code {
        final String value;
        final long sentAt;

        Code(String value, long sentAt) {
            this.value = value;
            this.sentAt = sentAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    /** The last code sent to each phone number. */
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** The organisation each user chose (user id to the role's fields); absent until one is chosen. */
    public final Map<Long, Map<String, Object>> selectedRoles = new ConcurrentHashMap<>();
    /** ID card number to the account verified with it (real-name verification fills it; tests seed it). */
    public final Map<String, Backend.Accounts.User> realNames = new ConcurrentHashMap<>();
    private Backend backend;

    @Override
    public void register(Backend b) {
        backend = b;
        b.route("*", "/pudge/webApi/sms/send", r -> send(r, "phoneNumber"));
        b.route("*", "/pudge/webApi/sms/captcha/send", r -> send(r, "phone"));
        b.route("*", "/pudge/webApi/sms/login", r -> token(login(r.str("phoneNumber"), r.str("code"), r.str("terminal"))));
        b.route("*", "/pudge/webApi/oauth/login", this::oauthLogin);
        b.route("*", "/pudge/webApi/axzoUser/info", r -> r.user(backend).info);
        b.route("*", "/pudge/webApi/axzoUser/account/merge/update/account", this::rebindPhone);
        b.route("*", "/yoke/webApi/user/org/cooperation/selected/get", r -> selectedRoles.get(r.user(backend).id));
        b.route("*", "/yoke/webApi/user/org/cooperation/selected/switch", this::switchRole);
        b.route("*", "/yoke/webApi/user/org/identity/list", r -> identities(r.user(backend).id));
        b.route("*", "/yoke/webApi/organizational/corps/register/app/preCheckV2", this::preCheckCreateOrg);
        b.route("*", "/yoke/webApi/organizational/node/detail/cmp/teamCategory/queryTree", this::teamCategoryTree);
        b.route("*", "/yoke/webApi/organizational/node/detail/cmp/list/teamCategoryType", this::teamCategoryTypes);
        b.route("*", "/oss/webApi/file/uploadToken", this::uploadToken);
        b.route("PUT", "/oss/webApi/file/put", this::putFile);
        b.route("GET", "/oss/webApi/file/get", this::getFile);
        b.route("*", "/yoke/webApi/organizational/node/detail/cmp/v2/teamCategory/listTree", this::teamCategoryList);
        b.route("*", "/recruit/webApi/recruit/job/listProfessions", this::professions);
        b.route("*", "/dataCollection/webApi/common/region/adapter/listTree", this::regionTree);
        b.route("*", "/dataCollection/webApi/common/profession/listWithSkillType", r -> professionSkills());
        b.route("*", "/pudge/webApi/oauth/v2/realAuth", this::realAuth);
        b.route("*", "/pudge/webApi/app/v1/realLog", r -> {
            r.user(backend);
            r.required("eventType");
            return true;
        });
        b.route("*", "/yoke/webApi/workspace/productVersionConfig", r -> {
            r.user(backend);
            return null;
        });
        // after each sign-in the app registers its device and hands on the device's advertising id (OAID)
        b.route("POST", "/yoke/webApi/device/register", r -> {
            Map<String, Object> device = new LinkedHashMap<>();
            for (String key : new String[] {"deviceId", "model", "systemVersion", "appVersion"}) device.put(key, r.str(key));
            devices.computeIfAbsent(r.user(backend).id, k -> new ConcurrentHashMap<>()).put(r.required("deviceId"), device);
            return true;
        });
        b.route("POST", "/yoke/webApi/device/oaid/upload", r -> {
            Map<String, Object> device = new LinkedHashMap<>(Map.of("oaid", r.required("oaid"), "terminal", r.required("terminal")));
            devices.computeIfAbsent(r.user(backend).id, k -> new ConcurrentHashMap<>()).put("oaid:" + r.required("terminal"), device);
            return true;
        });
        // the legal documents of a kind (workbench ...) that the user has yet to confirm: the first of them, else none
        b.route("GET", "/yoke/webApi/legalPoint/get", r -> {
            java.util.Set<String> seen = confirmedLegal.getOrDefault(r.user(backend).id, java.util.Set.of());
            return legalPoints.getOrDefault(r.required("type"), List.of()).stream().filter(p -> !seen.contains(p.get("detailId"))).findFirst().orElse(null);
        });
        b.route("POST", "/yoke/webApi/legalPoint/confirm", r -> confirmedLegal.computeIfAbsent(r.user(backend).id, k -> ConcurrentHashMap.newKeySet())
                .addAll(List.of(r.required("ids").split(","))));
    }

    /** Each user's registered devices (deviceId, model, systemVersion, appVersion) and OAIDs (oaid, terminal), by key. */
    public final Map<Long, Map<String, Map<String, Object>>> devices = new ConcurrentHashMap<>();
    /** Legal documents (detailId, url) by kind, and the ids each user has confirmed. */
    public final Map<String, List<Map<String, Object>>> legalPoints = new ConcurrentHashMap<>();
    public final Map<Long, java.util.Set<String>> confirmedLegal = new ConcurrentHashMap<>();

    /**
     * The organisation the user switches to: the team whose node id is given, or one of the user's identities by its ouId,
     * else the ids as sent; kept as the selected one.
     */
    @SuppressWarnings("unchecked")
    private Object switchRole(Backend.Request r) {
        Backend.Accounts.User u = r.user(backend);
        Map<String, Object> role = new LinkedHashMap<>();
        role.put("personId", u.id);
        for (String key : new String[] {"organizationalNodeId", "ouId", "workspaceId"}) {
            String v = r.str(key);
            if (v != null) role.put(key, Long.parseLong(v));
        }
        if (role.size() == 1) throw new Backend.ApiError(400, "请选择要切换的组织");
        // an identity of the user picked by its ouId: its names, and a team's node
        Object ou = role.get("ouId");
        Map<String, Object> all = identities(u.id);
        for (String kind : new String[] {"teamInfos", "entInfos"}) {
            for (Map<String, Object> identity : (List<Map<String, Object>>) all.get(kind)) {
                if (ou == null || role.containsKey("organizationalNodeId") || !ou.equals(identity.get("ouId"))) continue;
                role.put("ouName", identity.get("ouName"));
                role.put("name", identity.get("ouName"));
                role.put("workspaceName", identity.get("workspaceName"));
                if ("teamInfos".equals(kind)) role.put("organizationalNodeId", ou);
            }
        }
        Object node = role.get("organizationalNodeId");
        TeamRoutes teams = backend.part(TeamRoutes.class);
        if (node != null && teams != null) {
            for (TeamRoutes.Team t : teams.teams.values()) {
                if (t.nodeId != (Long) node) continue;
                if (!t.members.containsKey(u.id)) throw new Backend.ApiError(403, "所选组织暂无权限！");
                role.put("name", t.name);
                role.put("joined", true);
            }
        }
        // the workspace chosen, its name and its type (1 an enterprise, 2 a project), from the home part's organisation trees
        HomeRoutes home = backend.part(HomeRoutes.class);
        Map<String, Object> workspace = home == null ? null : home.node(u.id, role.get("workspaceId"), role.get("ouId"));
        if (workspace != null) {
            role.putIfAbsent("workspaceId", workspace.get("workspaceId"));
            role.put("workspaceType", workspace.get("workspaceType"));
            role.put("workspaceName", workspace.get("name"));
        }
        role.put("authorized", Integer.valueOf(2).equals(u.info.get("verifiedStatus")));
        selectedRoles.put(u.id, role);
        return role;
    }

    /** The user's identities: the teams they are in and the enterprises they belong to, the selected one marked. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> identities(long userId) {
        Map<String, Object> selected = selectedRoles.get(userId);
        Object current = selected == null ? null : selected.get("ouId");
        List<Map<String, Object>> teamInfos = new ArrayList<>(), entInfos = new ArrayList<>();
        TeamRoutes teams = backend.part(TeamRoutes.class);
        if (teams != null) {
            for (TeamRoutes.Team t : teams.teams.values()) {
                TeamRoutes.Member m = t.members.get(userId);
                if (m != null) teamInfos.add(identity(t.nodeId, t.name, t.nodeId, true, true, current));
            }
        }
        HomeRoutes home = backend.part(HomeRoutes.class);
        if (home != null) {
            for (Map<String, Object> e : home.enterprises.getOrDefault(userId, List.of())) {
                boolean authorized = Boolean.TRUE.equals(((Map<String, Object>) e.get("authorization")).get("authorized"));
                entInfos.add(identity((Long) e.get("ouId"), (String) e.get("name"), (Long) e.get("workspaceId"), false, authorized, current));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("teamInfos", teamInfos);
        data.put("entInfos", entInfos);
        data.put("entIdentityId", 0);
        return data;
    }

    private static Map<String, Object> identity(long ouId, String name, long workspaceId, boolean team, boolean canSwitch, Object current) {
        Map<String, Object> i = new LinkedHashMap<>();
        i.put("ouId", ouId);
        i.put("ouName", name);
        i.put("workspaceId", workspaceId);
        i.put("workspaceName", name);
        i.put("defaultView", Long.valueOf(ouId).equals(current));
        i.put("isTeamInfo", team);
        i.put("canSwitch", canSwitch);
        i.put("hasPermission", canSwitch);
        if (!canSwitch) i.put("approveStatusDesc", "企业未认证，暂不可切换");
        return i;
    }

    /** Who may create what: a team only while the user leads none, a company only once the real name is verified. */
    private Object preCheckCreateOrg(Backend.Request r) {
        Backend.Accounts.User u = r.user(backend);
        boolean leadsTeam = false;
        TeamRoutes teams = backend.part(TeamRoutes.class);
        if (teams != null) {
            for (TeamRoutes.Team t : teams.teams.values()) {
                TeamRoutes.Member m = t.members.get(u.id);
                if (m != null && TeamRoutes.LEADER.equals(m.roleCode)) leadsTeam = true;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("canCreateCorps", Integer.valueOf(2).equals(u.info.get("verifiedStatus")));
        data.put("canCreateTeam", !leadsTeam);
        return data;
    }

    /** The object store's stand-in: uploaded files by key (real-name photos and the other uploads of common's uploadFileToOBS). */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The content type that each file was put with. */
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    /** The one-time signature of each key's upload URL. */
    private final Map<String, String> uploadSigns = new ConcurrentHashMap<>();

    /** A signed URL to PUT one file at (bizScene/appCode/fileName), and the URL it can be read at. */
    private Object uploadToken(Backend.Request r) {
        String fileName = r.required("fileName");
        String key = r.required("bizScene") + "/" + r.required("appCode") + "/" + fileName;
        String sign = Long.toHexString(random.nextLong());
        uploadSigns.put(key, sign);
        String base = "http://" + r.header("Host") + "/oss/webApi/file/";
        String query = "fileKey=" + java.net.URLEncoder.encode(key, java.nio.charset.StandardCharsets.UTF_8);
        String suffix = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fileKey", key);
        data.put("signUrl", base + "put?" + query + "&sign=" + sign);
        data.put("downloadSignUrl", base + "get?" + query);
        data.put("contentType", "png".equals(suffix) ? "image/png" : "jpg".equals(suffix) || "jpeg".equals(suffix) ? "image/jpeg" : "application/octet-stream");
        return data;
    }

    /** Stores the body under the key that the URL's signature was given for (once). */
    private Object putFile(Backend.Request r) {
        String key = r.required("fileKey");
        if (!r.required("sign").equals(uploadSigns.remove(key))) throw new Backend.ApiError(403, "上传签名无效");
        files.put(key, r.bytes);
        fileTypes.put(key, java.util.Objects.requireNonNullElse(r.header("Content-Type"), "application/octet-stream"));
        return null;
    }

    /**
     * A stored file's bytes, with the content type it was put with. An image-processing parameter that a page appends
     * to the read URL after another '?' (x-oss-process=...) is not part of the key: the picture is given as stored.
     */
    private Object getFile(Backend.Request r) {
        String key = r.required("fileKey").replaceFirst("\\?.*", "");
        byte[] bytes = files.get(key);
        if (bytes == null) throw new Backend.ApiError(404, "文件不存在");
        return new Backend.Raw(fileTypes.getOrDefault(key, "application/octet-stream"), bytes);
    }

    /** The team categories (type 2): code, name, work scopes (code, name), project kinds (code, name), the category types it is in. */
    static final String[][][] TEAM_CATEGORIES = {
        {{"ZT01", "主体结构"}, {"ZT0101", "钢筋", "ZT0102", "模板", "ZT0103", "混凝土"}, {"XM01", "住宅", "XM02", "厂房"}, {"FJ"}},
        {{"ZS01", "装饰装修"}, {"ZS0101", "抹灰", "ZS0102", "油漆", "ZS0103", "吊顶"}, {"XM01", "住宅", "XM03", "公共建筑"}, {"FJ"}},
        {{"AZ01", "机电安装"}, {"AZ0101", "水电", "AZ0102", "暖通"}, {}, {"FJ", "SZ"}},
        {{"SZ01", "道路桥梁"}, {"SZ0101", "路基", "SZ0102", "桥梁"}, {}, {"SZ"}},
    };

    /** The category types (the choice page's tabs): code, name. */
    static final String[][] TEAM_CATEGORY_TYPES = {{"FJ", "房建"}, {"SZ", "市政"}};

    /** Types 1 (what the choice pages send when no type is handed in) and 2 are the team categories; others aren't kept here. */
    private static void teamCategoryType(Backend.Request r) {
        String type = r.str("type");
        if (!"1".equals(type) && !"2".equals(type)) throw new Backend.ApiError(400, "不支持的分类类型: " + type);
    }

    /** The category types of the team categories. */
    private Object teamCategoryTypes(Backend.Request r) {
        teamCategoryType(r);
        java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
        for (String[] t : TEAM_CATEGORY_TYPES) list.add(Map.of("code", t[0], "name", t[1]));
        return list;
    }

    /** Every team category with its work scopes as children and its types (typeCodes, comma-separated). */
    private Object teamCategoryList(Backend.Request r) {
        teamCategoryType(r);
        java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
        for (String[][] c : TEAM_CATEGORIES) list.add(teamCategory(c));
        return list;
    }

    private static Map<String, Object> teamCategory(String[][] c) {
        String code = c[0][0];
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("code", code);
        category.put("name", c[0][1]);
        java.util.List<Map<String, Object>> children = new java.util.ArrayList<>();
        for (int i = 0; i < c[1].length; i += 2) {
            Map<String, Object> child = new LinkedHashMap<>();
            child.put("code", c[1][i]);
            child.put("name", c[1][i + 1]);
            child.put("parentCode", code);
            child.put("virtualNode", false);
            children.add(child);
        }
        category.put("children", children);
        java.util.List<Map<String, Object>> projects = new java.util.ArrayList<>();
        for (int i = 0; i < c[2].length; i += 2) projects.add(Map.of("code", c[2][i], "name", c[2][i + 1]));
        category.put("singleConstructionList", projects);
        category.put("typeCodes", String.join(",", c[3]));
        return category;
    }

    /** One team category by its code, with its work scopes as children and its project kinds. */
    private Object teamCategoryTree(Backend.Request r) {
        String type = r.str("type");
        if (!"2".equals(type)) throw new Backend.ApiError(400, "不支持的分类类型: " + type);
        String code = r.required("code");
        for (String[][] c : TEAM_CATEGORIES) {
            if (c[0][0].equals(code)) return teamCategory(c);
        }
        throw new Backend.ApiError(404, "分类不存在: " + code);
    }

    /** The work types: id, name, then their skill tags (code, name). */
    static final Object[][] PROFESSIONS = {
        {101L, "钢筋工", new String[] {"GJ01", "钢筋绑扎", "GJ02", "钢筋制作"}},
        {102L, "木工", new String[] {"MG01", "模板安装", "MG02", "木作"}},
        {103L, "电工", new String[] {"DG01", "强电", "DG02", "弱电"}},
    };

    /** The work types; their skill tags (skillLabel) only when included=1. */
    private Object professions(Backend.Request r) {
        boolean withSkills = "1".equals(r.str("included"));
        java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
        for (Object[] p : PROFESSIONS) {
            Map<String, Object> work = new LinkedHashMap<>();
            work.put("id", p[0]);
            work.put("name", p[1]);
            if (withSkills) {
                String[] tags = (String[]) p[2];
                java.util.List<Map<String, Object>> skills = new java.util.ArrayList<>();
                for (int i = 0; i < tags.length; i += 2) {
                    Map<String, Object> tag = new LinkedHashMap<>();
                    tag.put("professionId", p[0]);
                    tag.put("code", tags[i]);
                    tag.put("name", tags[i + 1]);
                    skills.add(tag);
                }
                work.put("skillLabel", skills);
            }
            list.add(work);
        }
        return list;
    }

    /** Provinces: code, name, longitude, latitude, then their cities: code, name, longitude, latitude, then the city's areas (code, name). */
    static final Object[][] REGIONS = {
        {"110000", "北京市", 116.40, 39.90, new Object[][] {
            {"110100", "北京市", 116.40, 39.90, new String[] {"110101", "东城区", "110102", "西城区", "110105", "朝阳区"}}}},
        {"330000", "浙江省", 120.15, 30.27, new Object[][] {
            {"330100", "杭州市", 120.15, 30.27, new String[] {"330106", "西湖区", "330108", "滨江区"}},
            {"330200", "宁波市", 121.55, 29.87, new String[] {"330203", "海曙区", "330212", "鄞州区"}}}},
        {"440000", "广东省", 113.27, 23.13, new Object[][] {
            {"440100", "广州市", 113.27, 23.13, new String[] {"440106", "天河区", "440104", "越秀区"}},
            {"440300", "深圳市", 114.06, 22.54, new String[] {"440304", "福田区", "440305", "南山区"}}}},
        {"510000", "四川省", 104.07, 30.57, new Object[][] {
            {"510100", "成都市", 104.07, 30.57, new String[] {"510104", "锦江区", "510107", "武侯区"}}}},
    };

    private static Map<String, Object> region(String code, String name, Object lon, Object lat, String parent, java.util.List<Object> children) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("code", code);
        node.put("name", name);
        node.put("longitude", lon);
        node.put("latitude", lat);
        node.put("parentCode", parent);
        node.put("children", children);
        return node;
    }

    /** The region tree (province, city, area); "全国" first and a "全省" city in each province when asked. */
    private Object regionTree(Backend.Request r) {
        boolean allProvince = "true".equals(r.str("includeAllProvince"));
        java.util.List<Object> provinces = new java.util.ArrayList<>();
        if ("true".equals(r.str("includeAllCountry"))) {
            provinces.add(region("000000", "全国", null, null, "0",
                java.util.List.of(region("000000", "全国", null, null, "000000", java.util.List.of()))));
        }
        for (Object[] p : REGIONS) {
            String code = (String) p[0];
            java.util.List<Object> cities = new java.util.ArrayList<>();
            if (allProvince) cities.add(region(code, "全省", p[2], p[3], code, java.util.List.of()));
            for (Object[] c : (Object[][]) p[4]) {
                String[] a = (String[]) c[4];
                java.util.List<Object> areas = new java.util.ArrayList<>();
                for (int i = 0; i < a.length; i += 2) areas.add(region(a[i], a[i + 1], null, null, (String) c[0], java.util.List.of()));
                cities.add(region((String) c[0], (String) c[1], c[2], c[3], code, areas));
            }
            provinces.add(region(code, (String) p[1], p[2], p[3], "0", cities));
        }
        return provinces;
    }

    /** A citizen ID number: 17 digits and a check character (ISO 7064 mod 11-2). */
    static boolean isIdCardNumber(String num) {
        if (num == null || !num.matches("\\d{17}[\\dXx]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (num.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(num.charAt(17));
    }

    /** Real-name check: a name and a valid ID number not verified by another account; the user is verified with them. */
    private Object realAuth(Backend.Request r) {
        Backend.Accounts.User u = r.user(backend);
        String name = r.str("name");
        String num = r.str("num");
        if (name == null) throw new Backend.ApiError(400, "请输入姓名");
        if (!isIdCardNumber(num)) throw new Backend.ApiError(400, "身份证号码有误");
        num = num.toUpperCase();
        Backend.Accounts.User holder = realNames.get(num);
        if (holder != null && holder != u) throw new Backend.ApiError(400, "该身份证已实名认证其他账号");
        realNames.put(num, u);
        u.info.put("realName", name);
        u.info.put("cardNumber", num);
        u.info.put("birthday", Backend.Accounts.User.birthday(num));
        u.info.put("verifiedStatus", 2);
        return true;
    }

    /** Each work type as a tab (id, name) holding one node for the work type with its skill tags as leaves. */
    private Object professionSkills() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        for (Object[] p : PROFESSIONS) {
            String[] tags = (String[]) p[2];
            String code = "P" + p[0];
            java.util.List<Object> skills = new java.util.ArrayList<>();
            for (int i = 0; i < tags.length; i += 2) skills.add(skill((Long) p[0] * 100 + i / 2, tags[i + 1], tags[i], code, java.util.List.of()));
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("id", p[0]);
            tab.put("name", p[1]);
            tab.put("children", java.util.List.of(skill((Long) p[0], (String) p[1], code, null, skills)));
            list.add(tab);
        }
        return list;
    }

    private static Map<String, Object> skill(long id, String name, String code, String parentCode, java.util.List<Object> children) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("id", id);
        node.put("name", name);
        node.put("skillType", children.isEmpty() ? "skill" : "profession");
        node.put("code", code);
        node.put("parentCode", parentCode);
        node.put("children", children);
        node.put("isChoice", false);
        return node;
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** Sends a new six-digit code to the phone; the previous one stops working. */
    private Object send(Backend.Request r, String phoneParam) {
        String phone = r.str(phoneParam);
        if (!isPhoneNumber(phone)) throw new Backend.ApiError(400, "请输入正确的手机号");
        if (r.str("type") == null) throw new Backend.ApiError(400, "type不能为空");
        String value = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new Code(value, System.currentTimeMillis()));
        // the text message the phone would get (there is no SMS gateway here)
        System.out.println("backend: SMS to " + phone + ": code " + value);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", value);
        return data;
    }

    /** The form login of LoginApi: grant_type sms (phoneNumber + code) or flash (one-key token). */
    private Object oauthLogin(Backend.Request r) {
        String grant = r.required("grant_type");
        if ("sms".equals(grant)) {
            return token(login(r.str("phoneNumber"), r.str("code"), r.str("terminal")));
        }
        if ("flash".equals(grant)) {
            // One-key tokens come from the carrier's service, which has no stand-in that issues any.
            r.required("token");
            throw new Backend.ApiError(400, "一键登录token无效");
        }
        throw new Backend.ApiError(400, "不支持的登录方式: " + grant);
    }

    /** Find account: the account verified with the ID card moves to the new phone that the code was sent to. */
    private Object rebindPhone(Backend.Request r) {
        Backend.Accounts.User user = realNames.get(r.required("idCard"));
        if (user == null) throw new Backend.ApiError(400, "该身份证未实名认证任何账号");
        String phone = r.str("phone");
        checkCode(phone, r.str("code"));
        backend.accounts.rebind(user, phone);
        return true;
    }

    /** The code the phone would have received: the last one sent to it. */
    public String lastCode(String phone) {
        Code sent = codes.get(phone);
        return sent == null ? null : sent.value;
    }

    /** Checks the code against the last one sent to the phone and signs the user in (registering a new one). */
    Backend.Accounts.User login(String phone, String code, String terminal) {
        checkCode(phone, code);
        return backend.accounts.register(phone, terminal);
    }

    /** Accepts the last code sent to the phone within its lifetime, once. */
    private void checkCode(String phone, String code) {
        if (!isPhoneNumber(phone)) throw new Backend.ApiError(400, "请输入正确的手机号");
        if (code == null) throw new Backend.ApiError(400, "请输入验证码");
        Code sent = codes.get(phone);
        if (sent == null || System.currentTimeMillis() - sent.sentAt > CODE_TTL_MILLIS) {
            throw new Backend.ApiError(400, "验证码已失效，请重新获取");
        }
        if (!sent.value.equals(code)) throw new Backend.ApiError(400, "验证码错误");
        codes.remove(phone, sent);
    }

    private Object token(Backend.Accounts.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessToken", backend.accounts.login(user));
        data.put("userId", user.id);
        return data;
    }
}
