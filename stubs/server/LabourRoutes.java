/*
 * Backend stand-in, labour part: the labour square, the posting orders that bosses publish, listed
 * to workers page by page (newest first, ended orders left out), and each order's agreements (the
 * workers who took it) that the boss confirms, refuses, cancels and settles; the boss lists his own orders (an order
 * is his when its ownerId is his user id), publishes them (a form id per order, his earlier projects and
 * orders offered; a boss who leaves the form is asked why) and ends their recruiting; a worker lists his trade
 * certifications. Kept in memory (seed it
 * with addOrder / addAgreement or the public lists); every answer is computed from the request and
 * that data.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class LabourRoutes implements Backend.Part {
    /** Posting orders in publish order, as FindLabourBean fields. */
    public final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);

    /** Publishes an order: its id, then the trade, price and unit, workers still wanted, status TO_ACCEPT. */
    public Map<String, Object> addOrder(String professionName, String quotation, String unitName, int leftCount, String bossName) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("postingOrderId", String.valueOf(ids.incrementAndGet()));
        o.put("professionName", professionName);
        o.put("quotation", quotation);
        o.put("quotationUnitName", unitName);
        o.put("leftCount", String.valueOf(leftCount));
        o.put("statusTag", leftCount > 0 ? "TO_ACCEPT" : "FULL");
        o.put("createPerson", Map.of("personName", bossName));
        orders.add(o);
        return o;
    }

    /** Agreements (WorkOrder fields + postingOrderId) in the order the workers applied. */
    public final List<Map<String, Object>> agreements = new CopyOnWriteArrayList<>();

    /** Statuses of an agreement the boss has confirmed and not cancelled. */
    private static final List<String> ACCEPTED = List.of("WAIT_ENTER", "AGREEMENT", "ENTER_AGREEMENT",
            "BOSS_UNCONFIRMED_SETTLED", "WORKER_UNCONFIRMED_SETTLED", "SETTLED");

    /** A worker's application to an order, in the given status (UNCONFIRMED when he just applied). */
    public Map<String, Object> addAgreement(Map<String, Object> order, String workerName, String phone, String status) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("agreementOrderId", String.valueOf(ids.incrementAndGet()));
        a.put("postingOrderId", order.get("postingOrderId"));
        a.put("workerName", workerName);
        a.put("workerPhone", phone);
        a.put("workerSkillSnapshot", order.get("professionName"));
        a.put("quotation", order.get("quotation"));
        a.put("quotationUnitName", order.get("quotationUnitName"));
        a.put("settlementMethod", "DAILY");
        a.put("status", status);
        agreements.add(a);
        return a;
    }

    private Map<String, Object> order(String postingOrderId) {
        for (Map<String, Object> o : orders) if (o.get("postingOrderId").equals(postingOrderId)) return o;
        throw new Backend.ApiError(404, "招工单不存在");
    }

    private Map<String, Object> agreement(Backend.Request r) {
        String id = r.required("agreementOrderId");
        for (Map<String, Object> a : agreements) if (a.get("agreementOrderId").equals(id)) return a;
        throw new Backend.ApiError(404, "订单不存在");
    }

    /** Moves an agreement on, if it stands in one of the given statuses. */
    private static void move(Map<String, Object> a, String to, String message, String... from) {
        if (!List.of(from).contains(a.get("status"))) throw new Backend.ApiError(400, "订单状态已变更，请刷新");
        a.put("status", to);
        if (message != null) a.put("operateMessage", message);
    }

    /** The boss's view of one order: its agreements by tab, how many are accepted and left. */
    private Map<String, Object> manager(Map<String, Object> o) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> a : agreements) if (a.get("postingOrderId").equals(o.get("postingOrderId"))) mine.add(a);
        int wanted = intOf(String.valueOf(o.getOrDefault("recruitmentNumber", o.get("leftCount"))), 0);
        int accepted = (int) mine.stream().filter(a -> ACCEPTED.contains(a.get("status"))).count();
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : List.of("postingOrderId", "professionName", "quotation", "quotationUnitName", "projectName", "endDate")) m.put(k, o.get(k));
        m.put("recruitmentNumber", wanted);
        m.put("quotationUnit", o.get("quotationUnitName"));
        m.put("acceptedCount", accepted);
        m.put("leftCount", Math.max(0, wanted - accepted));
        m.put("statusForBoss", accepted >= wanted ? "FULL" : "RECRUITING");
        m.put("unconfirmList", with(mine, "UNCONFIRMED"));
        m.put("confirmedList", with(mine, "WAIT_ENTER", "AGREEMENT", "ENTER_AGREEMENT"));
        m.put("entranceList", with(mine, "ENTER_AGREEMENT"));
        m.put("launchSettleList", with(mine, "BOSS_UNCONFIRMED_SETTLED", "WORKER_UNCONFIRMED_SETTLED"));
        m.put("settledList", with(mine, "SETTLED"));
        m.put("cancelList", with(mine, "CANCEL"));
        return m;
    }

    /** The orders that user published (ownerId), newest first. */
    private List<Map<String, Object>> bossOrders(Backend.Accounts.User user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : orders) if (Long.valueOf(user.id).equals(o.get("ownerId"))) mine.add(0, o);
        return mine;
    }

    /** One row of the boss's list (OrderLabour): the order with its counts and status for the boss. */
    private Map<String, Object> bossRow(Map<String, Object> o) {
        Map<String, Object> m = manager(o);
        Map<String, Object> row = new LinkedHashMap<>();
        for (String k : List.of("postingOrderId", "professionName", "quotation", "quotationUnitName", "projectName", "endDate", "recruitmentNumber"))
            row.put(k, m.get(k));
        row.put("unconfirmCount", ((List<?>) m.get("unconfirmList")).size());
        row.put("confirmCount", ((List<?>) m.get("confirmedList")).size());
        row.put("confirmNotCancelCount", m.get("acceptedCount"));
        row.put("entranceCount", ((List<?>) m.get("entranceList")).size());
        row.put("unconfirmedSettledCount", ((List<?>) m.get("launchSettleList")).size());
        boolean ended = "END".equals(o.get("statusTag"));
        if (!ended) row.put("statusForBoss", m.get("statusForBoss"));
        row.put("statusDescForBoss", ended ? "已结束" : "FULL".equals(m.get("statusForBoss")) ? "已招满" : "招工中");
        return row;
    }

    private static List<Map<String, Object>> with(List<Map<String, Object>> all, String... statuses) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : all) if (List.of(statuses).contains(a.get("status"))) out.add(a);
        return out;
    }

    @Override
    public void register(Backend b) {
        // LabourApi.getAgreementsByPostingOrder: {postingOrderId} -> LabourManagerBean
        b.route("POST", "/recruiter/webApi/jobAgreement/boss/list", r -> {
            r.user(b);
            return manager(order(r.required("postingOrderId")));
        });
        // LabourApi.confirmAgreement: AGREE takes the worker on at the price and settling agreed; REFUSE turns him down
        b.route("POST", "/recruiter/webApi/jobAgreement/confirm", r -> {
            r.user(b);
            Map<String, Object> a = agreement(r);
            if ("AGREE".equals(r.str("jobAgreementConfirmResult"))) {
                if ((int) manager(order((String) a.get("postingOrderId"))).get("leftCount") == 0) throw new Backend.ApiError(400, "人数已招满");
                move(a, "AGREEMENT", null, "UNCONFIRMED");
                for (String k : List.of("quotation", "quotationUnitName", "settlementMethod")) if (r.str(k) != null) a.put(k, r.str(k));
                if (r.str("expectedArrivalDate") != null) a.put("expectedArrivalDate", Long.parseLong(r.str("expectedArrivalDate")));
            } else if ("REFUSE".equals(r.str("jobAgreementConfirmResult"))) {
                move(a, "CANCEL", r.str("refuseReason"), "UNCONFIRMED");
            } else {
                throw new Backend.ApiError(400, "jobAgreementConfirmResult不正确");
            }
            return true;
        });
        // LabourApi.cancelAgreement / cancelAgreementByOrder: {agreementOrderId, cancelReason}
        b.route("POST", "/recruiter/webApi/jobAgreement/cancel", r -> {
            r.user(b);
            move(agreement(r), "CANCEL", r.str("cancelReason"), "UNCONFIRMED", "WAIT_ENTER", "AGREEMENT", "ENTER_AGREEMENT");
            return true;
        });
        // LabourApi.settleAgreement: the boss closes the work; the worker confirms it
        b.route("POST", "/recruiter/webApi/jobAgreement/settle", r -> {
            r.user(b);
            move(agreement(r), "WORKER_UNCONFIRMED_SETTLED", r.str("launchSettleReason"), "AGREEMENT", "ENTER_AGREEMENT");
            return true;
        });
        // LabourApi.confirmSettlement: the boss confirms the close that the worker asked for
        b.route("POST", "/recruiter/webApi/jobAgreement/settle/confirm", r -> {
            r.user(b);
            move(agreement(r), "SETTLED", null, "BOSS_UNCONFIRMED_SETTLED");
            return true;
        });
        // LabourApi.getBossPage: {page, pageSize, statusTab} -> LabourListBean, the signed-in boss's orders, newest first
        b.route("POST", "/recruiter/webApi/jobPosting/boss/page", r -> {
            List<Map<String, Object>> mine = bossOrders(r.user(b));
            int page = Math.max(1, intOf(r.str("page"), 1));
            int size = Math.max(1, intOf(r.str("pageSize"), 10));
            int from = Math.min(mine.size(), (page - 1) * size);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : mine.subList(from, Math.min(mine.size(), from + size))) list.add(bossRow(o));
            return Map.of("list", list);
        });
        // LabourApi.getPageStatistic -> LabourListTabs: the count of the boss's orders under the ALL tab
        b.route("POST", "/recruiter/webApi/jobPosting/boss/pageStatistic", r -> Map.of("countList",
                List.of(Map.of("statusTab", "ALL", "statusTabName", "全部", "count", bossOrders(r.user(b)).size()))));
        // LabourApi.getReasonList -> ReasonBean: the reasons a boss may give to end recruiting
        b.route("POST", "/recruiter/webApi/recruiter/common/reasonList", r -> Map.of("bossCancelPostingOrderReasonList",
                List.of("已招满", "项目暂停", "其他原因")));
        // LabourApi.cancelPostingOrder: {postingOrderId, cancelReason} ends the boss's recruiting; unconfirmed workers are released
        b.route("POST", "/recruiter/webApi/jobPosting/order/cancel", r -> {
            Map<String, Object> o = order(r.required("postingOrderId"));
            if (!bossOrders(r.user(b)).contains(o)) throw new Backend.ApiError(403, "无权操作该招工单");
            for (Map<String, Object> a : agreements)
                if (o.get("postingOrderId").equals(a.get("postingOrderId")) && "UNCONFIRMED".equals(a.get("status"))) a.put("status", "CANCEL");
            o.put("cancelReason", r.str("cancelReason"));
            o.put("statusTag", "END");
            return true;
        });
        // LabourApi.getSquarePage: {page, pageSize} -> PageResult<FindLabourBean>
        b.route("POST", "/recruiter/webApi/jobPosting/square/page", r -> {
            int page = Math.max(1, intOf(r.str("page"), 1));
            int size = Math.max(1, intOf(r.str("pageSize"), 10));
            List<Map<String, Object>> open = new ArrayList<>();
            for (Map<String, Object> o : orders) if (!"END".equals(o.get("statusTag"))) open.add(0, o);
            int from = Math.min(open.size(), (page - 1) * size);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("page", page);
            result.put("pageSize", size);
            result.put("totalCount", open.size());
            result.put("list", new ArrayList<>(open.subList(from, Math.min(open.size(), from + size))));
            return result;
        });
        registerPublish(b);
        registerAuth(b);
    }

    /** Form ids handed out by square/formId; an order is published once per id. */
    private final List<String> formIds = new CopyOnWriteArrayList<>();
    /** What bosses said when they left the publish form (withdrawUpsert): type, reason, userId. */
    public final List<Map<String, Object>> withdrawals = new CopyOnWriteArrayList<>();
    private static final List<String> WITHDRAW_REASONS = List.of("暂时不需要招工", "不会填写", "工价不合适", "其他原因");

    private static Map<String, Object> option(String key, String message) {
        return Map.of("key", key, "message", message);
    }

    /** Each user's trade certifications (SelectLabourData fields), by user id, in the order they were asked for. */
    public final Map<Long, List<Map<String, Object>>> certifications = new java.util.concurrent.ConcurrentHashMap<>();

    /** A certification the user asked for: trade, how it is certified (CERTIFICATE, ANSWER, QUICK) and its status. */
    public Map<String, Object> addCertification(long userId, String professionName, String type, String status) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("professionId", ids.incrementAndGet());
        c.put("professionName", professionName);
        c.put("certificationType", type);
        c.put("status", status);
        certifications.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(c);
        return c;
    }

    /** Labour auth: the signed-in worker's certifications. */
    private void registerAuth(Backend b) {
        // LabourApi.getMyCertifications -> List<SelectLabourData>
        b.route("GET", "/recruiter/webApi/profession/certification/listMy",
                r -> certifications.getOrDefault(r.user(b).id, List.of()));
    }

    /** The publish flow: options, form id, the boss's projects and history, publishing, leaving the form. */
    private void registerPublish(Backend b) {
        // LabourApi.getDropParams -> LabourEnumList: the form's choices
        b.route("GET", "/recruiter/webApi/jobPosting/boss/dropParam", r -> Map.of(
                "settlementMethods", List.of(option("MONTHLY", "按月结算"), option("DAILY", "按天结算")),
                "workingEnvironments", List.of(option("HIGH_ALTITUDE", "高空作业"), option("INDOOR", "室内作业"), option("OUTDOOR", "室外作业")),
                "accommodationMealsTypes", List.of(option("MEALS", "包吃"), option("ACCOMMODATION", "包住")),
                "genderRequiress", List.of(option("UNLIMITED", "不限"), option("MALE", "仅男"), option("FEMALE", "仅女"))));
        // LabourApi.getSquareFormId -> a new form id for the signed-in user
        b.route("GET", "/recruiter/webApi/jobPosting/square/formId", r -> {
            String id = r.user(b).id + "-" + ids.incrementAndGet();
            formIds.add(id);
            return id;
        });
        // LabourApi.getProjectList -> PublishProjectData: the projects of the boss's earlier orders, one per name
        b.route("GET", "/recruiter/webApi/jobPosting/boss/projectList", r -> {
            Map<String, Map<String, Object>> byName = new LinkedHashMap<>();
            for (Map<String, Object> o : bossOrders(r.user(b))) {
                Object name = o.get("projectName");
                if (name == null || byName.containsKey(String.valueOf(name))) continue;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("projectId", o.get("projectId"));
                p.put("projectName", name);
                p.put("permitNumber", o.get("permitNumber"));
                p.put("addressVo", o.get("projectAddress"));
                byName.put(String.valueOf(name), p);
            }
            return new ArrayList<>(byName.values());
        });
        // LabourApi.getMyHistory -> the boss's orders (LabourDetailBean), newest first
        b.route("GET", "/recruiter/webApi/jobPosting/boss/myHistory", r -> bossOrders(r.user(b)));
        // LabourApi.getPostingDetail(Required): one of the boss's orders, to edit or look at, with its status for him
        b.route("GET", "/recruiter/webApi/jobPosting/boss/detail", r -> {
            Map<String, Object> o = order(r.required("postingOrderId"));
            if (!bossOrders(r.user(b)).contains(o)) throw new Backend.ApiError(403, "无权查看该招工单");
            Map<String, Object> detail = new LinkedHashMap<>(o);
            detail.put("statusDescForBoss", bossRow(o).get("statusDescForBoss"));
            return detail;
        });
        // LabourApi.getAgreementDetail: the signed-in worker's own order, its order's detail with the price and settling agreed
        b.route("GET", "/recruiter/webApi/jobAgreement/detail", r -> {
            Map<String, Object> a = agreement(r);
            if (!r.user(b).phone.equals(a.get("workerPhone"))) throw new Backend.ApiError(403, "无权查看该订单");
            Map<String, Object> detail = new LinkedHashMap<>(order((String) a.get("postingOrderId")));
            for (String k : List.of("agreementOrderId", "quotation", "quotationUnitName", "settlementMethod", "expectedArrivalDate")) detail.put(k, a.get(k));
            detail.put("agreementOrderStatus", a.get("status"));
            return detail;
        });
        // LabourApi.upsertPostingOrder: LabourDetailBean -> publishes a new order (or edits the boss's own)
        b.route("POST", "/recruiter/webApi/jobPosting/order/upsert", r -> {
            Backend.Accounts.User user = r.user(b);
            String formId = r.required("formId");
            if (!formIds.remove(formId)) throw new Backend.ApiError(400, "表单已失效，请重新提交");
            if (r.str("projectName") == null) throw new Backend.ApiError(400, "请填写项目名称");
            if (r.str("professionName") == null) throw new Backend.ApiError(400, "请填写工种");
            int count;
            try {
                count = Integer.parseInt(r.required("recruitmentNumber"));
            } catch (NumberFormatException e) {
                count = 0;
            }
            if (count <= 0) throw new Backend.ApiError(400, "招工人数须大于0");
            Map<String, Object> o;
            String id = r.str("postingOrderId");
            if (id != null) {
                o = order(id);
                if (!bossOrders(user).contains(o)) throw new Backend.ApiError(403, "无权修改该招工单");
            } else {
                o = new LinkedHashMap<>();
                o.put("postingOrderId", String.valueOf(ids.incrementAndGet()));
                o.put("ownerId", user.id);
                o.put("createAt", System.currentTimeMillis());
                o.put("statusTag", "TO_ACCEPT");
                o.put("createPerson", Map.of("personName", String.valueOf(user.info.getOrDefault("realName", user.phone))));
                orders.add(o);
            }
            for (String k : List.of("projectName", "permitNumber", "professionName", "quotation", "quotationType",
                    "quotationUnitName", "settlementMethod", "remark"))
                if (r.str(k) != null) o.put(k, r.str(k));
            for (String k : List.of("projectAddress", "requireCertification", "requireOwnTool", "pictures"))
                if (r.get(k) != null) o.put(k, r.get(k));
            o.put("recruitmentNumber", String.valueOf(count));
            o.put("leftCount", String.valueOf(count));
            return o.get("postingOrderId");
        });
        // LabourApi.getRemindPopup: WITHDRAW_POSTING asks a boss who has published nothing yet why he leaves the form
        b.route("GET", "/recruiter/webApi/remind/popup", r -> {
            String type = r.required("type");
            boolean ask = "WITHDRAW_POSTING".equals(type) && bossOrders(r.user(b)).isEmpty();
            Map<String, Object> pop = new LinkedHashMap<>();
            pop.put("remindType", type);
            pop.put("needPop", ask);
            pop.put("reasonList", ask ? WITHDRAW_REASONS : List.of());
            return Map.of("popList", List.of(pop));
        });
        // LabourApi.upsertWithdraw: {type, reason} — QUIT with a reason, or APPLY_FOR_PLATFORM_REPUBLISHING
        b.route("POST", "/recruiter/webApi/jobPosting/order/withdrawUpsert", r -> {
            Backend.Accounts.User user = r.user(b);
            String type = r.required("type");
            if (!List.of("QUIT", "APPLY_FOR_PLATFORM_REPUBLISHING").contains(type)) throw new Backend.ApiError(400, "type不正确");
            if ("QUIT".equals(type) && !WITHDRAW_REASONS.contains(r.str("reason"))) throw new Backend.ApiError(400, "请选择退出原因");
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("type", type);
            w.put("reason", r.str("reason"));
            w.put("userId", user.id);
            withdrawals.add(w);
            return true;
        });
        // LabourApi.getProfessionList: the work types a labour order may be published for, each with its skill tags
        b.route("GET", "/recruiter/webApi/jobPosting/boss/professionList", r -> {
            r.user(b);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] p : LoginRoutes.PROFESSIONS) {
                String[] tags = (String[]) p[2];
                List<Map<String, Object>> skills = new ArrayList<>();
                for (int i = 0; i < tags.length; i += 2) skills.add(Map.of("professionId", p[0], "code", tags[i], "name", tags[i + 1]));
                list.add(Map.of("id", p[0], "name", p[1], "skillLabel", skills));
            }
            return list;
        });
        // LabourApi.submitOpinionReport: a work type the list lacks, sent as a suggestion
        b.route("POST", "/recruiter/webApi/profession/certification/opinionReport", r -> {
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("userId", r.user(b).id);
            report.put("professionName", r.required("professionName"));
            report.put("projectName", r.str("projectName"));
            opinionReports.add(report);
            return true;
        });
    }

    /** Work types that users asked to be added, in the order they were sent. */
    public final List<Map<String, Object>> opinionReports = new CopyOnWriteArrayList<>();

    private static int intOf(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(400, "分页参数不正确");
        }
    }
}
