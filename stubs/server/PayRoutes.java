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
        // The first cashier (v1): an order by business id and trade number, its wallets, and a wallet's pay request.
        b.route("*", "/hermes/api/receipt/payment/order/v1/prePay", this::prepareV1);
        b.route("*", "/mars/webApi/cash/v1/cashInfoQuery", r -> infoV1(orderV1(r)));
        b.route("*", "/mars/webApi/cash/v1/confirmPay", this::confirmV1);
        // For a run of the start command (-Dpay.seed=NO): an unpaid order NO of 128.00 that both cashiers
        // open (v2 by its number; v1 with bizAppId "seed" and trade number NO).
        String seed = System.getProperty("pay.seed");
        if (seed != null && !seed.isEmpty()) {
            Map<String, Object> o = new ConcurrentHashMap<>(Map.of("payOrderNo", seed, "payAmount", new BigDecimal("128.00"),
                    "bizOrderNo", "B" + seed, "bizOrderTitle", "班组服务费", "businessType", "PAYMENT", "bizAppId", "seed",
                    "tradeNo", seed, "goodsInfo", "班组服务费", "status", "TODO"));
            orders.put(seed, o);
        }
    }

    /** The v1 cashier's wallets: paymentMethodCode to name (PaySdk.PayType's codes). */
    static final Map<String, String> WALLETS = new LinkedHashMap<>();
    static {
        WALLETS.put("alipay", "支付宝");
        WALLETS.put("wxpay", "微信支付");
    }

    /** A v1 order for a business's trade: amount and goods as sent. */
    private Object prepareV1(Backend.Request r) {
        String amount = r.str("payAmount");
        if (amount == null || new BigDecimal(amount).signum() <= 0) throw new Backend.ApiError(400, "支付金额必须大于0");
        Map<String, Object> o = new ConcurrentHashMap<>();
        String no = "P" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        o.put("payOrderNo", no);
        o.put("bizAppId", r.required("bizAppId"));
        o.put("tradeNo", r.required("tradeNo"));
        o.put("payAmount", new BigDecimal(amount));
        o.put("goodsInfo", r.str("goodsInfo") == null ? "" : r.str("goodsInfo"));
        o.put("status", "TODO");
        orders.put(no, o);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[] {"bizAppId", "tradeNo", "payOrderNo"}) out.put(k, o.get(k));
        return out;
    }

    /** The v1 order that the three ids name together. */
    private Map<String, Object> orderV1(Backend.Request r) {
        Map<String, Object> o = order(r.required("payOrderNo"));
        if (!r.required("bizAppId").equals(o.get("bizAppId")) || !r.required("tradeNo").equals(o.get("tradeNo"))) {
            throw new Backend.ApiError(404, "支付单不存在");
        }
        return o;
    }

    private Object infoV1(Map<String, Object> o) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("payAmount", ((BigDecimal) o.get("payAmount")).toPlainString());
        out.put("goodsInfo", o.get("goodsInfo"));
        List<Map<String, Object>> ways = new ArrayList<>();
        for (Map.Entry<String, String> w : WALLETS.entrySet()) {
            Map<String, Object> way = new LinkedHashMap<>();
            way.put("paymentMethodCode", w.getKey());
            way.put("paymentMethodName", w.getValue());
            ways.add(way);
        }
        out.put("paymentMethodVOList", ways);
        return out;
    }

    /** The wallet's pay request for an unpaid v1 order; the order stays unpaid (no wallet answers here). */
    private Object confirmV1(Backend.Request r) {
        Map<String, Object> o = orderV1(r);
        String code = r.required("paymentMethodCode");
        if (!WALLETS.containsKey(code)) throw new Backend.ApiError(400, "不支持该支付方式");
        if ("SUCCESS".equals(o.get("status"))) throw new Backend.ApiError(400, "订单已支付");
        o.put("payMethod", WALLETS.get(code));
        String amount = ((BigDecimal) o.get("payAmount")).toPlainString();
        Map<String, Object> info = new LinkedHashMap<>();
        if ("alipay".equals(code)) {
            info.put("orderStr", "out_trade_no=" + o.get("payOrderNo") + "&total_amount=" + amount + "&subject=" + o.get("goodsInfo"));
        } else {
            info.put("appid", "wx-" + o.get("bizAppId"));
            info.put("partnerid", o.get("bizAppId"));
            info.put("prepayid", "wx" + o.get("payOrderNo"));
            info.put("package", "Sign=WXPay");
            info.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            info.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("payOrderNo", o.get("payOrderNo"));
        out.put("payInfo", info);
        return out;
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
