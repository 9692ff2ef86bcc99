// Part of the stand-in for the app's HTTP server (stubs/server): lease orders, device returns and
// ratings. bid_addorder, get_orderlist (orders I lease out), get_myorderlist (orders I rent),
// order_detail, order_tools_back, lease_order_complete, new_jiaoyi_list, edit_orderevaluateinfo
// (index/add/index_id), get_porderevaluatelist.
// An order is created in status 2 (租赁中); when the lessee has returned every device it is 4 (待评价);
// when both sides have rated it, 3 (已完成).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class Orders {

    private Orders() {
    }

    static void register(Map<String, StubServer.Handler> r) {
        r.put("bid_addorder", Orders::createOrders);
        r.put("get_orderlist", c -> list(c, false));
        r.put("get_myorderlist", c -> list(c, true));
        r.put("order_detail", Orders::detail);
        r.put("order_tools_back", Orders::toolBack);
        r.put("lease_order_complete", Orders::complete);
        r.put("new_jiaoyi_list", Orders::deals);
        r.put("edit_orderevaluateinfo", Orders::evaluate);
        r.put("get_porderevaluatelist", Orders::ratedList);
    }

    static String statusText(String status) {
        switch (status) {
            case "1":
                return "待签署";
            case "2":
                return "租赁中";
            case "3":
                return "已完成";
            case "4":
                return "待评价";
            case "5":
                return "已取消";
            default:
                return "";
        }
    }

    // ---- creating orders --------------------------------------------------------------------

    private static Map<String, Object> createOrders(Call c) {
        Data.User u = c.user();
        Data.Need n = c.data.needBySdn(c.str("sdn"));
        if (n == null || n.deleted) throw new Call.Refused("竞价不存在");
        Demands.refresh(n);
        if (n.userId != u.id) throw new Call.Refused("只有需求方可以下单");
        if (!n.status.equals("1") && !n.status.equals("2") && !n.status.equals("3")) {
            throw new Call.Refused("需求" + Demands.needStatusText(n.status) + "，不能下单");
        }
        JsonArray storedata = c.array("storedata");
        Map<Integer, Data.BidLine> latest = Demands.latestLines(n.bidding);
        List<Integer> bidders = new ArrayList<>();
        List<List<Data.Device>> chosen = new ArrayList<>();
        for (JsonElement e : storedata) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            int bidder = Data.parseId(o.has("webuser_id") && !o.get("webuser_id").isJsonNull() ? o.get("webuser_id").getAsString() : "");
            if (!latest.containsKey(bidder)) throw new Call.Refused("所选供应商未参与竞价");
            if (bidders.contains(bidder)) throw new Call.Refused("同一供应商只能选择一次");
            List<Data.Device> devs = new ArrayList<>();
            String ids = o.has("tools_data") && !o.get("tools_data").isJsonNull() ? o.get("tools_data").getAsString() : "";
            for (String id : Data.splitList(ids)) {
                Data.Device dev = c.data.devices.get(Data.parseId(id));
                if (dev == null || dev.deleted || dev.userId != bidder || dev.status.equals("3") || dev.status.equals("99")) {
                    throw new Call.Refused("所选设备不可用");
                }
                devs.add(dev);
            }
            if (devs.isEmpty()) throw new Call.Refused("请优先选择设备");
            bidders.add(bidder);
            chosen.add(devs);
        }
        if (bidders.isEmpty()) throw new Call.Refused("请优先选择设备");
        String firstId = "";
        for (int i = 0; i < bidders.size(); i++) {
            Data.Order o = newOrder(c, n, bidders.get(i), latest.get(bidders.get(i)), chosen.get(i));
            if (firstId.isEmpty()) firstId = String.valueOf(o.id);
        }
        n.status = "4";
        n.clinchtime = Data.now();
        n.updatetime = Data.nowSec();
        n.bidding.status = "4";
        return Call.ok("创建成功", Call.obj("order_id", firstId, "need_id", n.id));
    }

    private static Data.Order newOrder(Call c, Data.Need n, int bidder, Data.BidLine price, List<Data.Device> devs) {
        Data.Order o = new Data.Order();
        o.id = Data.newId(c.data.orders);
        o.orderNo = String.format("DD%s%04d", Data.today().replace("-", ""), o.id);
        o.userId = n.userId;
        o.providerId = bidder;
        o.needId = n.id;
        o.biddingId = n.bidding.id;
        o.createtime = Data.now();
        double total = Double.parseDouble(price.price);
        o.totalPrice = Data.money(total);
        for (Data.Device dev : devs) {
            Data.NeedTool tool = toolFor(n, dev);
            Data.OrderDetail d = new Data.OrderDetail();
            d.id = c.data.newOrderDetailId();
            d.orderId = o.id;
            d.deviceId = dev.id;
            d.needToolId = tool.id;
            d.num = Math.max(1, tool.number);
            d.price = Data.money(total / devs.size());
            d.totalPrice = d.price;
            d.leasedays = Math.max(0, Data.leadingInt(tool.f.get("lease_days"), 0));
            d.leaseStart = tool.f.getOrDefault("indate", "");
            Date start = Data.parseDate(d.leaseStart);
            d.leaseEnd = start == null ? "" : Data.format(new Date(start.getTime() + d.leasedays * 24L * 3600 * 1000), "yyyy-MM-dd");
            d.createtime = Data.nowSec();
            o.details.add(d);
            dev.status = "3";
            dev.updatetime = Data.nowSec();
        }
        c.data.orders.put(o.id, o);
        return o;
    }

    /** The need tool a device answers: the one whose class it shares, else the first. */
    private static Data.NeedTool toolFor(Data.Need n, Data.Device dev) {
        for (Data.NeedTool t : n.tools) {
            String third = t.f.getOrDefault("toolsclass_id_third", "");
            String first = t.f.getOrDefault("toolsclass_id", "");
            if (!third.isEmpty() && third.equals(dev.f.get("toolsclass_id_third"))) return t;
            if (!first.isEmpty() && first.equals(dev.f.get("toolsclass_id"))) return t;
        }
        return n.tools.get(0);
    }

    // ---- lists and details ------------------------------------------------------------------

    /** "1": this user's side may rate now; "2": it has rated; "0": neither. */
    static String goComment(Data.Order o, Data.User u) {
        Data.Evaluation mine = o.userId == u.id ? o.ping : o.huping;
        if (mine != null) return "2";
        return o.status.equals("4") ? "1" : "0";
    }

    private static Map<String, Object> row(Call c, Data.Order o, Data.User u) {
        Data.Need n = c.data.needs.get(o.needId);
        Data.Device first = o.details.isEmpty() ? null : c.data.devices.get(o.details.get(0).deviceId);
        return Call.obj(
                "id", String.valueOf(o.id),
                "order_no", o.orderNo,
                "status", o.status,
                "status_text", statusText(o.status),
                "order_name", n.f.getOrDefault("name", ""),
                "need_type", n.f.getOrDefault("need_type", ""),
                "company", n.f.getOrDefault("company", ""),
                "location_detail", n.f.getOrDefault("location_detail", ""),
                "order_total_price", o.totalPrice,
                "total_num", o.details.size(),
                "tools_name", first == null ? "" : first.f.get("title"),
                "createtime", o.createtime,
                "go_commet", goComment(o, u));
    }

    /** mine = the orders this user rents (get_myorderlist), else the orders this user leases out. */
    private static Map<String, Object> list(Call c, boolean mine) {
        Data.User u = c.user();
        String status = c.str("status");
        List<Data.Order> l = new ArrayList<>();
        for (Data.Order o : c.data.orders.values()) {
            if ((mine ? o.userId : o.providerId) != u.id) continue;
            if (!status.isEmpty() && !status.equals("0") && !status.equals(o.status)) continue;
            l.add(o);
        }
        Collections.reverse(l);
        List<Object> rows = new ArrayList<>();
        for (Data.Order o : c.page(l)) rows.add(row(c, o, u));
        return Call.ok(rows);
    }

    private static Data.Order partyOrder(Call c, Data.User u, String id) {
        Data.Order o = c.data.orders.get(Data.parseId(id));
        if (o == null || (o.userId != u.id && o.providerId != u.id)) throw new Call.Refused("订单不存在");
        return o;
    }

    private static Map<String, Object> detail(Call c) {
        Data.User u = c.user();
        Data.Order o = partyOrder(c, u, c.str("id"));
        Data.Need n = c.data.needs.get(o.needId);
        boolean lessee = o.userId == u.id;
        List<Object> details = new ArrayList<>();
        for (Data.OrderDetail d : o.details) {
            Data.Device dev = c.data.devices.get(d.deviceId);
            Data.NeedTool tool = c.data.needTool(d.needToolId);
            details.add(Call.obj(
                    "id", d.id,
                    "order_no", o.orderNo,
                    "webuser_id", o.userId,
                    "pwebuser_id", o.providerId,
                    "needtool_id", d.needToolId,
                    "order_id", o.id,
                    "tools_id", d.deviceId,
                    "tools_no", dev.toolsNo,
                    "num", d.num,
                    "price", d.price,
                    "total_price", d.totalPrice,
                    "tools_name", dev.f.get("title"),
                    "createtime", d.createtime,
                    "updatetime", null,
                    "leasedays", d.leasedays,
                    "lease_starttime", d.leaseStart,
                    "lease_endtime", d.leaseEnd,
                    "is_back", d.back ? 1 : 0,
                    "back_time", d.backTime,
                    "leibie", firstNonEmpty(dev.f.get("toolsclass_id_third"), dev.f.get("toolsclass_id")),
                    "sgbz", tool == null ? "" : tool.f.getOrDefault("ask_extra", ""),
                    "noodtool", tool == null ? null : Demands.toolJson(tool),
                    "tools_images", Stores.images(c, dev)));
        }
        Data.Store pstore = c.data.storeOf(o.providerId);
        Data.User provider = c.data.users.get(o.providerId);
        int go = Integer.parseInt(goComment(o, u));
        return Call.ok(Call.obj(
                "id", o.id,
                "order_no", o.orderNo,
                "webuser_id", o.userId,
                "pwebuser_id", o.providerId,
                "need_id", o.needId,
                "bidding_id", o.biddingId,
                "total_num", o.details.size(),
                "order_total_price", o.totalPrice,
                "status", o.status,
                "status_text", statusText(o.status),
                "is_delete", 0,
                "is_comment", o.ping == null ? 0 : 1,
                "is_pcomment", o.huping == null ? 0 : 1,
                "comment_time", o.ping == null ? "" : o.ping.createtime,
                "pcomment_time", o.huping == null ? "" : o.huping.createtime,
                "location_city", Stores.place(n.f.getOrDefault("need_sheng", ""), n.f.getOrDefault("need_shi", "")),
                "need_type", n.f.getOrDefault("need_type", ""),
                "location_detail", n.f.getOrDefault("location_detail", ""),
                "lng", n.f.getOrDefault("lng", ""),
                "lat", n.f.getOrDefault("lat", ""),
                "desc", n.f.getOrDefault("desc", ""),
                "ask_tools_city", n.f.getOrDefault("ask_tools_city", ""),
                "ask_legal_type", n.f.getOrDefault("ask_legal_type", ""),
                "ask_paper", n.f.getOrDefault("ask_paper", ""),
                "ask_extra", n.f.getOrDefault("ask_extra", ""),
                "contact_name", n.f.getOrDefault("contact_name", ""),
                "contact_mobile", n.f.getOrDefault("contact_mobile", ""),
                "createtime", o.createtime,
                "updatetime", null,
                "pwebuser_sure", 1,
                "pwebuser_sure_time", null,
                "season", null,
                "complete_time", o.completeTime,
                "go_commet", go,
                "go_commet_text", go == 1 ? "去评价" : go == 2 ? "查看评价" : "",
                "is_mywebuser", lessee ? 1 : 0,
                "company", n.f.getOrDefault("company", ""),
                "pcompany", pstore != null && !pstore.name.isEmpty() ? pstore.name : c.data.displayName(o.providerId),
                "pcontact_mobile", provider == null ? "" : provider.username,
                "order_button", lessee && o.status.equals("2") ? 1 : 0,
                "is_click_back", o.status.equals("2") ? 1 : 0,
                "order_button_str", lessee && o.status.equals("2") ? "提交并完成订单" : statusText(o.status),
                "order_button_arr", new ArrayList<>(),
                "detail", details));
    }

    private static String firstNonEmpty(String a, String b) {
        return a != null && !a.isEmpty() ? a : b == null ? "" : b;
    }

    // ---- returns ----------------------------------------------------------------------------

    private static void markBack(Call c, Data.OrderDetail d, String backTime) {
        d.back = true;
        d.backTime = backTime.isEmpty() ? Data.today() : backTime;
        Data.Device dev = c.data.devices.get(d.deviceId);
        dev.status = "6";
        dev.updatetime = Data.nowSec();
    }

    /** Every device back: the order waits for the ratings. */
    private static void afterReturn(Data.Order o) {
        for (Data.OrderDetail d : o.details) if (!d.back) return;
        o.status = "4";
        o.completeTime = Data.now();
    }

    private static Map<String, Object> toolBack(Call c) {
        Data.User u = c.user();
        Data.Order o = partyOrder(c, u, c.str("order_id"));
        if (o.userId != u.id) throw new Call.Refused("只有承租方可以归还设备");
        if (!o.status.equals("2")) throw new Call.Refused("订单" + statusText(o.status) + "，不能归还");
        Data.OrderDetail detail = null;
        for (Data.OrderDetail d : o.details) if (d.id == Data.parseId(c.str("orderdetail_id"))) detail = d;
        if (detail == null) throw new Call.Refused("订单设备不存在");
        if (detail.back) throw new Call.Refused("设备已归还");
        markBack(c, detail, c.str("back_time"));
        afterReturn(o);
        return Call.ok("归还成功", null);
    }

    private static Map<String, Object> complete(Call c) {
        Data.User u = c.user();
        Data.Order o = partyOrder(c, u, c.str("id"));
        if (o.userId != u.id) throw new Call.Refused("只有承租方可以完成订单");
        if (!o.status.equals("2")) throw new Call.Refused("订单" + statusText(o.status) + "，不能完成");
        for (Data.OrderDetail d : o.details) if (!d.back) markBack(c, d, "");
        afterReturn(o);
        return Call.ok("订单已完成", null);
    }

    private static Map<String, Object> deals(Call c) {
        c.user();
        List<Data.Order> all = new ArrayList<>(c.data.orders.values());
        Collections.reverse(all);
        List<Object> rows = new ArrayList<>();
        for (Data.Order o : c.page(all)) {
            Data.Need n = c.data.needs.get(o.needId);
            rows.add(Call.obj(
                    "name", n.f.getOrDefault("name", ""),
                    "company", n.f.getOrDefault("company", ""),
                    "address", n.f.getOrDefault("location_detail", ""),
                    "need_type", n.f.getOrDefault("need_type", ""),
                    "price", o.totalPrice,
                    "createtime", o.createtime));
        }
        return Call.ok(Call.obj("total", all.size(), "list", rows));
    }

    // ---- ratings ----------------------------------------------------------------------------

    static String stars(double v) {
        double r = Math.round(v * 10) / 10.0;
        return r == Math.rint(r) ? String.valueOf((long) r) : String.valueOf(r);
    }

    private static Map<String, Object> evaluate(Call c) {
        Data.User u = c.user();
        switch (c.str("type")) {
            case "index":
                return Call.ok(Call.obj(
                        "ping", Reference.ratingItems(Reference.PING_ITEMS),
                        "huping", Reference.ratingItems(Reference.HUPING_ITEMS)));
            case "add":
                return addRating(c, u);
            case "index_id":
                return ratingDetail(c, u);
            default:
                throw new Call.Refused("未知操作");
        }
    }

    private static Map<String, Object> addRating(Call c, Data.User u) {
        Data.Order o = partyOrder(c, u, c.str("order_id"));
        boolean lessee = o.userId == u.id;
        if ((lessee ? o.ping : o.huping) != null) throw new Call.Refused("您已评价过该订单");
        if (!o.status.equals("4")) throw new Call.Refused("订单" + statusText(o.status) + "，暂不能评价");
        List<String> items = lessee ? Reference.PING_ITEMS : Reference.HUPING_ITEMS;
        JsonArray given = c.array("evaluate_data");
        if (given.size() != items.size()) throw new Call.Refused("请为每一项评分");
        Data.Evaluation e = new Data.Evaluation();
        double sum = 0;
        for (int i = 0; i < items.size(); i++) {
            JsonElement el = given.get(i);
            Double v = el.isJsonPrimitive() ? Data.number(el.getAsString()) : null;
            if (v == null || v < 1 || v > 5) throw new Call.Refused("评分须在1到5星之间");
            e.titles.add(items.get(i));
            e.stars.add(stars(v));
            e.selections.add(Reference.STAR_LABELS[(int) Math.round(v) - 1]);
            sum += v;
        }
        e.total = stars(sum / items.size());
        e.createtime = Data.now();
        e.createtimeSec = Data.nowSec();
        if (lessee) {
            o.ping = e;
            updateStoreStar(c.data, o.providerId);
        } else {
            o.huping = e;
        }
        if (o.ping != null && o.huping != null) o.status = "3";
        return Call.ok("评价成功", null);
    }

    /** A store's star is the mean of the totals its renters gave. */
    private static void updateStoreStar(Data d, int providerId) {
        Data.Store s = d.storeOf(providerId);
        if (s == null) return;
        double sum = 0;
        int n = 0;
        for (Data.Order o : d.orders.values()) {
            if (o.providerId == providerId && o.ping != null) {
                sum += Double.parseDouble(o.ping.total);
                n++;
            }
        }
        if (n > 0) s.storestar = stars(sum / n);
    }

    private static List<Object> ratingItems(Data.Evaluation e) {
        List<Object> l = new ArrayList<>();
        if (e == null) return l;
        for (int i = 0; i < e.titles.size(); i++) {
            l.add(Call.obj("title", e.titles.get(i), "write_star", e.stars.get(i), "write_selection", e.selections.get(i)));
        }
        return l;
    }

    private static Map<String, Object> ratingDetail(Call c, Data.User u) {
        Data.Order o = partyOrder(c, u, c.str("order_id"));
        Data.Evaluation first = o.ping != null ? o.ping : o.huping;
        return Call.ok(Call.obj(
                "id", o.id,
                "webuser_id", o.userId,
                "pwebuser_id", o.providerId,
                "order_id", o.id,
                "order_no", o.orderNo,
                "content", null,
                "totalstar", o.ping == null ? "0" : o.ping.total,
                "star", o.ping == null ? "0" : o.ping.total,
                "ptotalstar", o.huping == null ? "0" : o.huping.total,
                "pstar", o.huping == null ? "0" : o.huping.total,
                "final_pstar", o.huping == null ? "0" : o.huping.total,
                "bz", null,
                "createtime", first == null ? 0 : first.createtimeSec,
                "updatetime", first == null ? 0 : first.createtimeSec,
                "evaluatejson_arr", Call.obj("ping", ratingItems(o.ping), "huping", ratingItems(o.huping)),
                "final_star1", o.ping == null ? "0" : o.ping.total,
                "final_star2", o.huping == null ? "0" : o.huping.total,
                "gqpd", 0,
                "final_star", new ArrayList<>()));
    }

    private static Map<String, Object> ratedList(Call c) {
        Data.User u = c.user();
        List<Data.Order> l = new ArrayList<>();
        for (Data.Order o : c.data.orders.values()) if (o.providerId == u.id && o.ping != null) l.add(o);
        l.sort((a, b) -> Long.compare(b.ping.createtimeSec, a.ping.createtimeSec));
        List<Object> rows = new ArrayList<>();
        for (Data.Order o : c.page(l)) {
            Data.Device dev = c.data.devices.get(o.details.get(0).deviceId);
            rows.add(Call.obj(
                    "order_id", o.id,
                    "order_no", o.orderNo,
                    "tools_name", dev.f.get("title"),
                    "createtime", o.ping.createtime,
                    "totalstar", o.ping.total,
                    "tools_images", Stores.images(c, dev)));
        }
        return Call.ok(rows);
    }
}
