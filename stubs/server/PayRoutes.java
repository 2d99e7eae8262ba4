/*
 * Backend stand-in, pay part: the cashier's pay orders. Orders are kept in memory; an order is paid
 * only through markPaid, which only a test calls: this stand-in takes no money, so a placed order
 * that nobody paid is answered as unpaid (FAIL).
 */
package stubs.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PayRoutes implements Backend.Part {
    /** The cashier's ways to pay: code to [name, needBindAccount]; none of them pays without a bank or wallet. */
    static final Map<String, Object[]> WAYS = new LinkedHashMap<>();
    static {
        WAYS.put("EBANK_B2B", new Object[] {"企业网银", 0});
        WAYS.put("QUICK_CARD", new Object[] {"银行卡快捷支付", 1});
    }

    /** Orders by payOrderNo: the fields of the app's CashInfoV2 plus status, payMethod, payTime. */
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private Backend backend;

    @Override
    public void register(Backend b) {
        backend = b;
        b.route("*", "/hermes/api/cashier/preparePayOrder", this::prepare);
        b.route("*", "/hermes/webApi/cashier/info", r -> info(order(r.required("payOrderNo"))));
        b.route("*", "/hermes/webApi/cashier/placePayOrder", this::place);
        b.route("*", "/hermes/webApi/cashier/getPlaceOrderResult", r -> result(order(r.required("payOrderNo"))));
    }

    /** A new order from the business's request: amount, title and business order number as sent. */
    private Object prepare(Backend.Request r) {
        Object amount = r.get("payAmount");
        if (amount == null || new BigDecimal(String.valueOf(amount)).signum() <= 0) throw new Backend.ApiError(400, "支付金额必须大于0");
        Map<String, Object> o = new ConcurrentHashMap<>();
        String no = "P" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        o.put("payOrderNo", no);
        o.put("payAmount", new BigDecimal(String.valueOf(amount)));
        o.put("bizOrderNo", r.required("bizOrderNo"));
        o.put("bizOrderTitle", r.str("bizOrderTitle") == null ? "" : r.str("bizOrderTitle"));
        o.put("businessType", r.str("transType") == null ? "PAYMENT" : r.str("transType"));
        o.put("status", "TODO");
        orders.put(no, o);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("payOrderNo", no);
        out.put("bizOrderNo", o.get("bizOrderNo"));
        return out;
    }

    private Map<String, Object> order(String payOrderNo) {
        Map<String, Object> o = orders.get(payOrderNo);
        if (o == null) throw new Backend.ApiError(404, "支付单不存在");
        return o;
    }

    /** The cashier's view of an order: its amount and the ways to pay it. */
    private Object info(Map<String, Object> o) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[] {"payOrderNo", "payAmount", "bizOrderNo", "bizOrderTitle"}) out.put(k, o.get(k));
        out.put("signingAccountUrl", backend.url() + "/hermes/bindCard?payOrderNo=" + o.get("payOrderNo"));
        List<Map<String, Object>> ways = new ArrayList<>();
        for (Map.Entry<String, Object[]> w : WAYS.entrySet()) {
            Map<String, Object> way = new LinkedHashMap<>();
            way.put("showName", w.getValue()[0]);
            way.put("logoUrl", "");
            way.put("channelProductCode", w.getKey());
            way.put("needBindAccount", w.getValue()[1]);
            way.put("accounts", new ArrayList<>());
            ways.add(way);
        }
        out.put("payWays", ways);
        return out;
    }

    /** Places an unpaid order with one of the ways: the payer is sent to the bank's page (a URL). */
    private Object place(Backend.Request r) {
        Map<String, Object> o = order(r.required("payOrderNo"));
        String way = r.required("channelProductCode");
        if (!WAYS.containsKey(way)) throw new Backend.ApiError(400, "不支持该支付方式");
        if ("SUCCESS".equals(o.get("status"))) throw new Backend.ApiError(400, "订单已支付");
        o.put("payMethod", WAYS.get(way)[0]);
        o.put("status", "FAIL");
        o.put("failReason", "订单未支付");
        o.put("payTime", System.currentTimeMillis());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", backend.url() + "/hermes/pay?payOrderNo=" + o.get("payOrderNo"));
        out.put("dataType", "REDIRECT_URL");
        out.put("outParam", new LinkedHashMap<>());
        return out;
    }

    private Object result(Map<String, Object> o) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[] {"payOrderNo", "status", "businessType", "payMethod", "payTime"}) out.put(k, o.get(k));
        out.put("amount", o.get("payAmount"));
        if ("FAIL".equals(o.get("status"))) out.put("failReason", o.get("failReason"));
        return out;
    }

    /** Marks a placed order paid (the bank's confirmation); tests only. */
    public void markPaid(String payOrderNo) {
        Map<String, Object> o = order(payOrderNo);
        o.put("status", "SUCCESS");
        o.remove("failReason");
    }
}
