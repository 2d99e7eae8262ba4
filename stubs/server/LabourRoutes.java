/*
 * Backend stand-in, labour part: the labour square, the posting orders that bosses publish, listed
 * to workers page by page (newest first, ended orders left out). Kept in memory (seed it with
 * addOrder or the public list); every answer is computed from the request and that data.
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

    @Override
    public void register(Backend b) {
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
    }

    private static int intOf(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(400, "分页参数不正确");
        }
    }
}
