/*
 * Backend stand-in, job hunting part: recruit jobs that users publish, the job search, job details,
 * a publisher's own jobs, workers' hunt cards, bargaining on a job and following teams. Everything
 * lives in memory; each answer is computed from the request and what earlier requests stored.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class JobHuntingRoutes implements Backend.Part {
    /** Words the content check refuses (the server's own list). */
    public final Set<String> sensitiveWords = new LinkedHashSet<>(List.of("赌博", "诈骗", "传销", "代孕"));
    /** Dictionaries by code, as the option list answers them: each entry has code, key and name. */
    public final Map<String, List<Map<String, Object>>> dictionaries = new LinkedHashMap<>();
    /** Published jobs by job id, in publishing order; each is the job's fields as the app reads them. */
    public final Map<Long, Map<String, Object>> jobs = new ConcurrentHashMap<>();
    /** Hunt cards by the worker's user id. */
    public final Map<Long, Map<String, Object>> huntCards = new ConcurrentHashMap<>();
    /** Bargains by id: the job, the worker, the current offer and its records. */
    public final Map<Long, Map<String, Object>> bargains = new ConcurrentHashMap<>();
    /** The project types that a worker's experience may name. */
    public final List<String> projectTypes = new ArrayList<>(List.of("房建", "市政", "公路", "装修"));
    /** Each user's profession tabs (professionId, name), for recruiting ("true") and for hunting ("false"). */
    public final Map<String, List<Map<String, Object>>> professionTabs = new ConcurrentHashMap<>();
    /** Teams (the publisher's user id) that each user follows. */
    public final Map<Long, Set<Long>> follows = new ConcurrentHashMap<>();
    private long lastId = 1000;
    private Backend backend;

    public JobHuntingRoutes() {
        dictionaries.put("WELFARE", options("WELFARE", "包吃", "包住", "交通补贴", "社保"));
        dictionaries.put("SETTLE_PERIOD", options("SETTLE_PERIOD", "日结", "周结", "月结", "完工结"));
        dictionaries.put("QUOTE_TYPE", List.of(option("QUOTE_TYPE", "COMPOSED", "整体报价"), option("QUOTE_TYPE", "SEPARATE", "分项报价")));
        // the units of a day's workload that a job requirement may ask for (the app reads their names as "title")
        dictionaries.put("workEfficiencyV2", List.of(Map.of("code", "Recruit100100", "key", "workEfficiencyV2", "title", "平方米/工日"),
                Map.of("code", "Recruit100101", "key", "workEfficiencyV2", "title", "立方米/工日"),
                Map.of("code", "Recruit100200", "key", "workEfficiencyV2", "title", "自定义"), Map.of("code", "Recruit100300", "key", "workEfficiencyV2", "title", "工作包")));
    }

    private static Map<String, Object> option(String key, String code, String name) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("code", code);
        o.put("key", key);
        o.put("name", name);
        return o;
    }

    private static List<Map<String, Object>> options(String code, String... names) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("code", code + "_" + (i + 1));
            o.put("key", code);
            o.put("name", names[i]);
            o.put("title", names[i]);
            out.add(o);
        }
        return out;
    }

    /**
     * For a run of the start command (-Djob.seed=PHONE): PHONE, real-name verified, has published one open job (招木工,
     * 4 workers, in 深圳市南山区, with one quoted task, 模板安装, that takes offers) and has a hunt card (张师傅, 木工 at
     * 350元/工日, with two work photos and an interview video).
     */
    private void seed(String phone) {
        Backend.Accounts.User publisher = backend.accounts.register(phone, "APP");
        String num = "440305198603151235";
        backend.part(LoginRoutes.class).realNames.put(num, publisher);
        publisher.info.put("realName", "张师傅");
        publisher.info.put("cardNumber", num);
        publisher.info.put("verifiedStatus", 2);
        long me = publisher.id;
        long id = nextId();
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("jobId", id);
        job.put("recruitId", nextId());
        job.put("title", "招木工");
        job.put("professionId", 102L);
        job.put("professionName", "木工");
        job.put("quoteType", "COMPOSED");
        job.put("quoteValue", 350);
        job.put("quoteUnitDesc", "工日");
        job.put("totalWorkers", 4);
        job.put("status", "RECRUITMENT");
        job.put("publishDate", System.currentTimeMillis());
        job.put("browseCount", 0);
        job.put("ownerId", me);
        job.put("recruitAddress", new LinkedHashMap<>(Map.of("shortName", "科技园", "fullName", "深圳市南山区科技园", "lat", 22.54, "lng", 113.95,
                "city", "深圳市", "cityCode", "440300", "district", "南山区", "districtCode", "440305")));
        // its quoted task (模板安装, 20平方米/工日, 18 a square metre more; offers taken), as the publish form sends it
        Map<String, Object> require = new LinkedHashMap<>(Map.of("skillCode", "MG01", "skillTitle", "模板安装", "capacityRequireValue", 20,
                "capacityRequireUnitCode", "Recruit100100", "capacityRequireUnitCodeTitle", "平方米/工日", "exceedRequiredCapacityPrice", 18,
                "description", "按图纸施工", "needBargainCapacity", true));
        job.put("jobQuoteRequires", requirements(List.of(Map.of("jobRequire", require, "isModify", false, "isPreview", false))));
        jobs.put(id, job);
        // PHONE looks for work too: its hunt card (real name 张师傅, 木工) is listed for other users
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("huntCardId", me);
        card.put("huntStatus", "HUNT_ANY_TIME");
        card.put("workAge", 0);
        card.put("expectJobs", new ArrayList<>(List.of(Map.of("professionId", "102", "professionName", "木工", "chargeMode", "TIMING",
                "chargeValue", 350, "chargeUnitCode", "工日", "chargeUnitName", "工日",
                "pictures", List.of("/sdcard/DCIM/mugong1.jpg", "/sdcard/DCIM/mugong2.jpg")))));
        // its interview video: a small MP4 (its file-type box) in the object store, read where uploads are read
        String videoKey = "recruit/video/" + me + ".mp4";
        backend.part(LoginRoutes.class).files.put(videoKey, "\0\0\0\030ftypisom\0\0\002\0isommp41".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        card.put("videoInfo", Map.of("videoUrl", backend.url() + "oss/webApi/file/get?fileKey=" + java.net.URLEncoder.encode(videoKey,
                java.nio.charset.StandardCharsets.UTF_8), "videoTime", 3, "videoStatus", "APPROVED"));
        huntCards.put(me, card);
    }

    private synchronized long nextId() {
        return ++lastId;
    }

    /** The recruit pages' banners (title, content, jumpType, imgUrl, jumpUrl) by position (3: find workers); none unless added. */
    public final Map<Integer, List<Map<String, Object>>> banners = new ConcurrentHashMap<>();

    @Override
    public void register(Backend b) {
        backend = b;
        b.route("GET", "/recruit/webApi/banner/list", r -> {
            int position = Integer.parseInt(r.required("position"));
            return Map.of("position", position, "bannerConfigurations", new ArrayList<>(banners.getOrDefault(position, List.of())));
        });
        String seed = System.getProperty("job.seed");
        if (seed != null && !seed.isEmpty()) seed(seed);
        b.route("*", "/recruit/webApi/sensitive/check", this::checkSensitive);
        b.route("*", "/recruit/webApi/option/list", this::optionList);
        b.route("*", "/recruit/webApi/job/upsert", this::upsert);
        b.route("*", "/recruit/webApi/job/search", this::search);
        b.route("*", "/recruit/webApi/job/page", this::search);
        b.route("*", "/recruit/webApi/job/detail", this::detail);
        b.route("*", "/recruit/webApi/job/task/bargains", this::jobBargains);
        b.route("*", "/recruit/webApi/team/recruiter/jobs", this::recruiterJobs);
        b.route("*", "/recruit/webApi/condition/list", this::conditions);
        b.route("*", "/recruit/webApi/dict/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String keys = r.str("keys");
            for (String k : keys == null || keys.isBlank() ? dictionaries.keySet() : List.of(keys.split(","))) {
                int order = 0;
                for (Map<String, Object> o : dictionaries.getOrDefault(k.trim(), List.of())) {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("code", o.get("code"));
                    d.put("key", o.get("key"));
                    d.put("order", String.valueOf(++order));
                    d.put("parentCode", "");
                    d.put("title", o.get("name"));
                    out.add(d);
                }
            }
            return out;
        });
        b.route("*", "/recruit/webApi/project/types", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            int i = 0;
            for (String name : projectTypes) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("code", "PROJECT_TYPE_" + (++i));
                t.put("id", String.valueOf(i));
                t.put("name", name);
                t.put("parentCode", "");
                out.add(t);
            }
            return out;
        });
        b.route("*", "/recruit/webApi/job/list", r -> jobsOf(r.json instanceof List ? (List<?>) r.json : List.of()));
        b.route("*", "/recruit/webApi/job/my/page", this::myPage);
        b.route("*", "/recruit/webApi/job/workerNumber/update", this::updateWorkerNumber);
        b.route("*", "/recruit/webApi/job/close", this::closeJob);
        b.route("*", "/recruit/webApi/platform/publish", this::platformPublish);
        b.route("*", "/recruit/webApi/hunt/card/detail", this::huntCard);
        b.route("*", "/recruit/webApi/hunt/card/save", this::saveHuntCard);
        b.route("*", "/recruit/webApi/hunt/card/expectJobs", r -> {
            // the wanted work types (id and skills): one the card wanted before keeps its pay, a new one is unpriced
            Map<String, Object> card = ownCard(r);
            List<?> before = card.get("expectJobs") instanceof List ? (List<?>) card.get("expectJobs") : List.of();
            List<Map<String, Object>> wanted = new ArrayList<>();
            for (Object o : r.get("expectJob") instanceof List ? (List<?>) r.get("expectJob") : List.of()) {
                Long id = asLong(((Map<?, ?>) o).get("professionId"));
                Map<String, Object> job = new LinkedHashMap<>(Map.of("chargeMode", "UNLIMITED"));
                for (Object b0 : before) if (b0 instanceof Map && id != null && id.equals(asLong(((Map<?, ?>) b0).get("professionId")))) job.putAll((Map<String, Object>) b0);
                job.put("professionId", String.valueOf(id));
                job.put("professionName", profession(id)[1]);
                job.put("skills", ((Map<?, ?>) o).get("skills"));
                wanted.add(job);
            }
            card.put("expectJobs", wanted);
            return true;
        });
        b.route("*", "/recruit/webApi/hunt/card/status", r -> {
            ownCard(r).put("huntStatus", r.required("huntStatus"));
            return true;
        });
        b.route("*", "/recruit/webApi/hunt/search", this::searchWorkers);
        b.route("*", "/recruit/webApi/hunt/page", this::searchWorkers);
        b.route("*", "/recruit/webApi/bargain/counter", this::startBargain);
        b.route("*", "/recruit/webApi/bargain/detail", r -> bargainDetail(bargain(r)));
        b.route("*", "/recruit/webApi/bargain/records", this::bargainRecords);
        b.route("*", "/recruit/webApi/bargain/submit", r -> offer(r, "OFFER", "BARGAINING"));
        b.route("*", "/recruit/webApi/bargain/reply", r -> offer(r, "REPLY", "BARGAINING"));
        b.route("*", "/recruit/webApi/bargain/confirm", r -> offer(r, "CONFIRM", "SUCCEED"));
        b.route("*", "/recruit/webApi/bargain/reject", r -> offer(r, "REJECT", "REJECTED"));
        b.route("*", "/recruit/webApi/team/follow", this::follow);
        b.route("*", "/recruit/webApi/team/followed", this::followed);
        b.route("*", "/recruit/webApi/team/recruit", r -> recruitTeams(r, wanted(r)));
        b.route("*", "/recruit/webApi/profession/tabs", r -> {
            long me = r.user(backend).id;
            boolean forRecruit = Boolean.parseBoolean(r.str("forRecruit"));
            List<Map<String, Object>> saved = professionTabs.get(me + "_" + forRecruit);
            if (saved != null || forRecruit || !huntCards.containsKey(me)) return saved == null ? List.of() : saved;
            // a worker who has set no tabs looks for the work types that the hunt card wants
            List<Map<String, Object>> tabs = new ArrayList<>();
            for (Object j : huntCards.get(me).get("expectJobs") instanceof Collection ? (Collection<?>) huntCards.get(me).get("expectJobs") : List.of()) {
                if (j instanceof Map) tabs.add(Map.of("professionId", asLong(((Map<?, ?>) j).get("professionId")), "name", String.valueOf(((Map<?, ?>) j).get("professionName"))));
            }
            return tabs;
        });
        b.route("*", "/recruit/webApi/profession/tabs/save", this::saveProfessionTabs);
        b.route("*", "/recruit/webApi/record/count", this::recordCount);
        b.route("*", "/recruit/webApi/team/page", this::teamPage);
        // the publish form: work type detail, quote units, recommendations, template and history flags, a recruit's detail
        b.route("*", "/recruit/webApi/profession/detail", r -> workTypeDetail(profession(asLong(r.required("professionId")))));
        b.route("*", "/recruit/webApi/job/units", r -> {
            profession(asLong(r.get("professionId")));
            return QUOTE_UNITS.stream().map(u -> Map.of("code", u[0], "name", u[1], "dailyMinUnitPrice", u[2], "dailyMaxUnitPrice", u[3])).collect(java.util.stream.Collectors.toList());
        });
        // the worker card's pricing step: the units its work is priced in, by time (a day's work) and by piece
        b.route("*", "/recruit/webApi/profession/pricing/units", r -> {
            profession(asLong(r.required("professionId")));
            Map<String, Object> out = new LinkedHashMap<>();
            List<Map<String, Object>> time = new ArrayList<>();
            List<Map<String, Object>> piece = new ArrayList<>();
            for (Object[] u : QUOTE_UNITS) {
                if ("LUMP".equals(u[0])) continue;
                boolean byTime = "工日".equals(u[0]);
                (byTime ? time : piece).add(Map.of("code", u[0], "name", u[1], "pricingType", byTime ? 0 : 1));
            }
            out.put("timeList", time);
            out.put("pieceList", piece);
            return out;
        });
        b.route("*", "/recruit/webApi/profession/quote/required", r -> {
            // a whole quote must name its job requirements when the work type defines specification models for them
            List<?> labels = (List<?>) workTypeDetail(profession(asLong(r.required("professionId")))).get("skillLabel");
            return labels.stream().anyMatch(l -> l instanceof Map && ((Map<?, ?>) l).get("specificationModels") instanceof List
                    && !((List<?>) ((Map<?, ?>) l).get("specificationModels")).isEmpty());
        });
        b.route("*", "/recruit/webApi/profession/recommend", r -> {
            // the work types most recruited for, most jobs first
            Map<Long, Long> counts = new LinkedHashMap<>();
            Map<Long, Object> names = new LinkedHashMap<>();
            for (Map<String, Object> job : jobs.values()) {
                Long id = asLong(job.get("professionId"));
                if (id == null) continue;
                counts.merge(id, 1L, Long::sum);
                names.put(id, job.get("professionName"));
            }
            int size = r.str("size") == null ? 5 : Integer.parseInt(r.str("size"));
            List<Map<String, Object>> out = new ArrayList<>();
            counts.entrySet().stream().sorted((x, y) -> Long.compare(y.getValue(), x.getValue())).limit(size).forEach(e -> {
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("professionId", e.getKey());
                w.put("name", names.get(e.getKey()));
                out.add(w);
            });
            return out;
        });
        b.route("*", "/recruit/webApi/job/template/check", r -> {
            Long id = asLong(r.get("professionId"));
            return id != null && jobs.values().stream().anyMatch(j -> id.equals(asLong(j.get("professionId"))));
        });
        // the template of a work type: its newest published job, as a recruit that the publish form copies
        b.route("*", "/recruit/webApi/job/template", r -> {
            Long id = asLong(r.get("professionId"));
            Map<String, Object> job = jobs.values().stream().filter(j -> id != null && id.equals(asLong(j.get("professionId"))))
                    .max((a, c) -> Long.compare((Long) a.get("publishDate"), (Long) c.get("publishDate")))
                    .orElseThrow(() -> new Backend.ApiError(404, "该工种暂无招工模板"));
            Map<String, Object> t = new LinkedHashMap<>();
            for (String key : List.of("quoteType", "jobQuoteRequires", "sex", "ageRequireMin", "ageRequireMax", "quoteWorkDuration",
                    "qualityRequire", "qualityRequireText")) {
                if (job.get(key) != null) t.put(key, job.get(key));
            }
            t.put("recruitJobProfession", Map.of("professionId", job.get("professionId"), "professionName", job.get("professionName")));
            Map<String, Object> quote = new LinkedHashMap<>();
            quote.put("quoteValue", job.get("quoteValue"));
            quote.put("quoteUnitCodeTitle", job.get("quoteUnitTitle") != null ? job.get("quoteUnitTitle") : job.get("quoteUnitDesc"));
            t.put("jobQuoteVO", quote);
            Map<String, Object> detail = new LinkedHashMap<>(job.get("recruitId") == null ? Map.of() : recruitInfos.getOrDefault(job.get("recruitId"), Map.of()));
            detail.keySet().retainAll(List.of("overtimePay", "multiple", "workHourStartTime", "workHourEndTime"));
            detail.put("recruitJobs", List.of(t));
            return detail;
        });
        b.route("*", "/recruit/webApi/job/history/flag", r -> {
            long me = r.user(backend).id;
            return jobs.values().stream().anyMatch(j -> Long.valueOf(me).equals(j.get("ownerId")));
        });
        b.route("*", "/recruit/webApi/recruit/detail", this::recruitDetail);
        b.route("*", "/recruit/webApi/job/invite", this::inviteWorkers);
        b.route("*", "/recruit/webApi/job/contact", this::contact);
        registerRecruitInfo(b);
        registerTeamDetails(b);
        b.route("*", "/recruit/webApi/hunt/card/experience/delete", r -> {
            Object list = ownCard(r).get("projectExperiences");
            String id = r.required("id");
            return list instanceof List && ((List<?>) list).removeIf(e -> e instanceof Map && java.util.Objects.equals(asLong(id), asLong(((Map<?, ?>) e).get("id"))));
        });
        registerProjectInput(b);
        registerTransfer(b);
    }

    /** Keeps the caller's tabs (professionIds) in that order, each named as its open jobs name it. */
    private Object saveProfessionTabs(Backend.Request r) {
        List<Map<String, Object>> tabs = new ArrayList<>();
        Object ids = r.get("professionIds");
        for (Object o : ids instanceof Collection ? (Collection<?>) ids : List.of()) {
            Long id = asLong(o);
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("professionId", id);
            tab.put("name", jobs.values().stream().filter(j -> id.equals(j.get("professionId"))).map(j -> j.get("professionName"))
                    .filter(n -> n != null).findFirst().orElse("工种" + id));
            tabs.add(tab);
        }
        professionTabs.put(r.user(backend).id + "_" + Boolean.parseBoolean(r.str("forRecruit")), tabs);
        return true;
    }

    /** The caller's record counts: open jobs published, teams followed, bargains taken part in, what they collected. */
    private Object recordCount(Backend.Request r) {
        long me = r.user(backend).id;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("myRecruitCount", jobs.values().stream().filter(j -> Long.valueOf(me).equals(j.get("ownerId")) && "RECRUITMENT".equals(j.get("status"))).count());
        out.put("followCount", follows.getOrDefault(me, Set.of()).size());
        out.put("bargainCount", bargains.values().stream().filter(b -> Long.valueOf(me).equals(b.get("workerId")) || Long.valueOf(me).equals(b.get("bossId"))).count());
        out.put("collectCount", backend.part(UserRoutes.class).collections.getOrDefault(me, Set.of()).size());
        return out;
    }

    /** The profession ids of the caller's hunt card (expectJobs); empty when the card names none. */
    private Set<Long> wanted(Backend.Request r) {
        return professionsOf(ownCard(r));
    }

    /** The profession ids that a hunt card's expectJobs name. */
    private static Set<Long> professionsOf(Map<String, Object> card) {
        Set<Long> out = new LinkedHashSet<>();
        Object jobs = card.get("expectJobs");
        if (jobs instanceof Collection) {
            for (Object j : (Collection<?>) jobs) {
                Long id = j instanceof Map ? asLong(((Map<?, ?>) j).get("professionId")) : null;
                if (id != null) out.add(id);
            }
        }
        return out;
    }

    /** The teams (publishers) with open jobs of the given professions, in publishing order, with their job count. */
    private List<Map<String, Object>> recruitTeams(Backend.Request r, Set<Long> professions) {
        Map<Long, Map<String, Object>> teams = new LinkedHashMap<>();
        for (Map<String, Object> job : jobs.values()) {
            if (!"RECRUITMENT".equals(job.get("status")) || !professions.contains(job.get("professionId"))) continue;
            Long owner = (Long) job.get("ownerId");
            Map<String, Object> t = teams.computeIfAbsent(owner, id -> {
                Map<String, Object> p = person(id);
                p.put("teamId", id);
                p.put("teamName", "用户" + id + "的班组");
                p.put("isTeam", true);
                p.put("jobNum", 0L);
                return p;
            });
            t.put("jobNum", (Long) t.get("jobNum") + 1);
        }
        return new ArrayList<>(teams.values());
    }

    /** A page (page, pageSize) of the teams recruiting for the caller's wanted professions; sortBy AXZO_SCORE puts the most jobs first. */
    private Object teamPage(Backend.Request r) {
        List<Map<String, Object>> teams = recruitTeams(r, wanted(r));
        if ("AXZO_SCORE".equals(r.str("sortBy"))) teams.sort((a, b) -> Long.compare((Long) b.get("jobNum"), (Long) a.get("jobNum")));
        int page = r.str("page") == null ? 1 : Integer.parseInt(r.str("page"));
        int size = r.str("pageSize") == null ? 20 : Integer.parseInt(r.str("pageSize"));
        int from = Math.min(teams.size(), (page - 1) * size), to = Math.min(teams.size(), page * size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("totalCount", (long) teams.size());
        out.put("teamList", new ArrayList<>(teams.subList(from, to)));
        return out;
    }

    /** Each field's text passes (true) unless it holds one of the refused words. */
    private Object checkSensitive(Backend.Request r) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (r.json instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) r.json).entrySet()) {
                String text = String.valueOf(e.getValue());
                out.put(String.valueOf(e.getKey()), sensitiveWords.stream().noneMatch(text::contains));
            }
        }
        return out;
    }

    /** The dictionaries that the body's codes name (all of them for an empty list). */
    private Object optionList(Backend.Request r) {
        Map<String, Object> out = new LinkedHashMap<>();
        Collection<?> codes = r.json instanceof List && !((List<?>) r.json).isEmpty() ? (List<?>) r.json : dictionaries.keySet();
        for (Object c : codes) {
            List<Map<String, Object>> d = dictionaries.get(String.valueOf(c));
            if (d != null) out.put(String.valueOf(c), d);
        }
        return out;
    }

    /** Publishes the recruit's jobs (new ids) or updates the caller's own jobs that name an id. */
    @SuppressWarnings("unchecked")
    private Object upsert(Backend.Request r) {
        Backend.Accounts.User user = r.user(backend);
        List<?> recruitJobs = r.get("recruitJobs") instanceof List ? (List<?>) r.get("recruitJobs") : List.of();
        if (recruitJobs.isEmpty()) throw new Backend.ApiError(400, "请添加招工工种");
        Map<String, Object> address = r.get("recruitAddress") instanceof Map ? (Map<String, Object>) r.get("recruitAddress") : null;
        if (address == null) throw new Backend.ApiError(400, "请选择工作地点");
        Object recruitId = r.str("recruitId") != null ? Long.parseLong(r.str("recruitId")) : nextId();
        List<Long> ids = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Object o : recruitJobs) {
            Map<String, Object> in = (Map<String, Object>) o;
            Map<String, Object> profession = in.get("recruitJobProfession") instanceof Map ? (Map<String, Object>) in.get("recruitJobProfession") : Map.of();
            Object idIn = in.get("jobId");
            long jobId = idIn instanceof Number ? ((Number) idIn).longValue() : nextId();
            Map<String, Object> job = jobs.get(jobId);
            if (job == null) {
                job = new LinkedHashMap<>();
                job.put("jobId", jobId);
                job.put("publishDate", now);
                job.put("browseCount", 0);
                job.put("ownerId", user.id);
            } else if (!Long.valueOf(user.id).equals(job.get("ownerId"))) {
                throw new Backend.ApiError(403, "只能修改自己发布的招工");
            }
            Object totalWorkers = in.get("totalWorkers");
            if (!(totalWorkers instanceof Number) || ((Number) totalWorkers).intValue() <= 0) throw new Backend.ApiError(400, "请填写招工人数");
            Map<String, Object> quote = in.get("jobQuote") instanceof Map ? (Map<String, Object>) in.get("jobQuote") : Map.of();
            job.put("recruitId", recruitId);
            job.put("professionId", asLong(profession.get("professionId")));
            job.put("professionName", profession.get("professionName"));
            job.put("title", profession.get("professionName") != null ? "招" + profession.get("professionName") : "招工");
            job.put("description", in.get("description"));
            job.put("quoteType", in.get("quoteType"));
            // The publish form sends quoteValue and the unit as its label reads (quoteUnitCodeTitle, e.g. 元/工日), kept as
            // sent; older clients send chargeValue and the unit's name (chargeUnit).
            Object value = quote.get("quoteValue") != null ? quote.get("quoteValue") : quote.get("chargeValue");
            job.put("quoteValue", value instanceof Double && (Double) value == Math.rint((Double) value) ? (Object) ((Double) value).longValue() : value);
            job.put("quoteUnitTitle", quote.get("quoteUnitCodeTitle"));
            job.put("quoteUnitDesc", quote.get("chargeUnit"));
            job.put("totalWorkers", ((Number) totalWorkers).intValue());
            job.put("status", "RECRUITMENT");
            job.put("updateDate", now);
            job.put("recruitAddress", address);
            job.put("jobQuoteRequires", requirements(in.get("jobQuoteRequires")));
            jobs.put(jobId, job);
            ids.add(jobId);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("recruitId", recruitId);
        out.put("recruitStatus", "RECRUITMENT");
        out.put("verifyStatus", true);
        out.put("jobIds", ids);
        return out;
    }

    /**
     * A job's requirements as the publish form sends them (jobRequire and jobQuote each), kept so; a jobRequire without
     * a jobRequireId gets one. A bare one (no jobQuote, its jobRequire naming its skill and nothing else) is kept once
     * per skill, and not where another of its skill stands. Null for none sent.
     */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> requirements(Object sent) {
        if (!(sent instanceof List)) return null;
        List<Map<String, Object>> out = new ArrayList<>();
        Set<Object> skills = new LinkedHashSet<>();
        for (Object o : (List<?>) sent) if (o instanceof Map && !bare(o)) skills.add(skill(o));
        for (Object o : (List<?>) sent) {
            if (!(o instanceof Map) || bare(o) && !skills.add(skill(o))) continue;
            Map<String, Object> e = new LinkedHashMap<>((Map<String, Object>) o);
            if (e.get("jobRequire") instanceof Map) {
                Map<String, Object> require = new LinkedHashMap<>((Map<String, Object>) e.get("jobRequire"));
                Long id = asLong(require.get("jobRequireId"));
                require.put("jobRequireId", id != null ? id : nextId());
                e.put("jobRequire", require);
            }
            out.add(e);
        }
        return out;
    }

    /** The skill code that a requirement's jobRequire names; null for none. */
    private static Object skill(Object entry) {
        Object require = ((Map<?, ?>) entry).get("jobRequire");
        return require instanceof Map ? ((Map<?, ?>) require).get("skillCode") : null;
    }

    /** Whether a requirement has no jobQuote and its jobRequire holds its skill's code and title and nothing else. */
    private static boolean bare(Object entry) {
        return ((Map<?, ?>) entry).get("jobQuote") == null && skill(entry) != null && ((Map<?, ?>) ((Map<?, ?>) entry).get("jobRequire"))
                .entrySet().stream().allMatch(f -> f.getValue() == null || List.of("skillCode", "skillTitle").contains(f.getKey()));
    }

    /** The job's requirement (jobRequire and jobQuote) whose jobRequire has that id; empty for none. */
    private static Map<?, ?> requirement(Map<String, Object> job, Object jobRequireId) {
        Long id = asLong(jobRequireId);
        for (Object o : job.get("jobQuoteRequires") instanceof List ? (List<?>) job.get("jobQuoteRequires") : List.of()) {
            Object require = ((Map<?, ?>) o).get("jobRequire");
            if (id != null && require instanceof Map && id.equals(asLong(((Map<?, ?>) require).get("jobRequireId")))) return (Map<?, ?>) o;
        }
        return Map.of();
    }

    /** The units a quote may use: code, name, lowest and highest price of a day's work in it. */
    static final List<Object[]> QUOTE_UNITS = List.of(
            new Object[] {"工日", "工日", 100, 2000}, new Object[] {"平方米", "平方米", 1, 500},
            new Object[] {"立方米", "立方米", 1, 1000}, new Object[] {"吨", "吨", 1, 5000}, new Object[] {"LUMP", "包干", 1, 999999});

    /** A work type of the login part's list by id; 404 for none. */
    private static Object[] profession(Long id) {
        for (Object[] p : LoginRoutes.PROFESSIONS) if (p[0].equals(id)) return p;
        throw new Backend.ApiError(404, "工种不存在");
    }

    /** A work type's detail: id, name and its skill tags as skill labels (code, name). */
    private static Map<String, Object> workTypeDetail(Object[] p) {
        String[] tags = (String[]) p[2];
        List<Map<String, Object>> labels = new ArrayList<>();
        for (int i = 0; i < tags.length; i += 2) labels.add(Map.of("code", tags[i], "name", tags[i + 1]));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", p[0]);
        out.put("name", p[1]);
        out.put("skillLabel", labels);
        return out;
    }

    /** The caller's recruit (by recruitId, or the one holding jobId): its address and jobs. */
    private Object recruitDetail(Backend.Request r) {
        long me = r.user(backend).id;
        Object recruitId = r.str("recruitId") != null ? asLong(r.str("recruitId"))
                : jobs.getOrDefault(asLong(r.required("jobId")), Map.of()).get("recruitId");
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> job : jobs.values()) {
            if (recruitId != null && recruitId.equals(job.get("recruitId")) && Long.valueOf(me).equals(job.get("ownerId"))) own.add(job);
        }
        if (own.isEmpty()) throw new Backend.ApiError(404, "招工不存在");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> job : own) {
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("jobId", job.get("jobId"));
            j.put("jobStatus", job.get("status"));
            j.put("quoteType", job.get("quoteType"));
            j.put("totalWorkers", job.get("totalWorkers"));
            j.put("description", job.get("description"));
            Map<String, Object> profession = new LinkedHashMap<>();
            profession.put("professionId", job.get("professionId"));
            profession.put("professionName", job.get("professionName"));
            j.put("recruitJobProfession", profession);
            Map<String, Object> quote = new LinkedHashMap<>();
            quote.put("quoteValue", job.get("quoteValue"));
            quote.put("quoteUnitCodeTitle", job.get("quoteUnitTitle") != null ? job.get("quoteUnitTitle") : job.get("quoteUnitDesc"));
            j.put("jobQuoteVO", quote);
            j.put("jobQuoteRequires", job.get("jobQuoteRequires"));
            out.add(j);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("recruitId", recruitId);
        detail.put("recruitAddress", own.get(0).get("recruitAddress"));
        detail.put("recruitJobs", out);
        detail.putAll(recruitInfos.getOrDefault(recruitId, Map.of()));
        return detail;
    }

    private static Long asLong(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        if (o instanceof String && !((String) o).isBlank()) return Long.parseLong((String) o);
        return null;
    }

    /** The unit of a job's price as shown after it: the publish form's label as sent, else 元/ and the unit's name; null for none. */
    private static String unitTitle(Map<String, Object> job) {
        if (job.get("quoteUnitTitle") != null) return String.valueOf(job.get("quoteUnitTitle"));
        return job.get("quoteUnitDesc") == null ? null : "元/" + job.get("quoteUnitDesc");
    }

    /** A job as the lists read it: its fields, its label (title, price, price unit) and the publisher as recruitPerson. */
    private Map<String, Object> listItem(Map<String, Object> job) {
        Map<String, Object> out = new LinkedHashMap<>(job);
        out.remove("ownerId");
        out.put("jobDescription", job.get("description"));
        out.put("recruitPerson", person((Long) job.get("ownerId")));
        Map<String, Object> label = new LinkedHashMap<>();
        label.put("title", job.get("title"));
        label.put("price", job.get("quoteValue") == null ? "面议" : String.valueOf(job.get("quoteValue")));
        label.put("priceSuffix", unitTitle(job) == null ? "" : unitTitle(job));
        label.put("labels", job.get("professionName") == null ? List.of() : List.of(job.get("professionName")));
        out.put("jobExtend", Map.of("jobLabel", label));
        return out;
    }

    /**
     * The search pages' filter conditions (scene JOB, TEAM or WORKER): choices from the dictionaries,
     * and for workers a work-age range (MIN/MAX) to type in.
     */
    private Object conditions(Backend.Request r) {
        String scene = r.str("scene") == null ? "JOB" : r.str("scene");
        List<Map<String, Object>> out = new ArrayList<>();
        if ("WORKER".equals(scene)) {
            out.add(condition("INPUT", "WORK_AGE", "工龄（年）", List.of(option("WORK_AGE", "MIN", "最少"), option("WORK_AGE", "MAX", "最多"))));
        } else {
            out.add(condition("CHECK_SINGLE", "QUOTE_TYPE", "报价方式", dictionaries.get("QUOTE_TYPE")));
            out.add(condition("CHECK_MULTIPLE", "WELFARE", "福利待遇", dictionaries.get("WELFARE")));
        }
        return out;
    }

    private static Map<String, Object> condition(String type, String key, String title, List<Map<String, Object>> options) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("conditionType", type);
        c.put("key", key);
        c.put("title", title);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> o : options) {
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("code", o.get("code"));
            i.put("key", key);
            i.put("title", o.get("name"));
            items.add(i);
        }
        c.put("items", items);
        return c;
    }

    /** The filter choices a search sent as opts[i].key / opts[i].codes (comma-separated), by key. */
    private static Map<String, Set<String>> filters(Backend.Request r) {
        Map<String, Set<String>> out = new LinkedHashMap<>();
        for (int i = 0; r.str("opts[" + i + "].key") != null; i++) {
            String codes = r.str("opts[" + i + "].codes");
            out.put(r.str("opts[" + i + "].key"), new LinkedHashSet<>(codes == null || codes.isEmpty() ? List.of() : List.of(codes.split(","))));
        }
        return out;
    }

    private Map<String, Object> person(Long userId) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("personId", userId);
        p.put("nickname", "用户" + userId);
        p.put("verifyStatus", false);
        return p;
    }

    /**
     * Open jobs whose title, description or profession holds the keyword (any when absent), of the
     * profession asked for (any when absent), in the region of cityCode (a province, city or district code;
     * anywhere when absent or 0), newest first; searchAfter is the count already sent.
     */
    private Object search(Backend.Request r) {
        String keyword = r.str("keyword");
        String region = r.str("cityCode") == null ? "" : r.str("cityCode").replaceAll("(00)+$", "");
        Long professionId = asLong(r.str("professionId"));
        Set<String> quoteTypes = filters(r).get("QUOTE_TYPE");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> job : jobs.values()) {
            if (!"RECRUITMENT".equals(job.get("status"))) continue;
            if (professionId != null && !professionId.equals(job.get("professionId"))) continue;
            if (quoteTypes != null && !quoteTypes.isEmpty() && !quoteTypes.contains(String.valueOf(job.get("quoteType")))) continue;
            if (!region.isEmpty() && !region.equals("0") && !inRegion(job.get("recruitAddress"), region)) continue;
            if (keyword != null && !(contains(job.get("title"), keyword) || contains(job.get("description"), keyword)
                    || contains(job.get("professionName"), keyword))) continue;
            hits.add(job);
        }
        hits.sort((a, c) -> Long.compare((Long) c.get("publishDate"), (Long) a.get("publishDate")));
        int from = r.str("searchAfter") == null ? 0 : Integer.parseInt(r.str("searchAfter"));
        int size = r.str("pageSize") == null ? 20 : Integer.parseInt(r.str("pageSize"));
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = from; i < Math.min(hits.size(), from + size); i++) page.add(listItem(hits.get(i)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("recruitList", page);
        out.put("data", page);
        out.put("searchAfter", from + page.size() < hits.size() ? String.valueOf(from + page.size()) : null);
        return out;
    }

    /** Whether the address's district, city or province code lies in the region whose code starts so. */
    private static boolean inRegion(Object address, String region) {
        if (!(address instanceof Map)) return false;
        Map<?, ?> a = (Map<?, ?>) address;
        for (String key : List.of("districtCode", "cityCode", "provinceCode")) {
            Object code = a.get(key);
            if (code != null && String.valueOf(code).startsWith(region)) return true;
        }
        return false;
    }

    private static boolean contains(Object field, String keyword) {
        return field != null && field.toString().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    private Map<String, Object> job(Backend.Request r) {
        Long id = asLong(r.str("jobId"));
        Map<String, Object> job = id == null ? null : jobs.get(id);
        if (job == null) throw new Backend.ApiError(404, "招工信息不存在");
        return job;
    }

    /**
     * The job's detail as the details page reads it; a visit by anyone but the publisher counts as one more
     * browse. jobStar tells whether the viewer collected the job (the job's "collectedBy" user ids).
     */
    @SuppressWarnings("unchecked")
    private Object detail(Backend.Request r) {
        Map<String, Object> job = job(r);
        Long viewer = backend.accounts.byToken(r.header("Authorization")) == null ? null : r.user(backend).id;
        boolean own = job.get("ownerId").equals(viewer);
        if (!own) job.put("browseCount", ((Number) job.get("browseCount")).intValue() + 1);
        Map<String, Object> recruitJob = new LinkedHashMap<>();
        for (String k : List.of("jobId", "title", "quoteType", "totalWorkers", "publishDate", "ageRequireMin", "ageRequireMax")) recruitJob.put(k, job.get(k));
        recruitJob.put("description", job.get("description") == null ? "" : job.get("description"));
        recruitJob.put("jobStatus", job.get("status"));
        recruitJob.put("recruitPersonId", job.get("ownerId"));
        recruitJob.put("browse", job.get("browseCount"));
        Object collectedBy = job.get("collectedBy");
        recruitJob.put("jobStar", viewer != null && collectedBy instanceof Collection && ((Collection<Object>) collectedBy).contains(viewer));
        Map<String, Object> quote = new LinkedHashMap<>();
        quote.put("quoteValue", job.get("quoteValue"));
        quote.put("quoteUnitCodeTitleV2", unitTitle(job));
        recruitJob.put("jobQuoteVO", quote);
        if (job.get("jobQuoteRequires") instanceof List) {
            // each requirement as the page reads it: the published jobRequire as requireVO, its jobQuote as jobQuoteVO
            List<Map<String, Object>> requires = new ArrayList<>();
            for (Object o : (List<?>) job.get("jobQuoteRequires")) {
                Map<String, Object> vo = new LinkedHashMap<>();
                Object require = ((Map<?, ?>) o).get("jobRequire"), quote0 = ((Map<?, ?>) o).get("jobQuote");
                if (require instanceof Map) {
                    Map<String, Object> r0 = new LinkedHashMap<>((Map<String, Object>) require);
                    r0.put("jobRequireId", String.valueOf(r0.get("jobRequireId")));
                    vo.put("requireVO", r0);
                }
                if (quote0 instanceof Map) {
                    Map<String, Object> q = new LinkedHashMap<>((Map<String, Object>) quote0);
                    q.putIfAbsent("quoteUnitCodeTitleV2", q.get("quoteUnitCodeTitle"));
                    vo.put("jobQuoteVO", q);
                }
                requires.add(vo);
            }
            recruitJob.put("jobQuoteRequires", requires);
        }
        Map<String, Object> profession = new LinkedHashMap<>();
        profession.put("professionId", job.get("professionId"));
        profession.put("professionName", job.get("professionName"));
        recruitJob.put("recruitJobProfession", profession);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("personId", job.get("ownerId"));
        out.put("recruitId", job.get("recruitId"));
        out.put("belongToOneself", own);
        out.put("qualifyingType", String.valueOf(job.get("quoteType")));
        out.put("qualifyingTypeTitle", unitTitle(job) == null ? "" : unitTitle(job));
        out.put("quantities", String.valueOf(job.get("totalWorkers")));
        out.put("recruitJob", recruitJob);
        out.put("recruitAddress", job.get("recruitAddress"));
        out.put("recruitPerson", person((Long) job.get("ownerId")));
        if (job.get("welfare") instanceof List) {
            List<Map<String, Object>> welfare = new ArrayList<>();
            for (Object name : (List<?>) job.get("welfare")) welfare.add(Map.of("code", "WELFARE", "isCustomer", false, "name", name));
            out.put("recruitWelfare", welfare);
        }
        Map<String, Object> extend = new LinkedHashMap<>((Map<String, Object>) listItem(job).get("jobExtend"));
        if (job.get("description") != null) {
            extend.put("jobSplices", List.of(Map.of("fieldType", "STRING", "fieldValue", job.get("description"))));
        }
        out.put("jobExtend", extend);
        out.put("isReadOnly", !own);
        return out;
    }

    /** The viewer's bargains on the job: {bargainId, jobRequireId} each (the requirement the offer was made on). */
    private Object jobBargains(Backend.Request r) {
        Map<String, Object> job = job(r);
        Backend.Accounts.User viewer = backend.accounts.byToken(r.header("Authorization"));
        List<Map<String, Object>> out = new ArrayList<>();
        if (viewer == null) return out;
        for (Map<String, Object> b : bargains.values()) {
            if (job.get("jobId").equals(b.get("jobId")) && (b.get("workerId").equals(viewer.id) || b.get("bossId").equals(viewer.id))) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("bargainId", b.get("bargainId"));
                e.put("jobRequireId", b.get("jobRequireId") == null ? null : String.valueOf(b.get("jobRequireId")));
                out.add(e);
            }
        }
        return out;
    }

    /** The other open jobs of the job's publisher, newest first, by page (pageSize, default 20). */
    private Object recruiterJobs(Backend.Request r) {
        Map<String, Object> job = job(r);
        List<Map<String, Object>> others = new ArrayList<>();
        for (Map<String, Object> j : jobs.values()) {
            if (j != job && j.get("ownerId").equals(job.get("ownerId")) && "RECRUITMENT".equals(j.get("status"))) others.add(j);
        }
        others.sort((a, c) -> Long.compare((Long) c.get("publishDate"), (Long) a.get("publishDate")));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> j : others) items.add(listItem(j));
        return page(r, items);
    }

    private Object jobsOf(List<?> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : ids) {
            Map<String, Object> job = jobs.get(asLong(id instanceof Double ? ((Double) id).longValue() : id));
            if (job != null) out.add(listItem(job));
        }
        return out;
    }

    /** The caller's own jobs, optionally of one status (paramJobStatus), newest first, by page. */
    private Object myPage(Backend.Request r) {
        long me = r.user(backend).id;
        String status = r.str("paramJobStatus");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> job : jobs.values()) {
            if (job.get("ownerId").equals(me) && (status == null || status.equals(job.get("status")))) mine.add(listItem(job));
        }
        mine.sort((a, c) -> Long.compare((Long) c.get("publishDate"), (Long) a.get("publishDate")));
        return page(r, mine);
    }

    private static Map<String, Object> page(Backend.Request r, List<Map<String, Object>> all) {
        int page = r.str("page") == null ? 1 : Integer.parseInt(r.str("page"));
        int size = r.str("pageSize") == null ? 20 : Integer.parseInt(r.str("pageSize"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("page", page);
        out.put("pageSize", size);
        out.put("totalCount", all.size());
        out.put("list", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
        return out;
    }

    /** Records how many workers the publisher has; a full job stops recruiting. */
    private Object updateWorkerNumber(Backend.Request r) {
        Map<String, Object> job = job(r);
        if (!job.get("ownerId").equals(r.user(backend).id)) throw new Backend.ApiError(403, "只能修改自己发布的招工");
        int already = Integer.parseInt(r.required("jobAlreadyWorkerCount"));
        int total = ((Number) job.get("totalWorkers")).intValue();
        if (already < 0 || already > total) throw new Backend.ApiError(400, "已招人数需在0到" + total + "之间");
        job.put("already", already);
        job.put("lack", total - already);
        if (already == total) job.put("status", "CLOSED");
        return null;
    }

    /**
     * A platform recruit: the platform recruits for each of the publisher's work types (1 to 4), one open job each
     * with no address or quote yet; verifyStatus tells whether the publisher is real-name verified.
     */
    @SuppressWarnings("unchecked")
    private Object platformPublish(Backend.Request r) {
        Backend.Accounts.User user = r.user(backend);
        List<?> professions = r.get("professions") instanceof List ? (List<?>) r.get("professions") : List.of();
        if (professions.isEmpty() || professions.size() > 4) throw new Backend.ApiError(400, "请选择1到4个工种");
        long recruitId = nextId();
        List<Long> ids = new ArrayList<>();
        for (Object o : professions) {
            Map<String, Object> p = o instanceof Map ? (Map<String, Object>) o : Map.of();
            Long professionId = asLong(p.get("professionId"));
            if (professionId == null) throw new Backend.ApiError(400, "请选择工种");
            Map<String, Object> job = new LinkedHashMap<>();
            long jobId = nextId();
            job.put("jobId", jobId);
            job.put("recruitId", recruitId);
            job.put("professionId", professionId);
            job.put("professionName", p.get("professionName"));
            job.put("title", "招" + p.get("professionName"));
            job.put("jobSkills", p.get("jobSkills"));
            job.put("platform", true);
            job.put("totalWorkers", 1);
            job.put("status", "RECRUITMENT");
            job.put("publishDate", System.currentTimeMillis());
            job.put("browseCount", 0);
            job.put("ownerId", user.id);
            jobs.put(jobId, job);
            ids.add(jobId);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("recruitId", recruitId);
        out.put("jobIds", ids);
        out.put("verifyStatus", Integer.valueOf(2).equals(user.info.get("verifiedStatus")));
        return out;
    }

    /** The publisher stops recruiting: the job is closed and leaves the search. */
    private Object closeJob(Backend.Request r) {
        Map<String, Object> job = job(r);
        if (!job.get("ownerId").equals(r.user(backend).id)) throw new Backend.ApiError(403, "只能关闭自己发布的招工");
        if (!"RECRUITMENT".equals(job.get("status"))) throw new Backend.ApiError(400, "该招工已关闭");
        job.put("status", "CLOSED");
        return true;
    }

    private Map<String, Object> ownCard(Backend.Request r) {
        long me = r.user(backend).id;
        return huntCards.computeIfAbsent(me, id -> {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("huntCardId", id);
            c.put("huntStatus", "HUNT_ANY_TIME");
            c.put("workAge", 0);
            return c;
        });
    }

    /**
     * A copy of the card with its worker's real-name info, as the server keeps it with the verified person: the name,
     * the age (from the birth date in the ID number) and the person's id; a card that holds its own is left as it is.
     */
    private Map<String, Object> withPerson(Map<String, Object> card) {
        Map<String, Object> out = new LinkedHashMap<>(card);
        Long id = asLong(card.get("huntCardId"));
        Backend.Accounts.User u = id == null ? null : backend.accounts.byId(id);
        Object num = u == null ? null : u.info.get("cardNumber");
        if (out.get("realNameCertificationInfo") == null && num != null && Integer.valueOf(2).equals(u.info.get("verifiedStatus"))) {
            java.time.LocalDate born = java.time.LocalDate.parse(String.valueOf(num).substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            Map<String, Object> person = new LinkedHashMap<>();
            person.put("name", u.info.get("realName"));
            person.put("age", java.time.Period.between(born, java.time.LocalDate.now()).getYears());
            person.put("isAuthed", true);
            person.put("personId", u.id);
            out.put("realNameCertificationInfo", person);
        }
        return out;
    }

    /** A hunt card by id; without an id the caller's own, made on first look. */
    private Object huntCard(Backend.Request r) {
        Long id = asLong(r.str("huntCardId"));
        if (id == null || id == 0) {
            Map<String, Object> own = withPerson(ownCard(r));
            own.put("selfHuntCard", true);
            return own;
        }
        Map<String, Object> card = huntCards.get(id);
        if (card == null) throw new Backend.ApiError(404, "名片不存在");
        Map<String, Object> out = withPerson(card);
        Backend.Accounts.User viewer = backend.accounts.byToken(r.header("Authorization"));
        out.put("selfHuntCard", viewer != null && viewer.id == id);
        return out;
    }

    /**
     * Stores the parts sent on the caller's card: huntInfo's and personInfo's fields on the card itself, a
     * projectExperience and a certification added to (or, by id, replacing one of) its lists; other fields as sent.
     * errorCode "200" when saved, "43020101" when the introduction holds a refused word.
     */
    @SuppressWarnings("unchecked")
    private Object saveHuntCard(Backend.Request r) {
        Map<String, Object> card = ownCard(r);
        Map<String, Object> out = new LinkedHashMap<>();
        if (r.get("personInfo") instanceof Map && sensitiveWords.stream().anyMatch(w -> contains(((Map<?, ?>) r.get("personInfo")).get("introduction"), w))) {
            out.put("errorCode", "43020101");
            return out;
        }
        if (r.json instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) r.json).entrySet()) {
                String key = String.valueOf(e.getKey());
                if ("huntInfo".equals(key) || "personInfo".equals(key)) {
                    if (e.getValue() instanceof Map) ((Map<?, ?>) e.getValue()).forEach((k, v) -> card.put(String.valueOf(k),
                            "orgWorkerCount".equals(k) ? (asLong(v) == null ? null : asLong(v).intValue()) : v));
                } else if (("projectExperience".equals(key) || "certification".equals(key)) && e.getValue() instanceof Map) {
                    Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) e.getValue());
                    List<Map<String, Object>> list = (List<Map<String, Object>>) card.computeIfAbsent(
                            "projectExperience".equals(key) ? "projectExperiences" : "certifications", k -> new ArrayList<Map<String, Object>>());
                    if (item.get("id") == null || String.valueOf(item.get("id")).isEmpty()) item.put("id", nextId());
                    list.removeIf(old -> java.util.Objects.equals(asLong(item.get("id")), asLong(old.get("id"))));
                    list.add(item);
                } else if (!"saveType".equals(key)) {
                    card.put(key, e.getValue());
                }
            }
        }
        out.put("errorCode", "200");
        return out;
    }

    /** Hunt cards of workers looking for work whose introduction holds the keyword (any when absent). */
    private Object searchWorkers(Backend.Request r) {
        String keyword = r.str("keyword");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> stored : huntCards.values()) {
            Map<String, Object> card = withPerson(stored);
            if ("NOT_HUNT".equals(card.get("huntStatus"))) continue;
            if (r.get("professionIds") instanceof Collection && !((Collection<?>) r.get("professionIds")).isEmpty() && !professionsOf(card).stream()
                    .anyMatch(p -> ((Collection<?>) r.get("professionIds")).stream().anyMatch(q -> p.equals(asLong(q))))) continue;
            if (keyword == null || contains(card.get("introduction"), keyword) || contains(card.get("expectJobs"), keyword)
                    || card.get("realNameCertificationInfo") instanceof Map && contains(((Map<?, ?>) card.get("realNameCertificationInfo")).get("name"), keyword)) hits.add(card);
        }
        if ("AXZO_SCORE".equals(r.str("sortBy"))) hits.sort((a, c) -> Double.compare(score(c), score(a)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("recruitList", hits);
        out.put("data", hits);
        out.put("searchAfter", null);
        return out;
    }

    /**
     * A worker's first offer (bargainJobId) on an open job that someone else published, on one of its requirements
     * (jobRequireId), in the units of its quote and its workload; answers the new bargain's id.
     */
    private Object startBargain(Backend.Request r) {
        long me = r.user(backend).id;
        Long jobId = asLong(r.str("bargainJobId"));
        Map<String, Object> job = jobId == null ? null : jobs.get(jobId);
        if (job == null) throw new Backend.ApiError(404, "招工信息不存在");
        if (job.get("ownerId").equals(me)) throw new Backend.ApiError(400, "不能对自己发布的招工议价");
        if (!"RECRUITMENT".equals(job.get("status"))) throw new Backend.ApiError(400, "该招工已停止招人");
        Map<String, Object> b = new LinkedHashMap<>();
        long id = nextId();
        b.put("bargainId", id);
        b.put("jobId", job.get("jobId"));
        b.put("workerId", me);
        b.put("bossId", job.get("ownerId"));
        b.put("jobRequireId", asLong(r.get("jobRequireId")));
        // a whole quote's price is the job's; a separate one's is its requirement's
        Object quote = "COMPOSED".equals(job.get("quoteType")) ? null : requirement(job, r.get("jobRequireId")).get("jobQuote");
        b.put("chargeUnit", quote instanceof Map && ((Map<?, ?>) quote).get("quoteUnitCodeTitle") != null ? ((Map<?, ?>) quote).get("quoteUnitCodeTitle") : unitTitle(job));
        Object require = requirement(job, r.get("jobRequireId")).get("jobRequire");
        b.put("productionCapacityUnit", require instanceof Map ? ((Map<?, ?>) require).get("capacityRequireUnitCodeTitle") : null);
        // the task's own price and workload, which the offers are told against
        b.put("taskChargeValue", quote instanceof Map ? ((Map<?, ?>) quote).get("quoteValue") : job.get("quoteValue"));
        b.put("productionCapacity", require instanceof Map ? ((Map<?, ?>) require).get("capacityRequireValue") : null);
        b.put("records", new ArrayList<Map<String, Object>>());
        bargains.put(id, b);
        addRecord(b, r, "START", me);
        b.put("bargainStatus", "BARGAINING");
        return id;
    }

    private Map<String, Object> bargain(Backend.Request r) {
        Long id = asLong(r.str("bargainId"));
        Map<String, Object> b = id == null ? null : bargains.get(id);
        if (b == null) throw new Backend.ApiError(404, "议价不存在");
        long me = r.user(backend).id;
        if (!b.get("workerId").equals(me) && !b.get("bossId").equals(me)) throw new Backend.ApiError(403, "无权查看该议价");
        return b;
    }

    @SuppressWarnings("unchecked")
    private void addRecord(Map<String, Object> b, Backend.Request r, String type, long operator) {
        if (!"REJECT".equals(type) && !"CONFIRM".equals(type) && r.str("chargeValue") == null) throw new Backend.ApiError(400, "请填写期望价格");
        Map<String, Object> rec = new LinkedHashMap<>();
        // a rejection as the app names it; the other records keep their own names
        rec.put("recordType", "REJECT".equals(type) ? "BOSS_REFUSE_POINT" : type);
        rec.put("operatorId", String.valueOf(operator));
        rec.put("operateTime", System.currentTimeMillis());
        rec.put("chargeValue", r.get("chargeValue"));
        rec.put("chargeUnit", r.str("chargeUnit") != null ? r.str("chargeUnit") : b.get("chargeUnit"));
        rec.put("productionCapacity", r.get("productionCapacity"));
        rec.put("productionCapacityUnitV2", b.get("productionCapacityUnit"));
        rec.put("reason", r.str("reason"));
        rec.put("itemType", 1);
        // what the record's row says: who did what
        rec.put("recordDesc", (b.get("bossId").equals(operator) ? "老板" : "工人") + Map.of("START", "发起议价", "OFFER", "还价", "REPLY", "还价",
                "CONFIRM", "确定议价，议价成功", "REJECT", "拒绝议价").get(type));
        ((List<Map<String, Object>>) b.get("records")).add(0, rec);
        if (r.get("chargeValue") != null) b.put("chargeValue", r.get("chargeValue"));
        if (r.str("chargeUnit") != null) b.put("chargeUnit", r.str("chargeUnit"));
    }

    /** A new offer, confirmation or rejection on a bargain that is still going on. */
    private Object offer(Backend.Request r, String type, String newStatus) {
        Map<String, Object> b = bargain(r);
        if (!"BARGAINING".equals(b.get("bargainStatus"))) throw new Backend.ApiError(400, "议价已结束");
        addRecord(b, r, type, r.user(backend).id);
        b.put("bargainStatus", newStatus);
        return true;
    }

    private Object bargainDetail(Map<String, Object> b) {
        Map<String, Object> job = jobs.get((Long) b.get("jobId"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("bargainId", b.get("bargainId"));
        out.put("bargainStatus", b.get("bargainStatus"));
        out.put("bossPersonId", b.get("bossId"));
        out.put("chargeValue", b.get("taskChargeValue"));
        out.put("chargeUnit", b.get("chargeUnit"));
        out.put("productionCapacity", b.get("productionCapacity"));
        out.put("productionCapacityUnitV2", b.get("productionCapacityUnit"));
        out.put("jobId", job.get("jobId"));
        out.put("jobTitle", job.get("title"));
        Object require = requirement(job, b.get("jobRequireId")).get("jobRequire");
        out.put("skillName", require instanceof Map ? ((Map<?, ?>) require).get("skillTitle") : null);
        out.put("jobProfessionName", job.get("professionName"));
        out.put("jobPublishDate", job.get("publishDate"));
        out.put("jobStatus", job.get("status"));
        out.put("jobTotalWorkers", job.get("totalWorkers"));
        out.put("jobAddress", job.get("recruitAddress"));
        return out;
    }

    /** The bargain's records, newest first, ten a page. */
    @SuppressWarnings("unchecked")
    private Object bargainRecords(Backend.Request r) {
        List<Map<String, Object>> records = (List<Map<String, Object>>) bargain(r).get("records");
        int page = r.str("page") == null ? 1 : Integer.parseInt(r.str("page"));
        int from = Math.min(records.size(), (page - 1) * 10), to = Math.min(records.size(), page * 10);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("hasNext", to < records.size());
        out.put("list", new ArrayList<>(records.subList(from, to)));
        return out;
    }

    /** Follows (isFollow true) or unfollows a team; one cannot follow oneself. */
    private Object follow(Backend.Request r) {
        long me = r.user(backend).id;
        Long team = asLong(r.str("teamId"));
        if (team == null) throw new Backend.ApiError(400, "teamId不能为空");
        if (team == me) throw new Backend.ApiError(400, "不能关注自己");
        Set<Long> mine = follows.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet());
        if (Boolean.parseBoolean(r.str("isFollow"))) mine.add(team);
        else mine.remove(team);
        return true;
    }

    /** The followed teams, as their publishers' open jobs' owners. */
    private Object followed(Backend.Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Long team : follows.getOrDefault(r.user(backend).id, Set.of())) {
            Map<String, Object> p = person(team);
            p.put("teamId", team);
            p.put("followStatus", 1);
            list.add(p);
        }
        return page(r, list);
    }

    /** A card's score (realNameCertificationInfo.axzoScore), 0 when it has none. */
    private static double score(Map<String, Object> card) {
        Object info = card.get("realNameCertificationInfo");
        Object score = info instanceof Map ? ((Map<?, ?>) info).get("axzoScore") : null;
        return score instanceof Number ? ((Number) score).doubleValue() : 0;
    }

    /** The phone number to call: the job's publisher (jobId), else the hunt card's worker (huntCardId), else the person (contactedId). */
    private Object contact(Backend.Request r) {
        r.user(backend);
        Long jobId = asLong(r.get("jobId"));
        Long id = jobId != null && jobs.containsKey(jobId) ? asLong(jobs.get(jobId).get("ownerId"))
                : asLong(r.get("huntCardId")) != null ? asLong(r.get("huntCardId")) : asLong(r.get("contactedId"));
        Backend.Accounts.User u = id == null ? null : backend.accounts.byId(id);
        if (u == null) throw new Backend.ApiError(404, "联系人不存在");
        return u.phone;
    }

    /** Each recruit's info (recruit/save) by recruitId, in the fields that recruit/detail gives back. */
    public final Map<Object, Map<String, Object>> recruitInfos = new ConcurrentHashMap<>();

    /** The recruit info page: its dictionaries, the caller's managed projects, saving the info of one of his recruits. */
    private void registerRecruitInfo(Backend b) {
        dictionaries.put("settlementInterval", options("settlementInterval", "按日结算", "按月结算", "按节点结算", "完工结算"));
        dictionaries.put("employmentCycle", options("employmentCycle", "1周以内", "1个月", "1-3个月", "3-6个月", "长期"));
        dictionaries.put("probationPeriod", options("probationPeriod", "无试用期", "1天", "3天", "7天"));
        dictionaries.put("benefit", options("benefit", "包吃", "包住", "交通补贴", "夫妻房"));
        dictionaries.put("timeOfPaymentOfBalance", options("timeOfPaymentOfBalance", "完工当天", "完工7天内", "完工30天内"));
        b.route("GET", "/recruit/webApi/project/list", this::managedProjects);
        b.route("*", "/recruit/webApi/recruit/save", this::saveRecruitInfo);
    }

    /** The projects the caller manages: the project teams of the teams he leads, and those that name him a manager. */
    private Object managedProjects(Backend.Request r) {
        long me = r.user(backend).id;
        List<Map<String, Object>> out = new ArrayList<>();
        for (TeamRoutes.Team t : backend.part(TeamRoutes.class).teams.values()) {
            TeamRoutes.Member leader = t.leader();
            for (TeamRoutes.ProjectTeam p : t.projectTeams) {
                if ((leader != null && leader.userId == me) || p.managers.contains(me)) {
                    Map<String, Object> o = new LinkedHashMap<>();
                    o.put("projectId", p.nodeId);
                    o.put("workspaceId", p.nodeId);
                    o.put("projectName", p.workspaceName);
                    out.add(o);
                }
            }
        }
        return out;
    }

    /** A dictionary option's title by its code; null for none. */
    private Object optionTitle(String dictionary, Object code) {
        for (Map<String, Object> o : dictionaries.getOrDefault(dictionary, List.of())) if (o.get("code").equals(code)) return o.get("name");
        return null;
    }

    /**
     * Saves the info of one of the caller's recruits (404 for another's): settlement, duration, probation, start date,
     * benefits, the project (typed in by hand: projectStatus "1"; one he manages: "2") with its overview and pictures;
     * the remark becomes the description of the recruit's jobs.
     */
    @SuppressWarnings("unchecked")
    private Object saveRecruitInfo(Backend.Request r) {
        long me = r.user(backend).id;
        Long recruitId = asLong(r.get("recruitId"));
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> job : jobs.values()) {
            if (recruitId != null && recruitId.equals(asLong(job.get("recruitId"))) && Long.valueOf(me).equals(job.get("ownerId"))) own.add(job);
        }
        if (own.isEmpty()) throw new Backend.ApiError(404, "招工不存在");
        Map<String, Object> in = r.json instanceof Map ? (Map<String, Object>) r.json : Map.of();
        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : List.of("settlePeriodType", "settlePeriodPercent", "workDurationType", "qualifyingType", "quantities", "settleFinalPayDateType", "recruitWelfare")) {
            info.put(k, in.get(k));
        }
        info.put("settlePeriodTypeTitle", optionTitle("settlementInterval", in.get("settlePeriodType")));
        info.put("workDurationTypeTitle", optionTitle("employmentCycle", in.get("workDurationType")));
        info.put("qualifyingTypeTitle", optionTitle("probationPeriod", in.get("qualifyingType")));
        info.put("onBoardTime", asLong(in.get("onBoardTime")));
        Map<String, Object> project = new LinkedHashMap<>();
        Map<String, Object> manual = in.get("recruitProject") instanceof Map ? (Map<String, Object>) in.get("recruitProject") : null;
        Long projectId = asLong(in.get("axzoProjectId"));
        if (manual != null) {
            project.put("projectName", manual.get("projectName"));
            project.put("projectBuildTypeCode", manual.get("projectBuildTypeCode"));
            project.put("projectBuildTypeTitle", manual.get("projectBuildTypeName"));
            project.put("projectScaleCode", manual.get("projectScaleCode"));
            project.put("projectScaleCodeTitle", manual.get("projectScaleName"));
            project.put("projectUseCategoryCode", manual.get("projectUseCategoryCode"));
            project.put("projectUseTitle", manual.get("projectUseCategoryName"));
            project.put("projectStructureCode", manual.get("projectStructureCode"));
            project.put("projectStructTitle", manual.get("projectStructureName"));
            project.put("projectStatus", "1");
        } else if (projectId != null && projectId != 0) {
            info.put("axzoProjectId", projectId);
            project.put("projectStatus", "2");
        }
        project.put("projectDescription", in.get("projectDescription"));
        project.put("projectPictures", in.get("projectPictures"));
        info.put("recruitProject", project);
        recruitInfos.put(recruitId, info);
        for (Map<String, Object> job : own) job.put("description", in.get("description"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("recruitId", recruitId);
        out.put("recruitStatus", "RECRUITMENT");
        out.put("verifyStatus", true);
        return out;
    }

    /** A team's page: the team (its leader's user id is the teamId the job pages send), its open jobs and its projects. */
    private void registerTeamDetails(Backend b) {
        b.route("GET", "/recruit/webApi/team/detail", this::teamDetail);
        b.route("GET", "/recruit/webApi/team/jobs", r -> page(r, openJobsOf(asLong(r.required("teamId")))));
        b.route("GET", "/recruit/webApi/team/projects", r -> page(r, teamProjects(ledTeam(asLong(r.required("teamId"))))));
    }

    /** The team that the user leads (team part), or null. */
    private TeamRoutes.Team ledTeam(Long userId) {
        for (TeamRoutes.Team t : backend.part(TeamRoutes.class).teams.values()) {
            TeamRoutes.Member leader = t.leader();
            if (leader != null && userId != null && leader.userId == userId) return t;
        }
        return null;
    }

    /** The owner's open jobs, newest first, as list rows. */
    private List<Map<String, Object>> openJobsOf(Long owner) {
        List<Map<String, Object>> open = new ArrayList<>();
        for (Map<String, Object> j : jobs.values()) {
            if (j.get("ownerId").equals(owner) && "RECRUITMENT".equals(j.get("status"))) open.add(j);
        }
        open.sort((a, c) -> Long.compare((Long) c.get("publishDate"), (Long) a.get("publishDate")));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> j : open) items.add(listItem(j));
        return items;
    }

    /** The team's project teams as its experience: project, place, team category and since when. */
    private static List<Map<String, Object>> teamProjects(TeamRoutes.Team team) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (team == null) return out;
        for (TeamRoutes.ProjectTeam p : team.projectTeams) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("workspaceId", p.nodeId);
            e.put("projectName", p.workspaceName);
            e.put("address", p.address);
            e.put("teamCategoryName", team.category);
            e.put("workStartDate", p.joinAt);
            out.add(e);
        }
        return out;
    }

    /** The team's head (name, size and place, categories, introduction), members, projects and the caller's follow state. */
    private Object teamDetail(Backend.Request r) {
        long me = r.user(backend).id;
        Long teamId = asLong(r.required("teamId"));
        TeamRoutes.Team team = ledTeam(teamId);
        List<Map<String, Object>> open = openJobsOf(teamId);
        if (team == null && open.isEmpty() && backend.accounts.byId(teamId) == null) throw new Backend.ApiError(404, "班组不存在");
        Map<String, Object> head = person(teamId);
        head.put("teamId", teamId);
        head.put("isTeam", true);
        head.put("jobNum", (long) open.size());
        head.put("teamName", team != null ? team.name : "用户" + teamId + "的班组");
        List<Map<String, Object>> members = new ArrayList<>();
        if (team != null) {
            head.put("intro", backend.part(ResumeRoutes.class).introductions.get(team.id));
            head.put("teamCategoryList", team.category.isEmpty() ? List.of() : List.of(team.category));
            head.put("personCountAndAddress", team.members.size() + "人" + (team.location.isEmpty() ? "" : " · " + team.location));
            for (TeamRoutes.Member m : team.members.values()) {
                Map<String, Object> p = person(m.userId);
                p.put("nickname", m.realName);
                p.put("avatar", m.avatarUrl);
                p.put("roleName", TeamRoutes.LEADER.equals(m.roleCode) ? "班组长" : TeamRoutes.MANAGER.equals(m.roleCode) ? "管理员" : "工人");
                members.add(p);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("teamPerson", head);
        out.put("teamPersons", members);
        out.put("teamProjects", teamProjects(team));
        out.put("isFollow", follows.getOrDefault(me, Set.of()).contains(teamId));
        out.put("isShowFollow", me != teamId);
        return out;
    }

    /**
     * One-key invite of the caller's open job (jobId): every worker looking for work in its profession gets the
     * invitation (their card's invite count grows); one round a job a day, after that the quota is full.
     */
    private Object inviteWorkers(Backend.Request r) {
        Map<String, Object> job = jobs.get(asLong(r.required("jobId")));
        if (job == null || !Long.valueOf(r.user(backend).id).equals(job.get("ownerId"))) throw new Backend.ApiError(404, "招工信息不存在");
        if (!"RECRUITMENT".equals(job.get("status"))) throw new Backend.ApiError(400, "该招工已停止招人");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("jobId", job.get("jobId"));
        String today = java.time.LocalDate.now().toString();
        if (today.equals(job.get("invitedOn"))) {
            out.put("jobInvite", "QUOTA_FULL");
            return out;
        }
        int n = 0;
        for (Map<String, Object> card : huntCards.values()) {
            if ("NOT_HUNT".equals(card.get("huntStatus")) || !professionsOf(card).contains(asLong(job.get("professionId")))) continue;
            card.put("invite", (card.get("invite") instanceof Number ? ((Number) card.get("invite")).intValue() : 0) + 1);
            n++;
        }
        job.put("invitedOn", today);
        out.put("jobInvite", "INVITE");
        out.put("jobInviteText", "已邀请" + n + "位工人");
        return out;
    }

    /**
     * The project info input page: the options of its pickers (and the card's building scale dialog), the caller's
     * last project typed in on a recruit, and the name check (false for a name that one of the caller's managed
     * projects already has: that one is picked from the list instead).
     */
    private void registerProjectInput(Backend b) {
        dictionaries.put("buildingScale", options("buildingScale", "1万平米以下", "1-5万平米", "5-10万平米", "10万平米以上"));
        dictionaries.put("projectCategory", options("projectCategory", "房屋建筑", "市政工程", "公路工程", "装饰装修"));
        dictionaries.put("projectUseCategory", options("projectUseCategory", "住宅", "商业", "工业", "公共建筑"));
        dictionaries.put("projectStructure", options("projectStructure", "框架结构", "剪力墙结构", "钢结构", "砖混结构"));
        b.route("GET", "/recruit/webApi/project/last", r -> {
            long me = r.user(backend).id;
            Map<String, Object> last = new LinkedHashMap<>();
            for (Map<String, Object> job : jobs.values()) {
                Object info = Long.valueOf(me).equals(job.get("ownerId")) ? recruitInfos.get(asLong(job.get("recruitId"))) : null;
                Object project = info instanceof Map ? ((Map<?, ?>) info).get("recruitProject") : null;
                if (project instanceof Map && "1".equals(((Map<?, ?>) project).get("projectStatus"))) {
                    Map<?, ?> p = (Map<?, ?>) project;
                    last.put("projectName", p.get("projectName"));
                    last.put("projectBuildTypeCode", p.get("projectBuildTypeCode"));
                    last.put("projectBuildTypeName", p.get("projectBuildTypeTitle"));
                    last.put("projectScaleCode", p.get("projectScaleCode"));
                    last.put("projectScaleName", p.get("projectScaleCodeTitle"));
                    last.put("projectUseCategoryCode", p.get("projectUseCategoryCode"));
                    last.put("projectUseCategoryName", p.get("projectUseTitle"));
                    last.put("projectStructureCode", p.get("projectStructureCode"));
                    last.put("projectStructureName", p.get("projectStructTitle"));
                }
            }
            return last;
        });
        b.route("*", "/recruit/webApi/project/checkNames", r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            List<?> managed = (List<?>) managedProjects(r);
            if (r.json instanceof Map) ((Map<?, ?>) r.json).forEach((k, v) -> out.put(String.valueOf(k),
                    managed.stream().noneMatch(p -> p instanceof Map && String.valueOf(v).equals(((Map<?, ?>) p).get("projectName")))));
            return out;
        });
    }

    /**
     * Handing an open job over to another person: the person that a phone number names (surname and given name,
     * whether real-name verified; no personId when the number has no account), and the hand-over, which the
     * publisher makes to a verified team leader or manager (10106: not verified; 10202: no recruiting right).
     */
    private void registerTransfer(Backend b) {
        b.route("GET", "/recruit/webApi/person/byPhone", r -> {
            r.user(backend);
            Backend.Accounts.User u = backend.accounts.byPhone(r.required("phone"));
            Map<String, Object> person = new LinkedHashMap<>();
            if (u == null) return person;
            String name = String.valueOf(u.info.getOrDefault("realName", ""));
            person.put("personId", u.id);
            person.put("lastName", name.isEmpty() ? "" : name.substring(0, 1));
            person.put("firstName", name.isEmpty() ? "" : name.substring(1));
            person.put("verifyStatus", Integer.valueOf(2).equals(u.info.get("verifiedStatus")));
            person.put("isTeamLeader", recruiter(u.id));
            return person;
        });
        b.route("POST", "/recruit/webApi/job/person/update", r -> {
            Map<String, Object> job = job(r);
            if (!job.get("ownerId").equals(r.user(backend).id)) throw new Backend.ApiError(403, "只能转让自己发布的招工");
            Long to = asLong(r.str("personId"));
            Backend.Accounts.User u = to == null ? null : backend.accounts.byId(to);
            if (u == null) throw new Backend.ApiError(404, "转让对象不存在");
            if (!Integer.valueOf(2).equals(u.info.get("verifiedStatus"))) throw new Backend.ApiError(10106, "转让对象未实名");
            if (!recruiter(u.id)) throw new Backend.ApiError(10202, "转让对象无招工权限");
            job.put("ownerId", u.id);
            return true;
        });
    }

    /** Whether the user leads or manages a team, which gives the right to recruit. */
    private boolean recruiter(long userId) {
        return backend.part(TeamRoutes.class).teams.values().stream().map(t -> t.members.get(userId))
                .anyMatch(m -> m != null && (TeamRoutes.LEADER.equals(m.roleCode) || TeamRoutes.MANAGER.equals(m.roleCode)));
    }
}
