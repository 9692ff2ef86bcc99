// Part of the stand-in for the app's HTTP server (stubs/server): demands (needs), responses and
// bidding. add_needinfo (needtype/add/edit/editindex/publish/delete), need_detail, apply_needbid,
// get_needlist (webneed/userlist/myapplylist), data_tj, in_bidding, ask_bidprice.
// A need is added unpublished (0); publish opens responses (1) and its bidding ("2" 竞价中) until
// its cut time or until the owner ends it ("终止需求" → 3 已截止); responders quote lower prices;
// the owner then picks bidders' devices and bid_addorder (Orders) turns them into orders.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Demands {

    /** The need's text fields, stored as sent by add_needinfo add/edit. */
    static final String[] NEED_FIELDS = {"name", "need_type", "company", "cuttime", "location_detail", "lng", "lat",
            "desc", "ask_tools_city", "ask_legal_type", "ask_paper", "ask_extra", "contact_name", "contact_mobile",
            "need_sheng", "need_shi", "need_qu", "reduce_min", "weigh_tools_price", "weigh_tools_pj", "weigh_store_pj"};
    /** A need tool's text fields (one tools_data item). */
    static final String[] TOOL_FIELDS = {"toolsclass_id", "toolsclass_id_second", "toolsclass_id_third", "tools_norms",
            "lease_type", "lease_days", "indate", "infeedesc", "wx_price", "userpeople_price", "userpeople_price_zd",
            "is_beyondprice", "ask_oli", "ask_food", "ask_extra", "startprice"};

    private Demands() {
    }

    static void register(Map<String, StubServer.Handler> r) {
        r.put("add_needinfo", Demands::needInfo);
        r.put("need_detail", Demands::needDetail);
        r.put("apply_needbid", Demands::apply);
        r.put("get_needlist", Demands::needList);
        r.put("data_tj", c -> Call.ok(rows(c, c.page(published(c, "", "", "", "")))));
        r.put("in_bidding", Demands::inBidding);
        r.put("ask_bidprice", Demands::askPrice);
    }

    static String needStatusText(String status) {
        switch (status) {
            case "0":
                return "未发布";
            case "1":
                return "响应中";
            case "2":
                return "竞价中";
            case "3":
                return "已截止";
            case "4":
                return "已成交";
            case "5":
                return "部分成交";
            case "6":
                return "已关闭";
            case "7":
                return "已取消";
            case "8":
                return "下单中";
            case "9":
                return "待发布";
            default:
                return "";
        }
    }

    static String bidStatusText(String status) {
        switch (status) {
            case "1":
                return "未开始";
            case "2":
                return "竞价中";
            case "3":
                return "已结束";
            case "4":
                return "已成交";
            default:
                return "";
        }
    }

    /** The cut time as a moment: a date alone means the end of that day. */
    static Date cutDate(Data.Need n) {
        String cut = n.f.getOrDefault("cuttime", "").trim();
        Date d = Data.parseDate(cut);
        if (d != null && !cut.contains(" ")) d = new Date(d.getTime() + 24L * 3600 * 1000 - 60 * 1000);
        return d;
    }

    /** Ends responding and bidding once the cut time has passed. */
    static void refresh(Data.Need n) {
        Date cut = cutDate(n);
        if (cut == null || cut.after(new Date())) return;
        if (n.status.equals("1") || n.status.equals("2")) n.status = "3";
        if (n.bidding != null && n.bidding.status.equals("2")) n.bidding.status = "3";
    }

    private static Data.Need findNeed(Call c, String id) {
        Data.Need n = c.data.needs.get(Data.parseId(id));
        if (n == null || n.deleted) throw new Call.Refused("需求不存在");
        refresh(n);
        return n;
    }

    private static Data.Need ownNeed(Call c, Data.User u) {
        Data.Need n = findNeed(c, c.str("need_id"));
        if (n.userId != u.id) throw new Call.Refused("无权操作此需求");
        return n;
    }

    /** A user may respond to others' needs once they have a device to offer. */
    static boolean mayRespond(Data d, Data.User u, Data.Need n) {
        if (n.userId == u.id) return false;
        for (Data.Device dev : d.devices.values()) if (dev.userId == u.id && !dev.deleted) return true;
        return false;
    }

    // ---- JSON shapes ------------------------------------------------------------------------

    /** A need tool in the shape of the toolsdata rows (NeedDetails, NeedDataEntity, XiangyingList, noodtool). */
    static Map<String, Object> toolJson(Data.NeedTool t) {
        Map<String, Object> m = Call.obj(
                "id", t.id,
                "need_id", t.needId,
                "webuser_id", t.userId);
        for (String k : TOOL_FIELDS) m.put(k, t.f.getOrDefault(k, ""));
        m.put("user_year", t.userYear);
        m.put("number", t.number);
        m.put("user_people", String.valueOf(t.userPeople)); // digits as text: read as int or, where declared Object, as the same text
        m.put("toolstar", 0);
        m.put("endprice", null);
        m.put("createtime", t.createtime);
        m.put("updatetime", t.createtime);
        m.put("sort", 0);
        m.put("status", "1");
        m.put("bid", null);
        m.put("is_bid", 0);
        return m;
    }

    /** A need in the shape NeedDetails.NeedBean / NeedDataEntity.NeedBean / XiangyingList.NeeddetailBean expect. */
    static Map<String, Object> needJson(Call c, Data.Need n, Data.User viewer) {
        Map<String, Object> m = Call.obj(
                "id", n.id,
                "need_no", n.needNo,
                "webuser_id", n.userId);
        for (String k : NEED_FIELDS) m.put(k, n.f.getOrDefault(k, ""));
        m.put("weigh_tools_price", Data.leadingInt(n.f.get("weigh_tools_price"), 0));
        m.put("weigh_tools_pj", Data.leadingInt(n.f.get("weigh_tools_pj"), 0));
        m.put("weigh_store_pj", Data.leadingInt(n.f.get("weigh_store_pj"), 0));
        m.put("location_city", Stores.place(n.f.getOrDefault("need_sheng", ""), n.f.getOrDefault("need_shi", "")));
        m.put("status", n.status);
        m.put("status_text", needStatusText(n.status));
        m.put("is_delete", n.deleted ? 1 : 0);
        m.put("createtime", n.createtime);
        m.put("updatetime", n.updatetime);
        m.put("clinchtime", n.clinchtime);
        Date cut = cutDate(n);
        m.put("cutordertime", cut == null ? 0 : cut.getTime() / 1000);
        m.put("sort", 0);
        m.put("startprice", n.tools.isEmpty() ? "" : n.tools.get(0).f.getOrDefault("startprice", ""));
        m.put("visit_num", n.visitNum);
        int applies = 0;
        for (Data.Apply a : c.data.applies.values()) if (a.needId == n.id) applies++;
        m.put("apply_num", applies);
        m.put("bid_sdn", n.bidding == null ? "" : n.bidding.sdn);
        m.put("is_no_edit", n.status.equals("0") || n.status.equals("9") ? 0 : 1);
        if (viewer != null) {
            Data.Apply a = c.data.applyOf(n.id, viewer.id);
            m.put("is_myneed", n.userId == viewer.id ? "1" : "0");
            // On the owner's own need "1" too: the details screen hides the bidding button on "0",
            // and the owner reaches the quoted devices (and the order) only through it.
            m.put("applystatus", a == null && n.userId != viewer.id ? "0" : "1");
            m.put("applytime", a == null ? "" : a.applytime);
            m.put("dismisstime", "");
            m.put("bid_limit", mayRespond(c.data, viewer, n) ? 1 : 0);
        }
        List<Object> tools = new ArrayList<>();
        for (Data.NeedTool t : n.tools) tools.add(toolJson(t));
        m.put("toolsdata", tools);
        return m;
    }

    /** A NeedListEntity row. */
    private static Map<String, Object> row(Data.Need n) {
        return Call.obj(
                "id", String.valueOf(n.id),
                "name", n.f.getOrDefault("name", ""),
                "need_no", n.needNo,
                "need_type", n.f.getOrDefault("need_type", ""),
                "company", n.f.getOrDefault("company", ""),
                "cuttime", n.f.getOrDefault("cuttime", ""),
                "status", n.status,
                "status_text", needStatusText(n.status),
                "location_city", Stores.place(n.f.getOrDefault("need_sheng", ""), n.f.getOrDefault("need_shi", "")),
                "createtime", n.createtime);
    }

    private static List<Object> rows(Call c, List<Data.Need> needs) {
        List<Object> l = new ArrayList<>();
        for (Data.Need n : needs) l.add(row(n));
        return l;
    }

    // ---- add_needinfo -----------------------------------------------------------------------

    private static Map<String, Object> needInfo(Call c) {
        Data.User u = c.user();
        switch (c.str("type")) {
            case "needtype":
                return Call.ok(Call.obj(
                        "need_type", Reference.NEED_TYPES,
                        "company", Reference.NEED_COMPANIES,
                        "askpaper", Reference.NEED_PAPERS,
                        "asklegal", Reference.NEED_LEGALS));
            case "add":
                return add(c, u);
            case "edit": {
                Data.Need n = ownNeed(c, u);
                if (!n.status.equals("0") && !n.status.equals("9")) throw new Call.Refused("已发布的需求不可编辑");
                List<Data.NeedTool> tools = tools(c, u, n);
                for (String k : NEED_FIELDS) if (c.has(k)) n.f.put(k, clean(c.str(k)));
                if (!tools.isEmpty()) n.tools = tools;
                n.updatetime = Data.nowSec();
                return Call.ok("修改成功", Call.obj("need_id", n.id));
            }
            case "editindex": {
                Data.Need n = ownNeed(c, u);
                return Call.ok(Call.obj("need", needJson(c, n, u)));
            }
            case "publish": {
                Data.Need n = ownNeed(c, u);
                if (n.status.equals("0") || n.status.equals("9")) {
                    Date cut = cutDate(n);
                    if (cut != null && !cut.after(new Date())) throw new Call.Refused("截止时间已过，请修改后再发布");
                    n.status = "1";
                    n.bidding.status = "2";
                    n.bidding.startTime = Data.format(new Date(), "yyyy-MM-dd HH:mm");
                    n.bidding.endTime = cut == null ? "" : Data.format(cut, "yyyy-MM-dd HH:mm");
                    n.updatetime = Data.nowSec();
                    return Call.ok("发布成功", null);
                }
                if (n.status.equals("1") || n.status.equals("2")) {
                    n.status = "3";
                    n.bidding.status = "3";
                    n.bidding.endTime = Data.format(new Date(), "yyyy-MM-dd HH:mm");
                    n.updatetime = Data.nowSec();
                    return Call.ok("需求已终止", null);
                }
                throw new Call.Refused("当前状态不可操作");
            }
            case "delete": {
                Data.Need n = ownNeed(c, u);
                if (n.status.equals("4") || n.status.equals("5")) throw new Call.Refused("已成交的需求不能删除");
                n.deleted = true;
                n.updatetime = Data.nowSec();
                return Call.ok("删除成功", null);
            }
            default:
                throw new Call.Refused("未知操作");
        }
    }

    private static String clean(String s) {
        return s.equals("null") ? "" : s;
    }

    private static Map<String, Object> add(Call c, Data.User u) {
        if (!c.has("name")) throw new Call.Refused("请输入项目名称");
        Data.Need n = new Data.Need();
        n.id = Data.newId(c.data.needs);
        List<Data.NeedTool> tools = tools(c, u, n);
        if (tools.isEmpty()) throw new Call.Refused("请添加设备需求");
        n.userId = u.id;
        n.needNo = String.format("XQ%s%04d", Data.today().replace("-", ""), n.id);
        for (String k : NEED_FIELDS) n.f.put(k, clean(c.str(k)));
        n.tools = tools;
        n.createtime = Data.now();
        n.updatetime = Data.nowSec();
        Data.Bidding b = new Data.Bidding();
        b.id = n.id;
        b.needId = n.id;
        b.sdn = String.format("JJ%s%04d", Data.today().replace("-", ""), n.id);
        n.bidding = b;
        c.data.needs.put(n.id, n);
        return Call.ok("发布成功", Call.obj("need_id", n.id));
    }

    /** The tools_data items of an add/edit request (JSON array, or JSON text in a form field). */
    private static List<Data.NeedTool> tools(Call c, Data.User u, Data.Need n) {
        List<Data.NeedTool> l = new ArrayList<>();
        JsonArray arr = c.array("tools_data");
        for (JsonElement e : arr) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            Data.NeedTool t = new Data.NeedTool();
            t.id = c.data.newNeedToolId();
            t.needId = n.id;
            t.userId = u.id;
            t.createtime = Data.nowSec();
            for (String k : TOOL_FIELDS) t.f.put(k, text(o, k));
            t.userYear = Math.max(0, Data.leadingInt(text(o, "user_year"), 0));
            t.number = Math.max(0, Data.leadingInt(text(o, "number"), 0));
            t.userPeople = Math.max(0, Data.leadingInt(text(o, "user_people"), 0));
            l.add(t);
        }
        return l;
    }

    private static String text(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return "";
        return clean(e.getAsString().trim());
    }

    // ---- need_detail, apply_needbid ---------------------------------------------------------

    private static Map<String, Object> needDetail(Call c) {
        Data.User u = c.user();
        Data.Need n = findNeed(c, c.str("need_id"));
        boolean unpublished = n.status.equals("0") || n.status.equals("9");
        if (unpublished && n.userId != u.id) throw new Call.Refused("需求不存在");
        n.visitNum++;
        return Call.ok(Call.obj("need", needJson(c, n, u)));
    }

    private static Map<String, Object> apply(Call c) {
        Data.User u = c.user();
        Data.Need n = findNeed(c, c.str("need_id"));
        if (n.userId == u.id) throw new Call.Refused("不能响应自己的需求");
        if (!n.status.equals("1") && !n.status.equals("2")) throw new Call.Refused("该需求当前不可响应");
        if (!mayRespond(c.data, u, n)) throw new Call.Refused("您暂无资格响应此需求");
        if (c.data.applyOf(n.id, u.id) != null) throw new Call.Refused("您已响应过该需求");
        Double price = Data.number(c.str("price"));
        if (price == null || price <= 0) throw new Call.Refused("请输入正确的响应价格");
        Data.Apply a = new Data.Apply();
        a.id = Data.newId(c.data.applies);
        a.needId = n.id;
        a.userId = u.id;
        a.price = Data.money(price);
        a.applytime = Data.now();
        c.data.applies.put(a.id, a);
        Data.BidLine line = new Data.BidLine();
        line.userId = u.id;
        line.price = a.price;
        line.originalPrice = a.price;
        line.reducePrice = "0";
        line.first = true;
        line.createtime = a.applytime;
        n.bidding.lines.add(line);
        return Call.ok("响应成功", null);
    }

    // ---- get_needlist -----------------------------------------------------------------------

    /** Others' and own published needs for the demand hall, newest first, with its filters. */
    private static List<Data.Need> published(Call c, String type, String status, String sheng, String shi) {
        List<Data.Need> l = new ArrayList<>();
        for (Data.Need n : c.data.needs.values()) {
            refresh(n);
            if (n.deleted || n.status.equals("0") || n.status.equals("9")) continue;
            if (!type.isEmpty() && !type.equals(n.f.get("need_type"))) continue;
            if (!status.isEmpty() && !status.equals(n.status) && !(status.equals("1") && n.status.equals("2"))) continue;
            String where = n.f.getOrDefault("need_sheng", "") + n.f.getOrDefault("need_shi", "")
                    + n.f.getOrDefault("location_detail", "");
            if (!sheng.isEmpty() && !where.contains(Data.areaKey(sheng))) continue;
            if (!shi.isEmpty() && !where.contains(Data.areaKey(shi))) continue;
            l.add(n);
        }
        Collections.reverse(l);
        return l;
    }

    private static Map<String, Object> needList(Call c) {
        Data.User u = c.user();
        switch (c.str("type")) {
            case "webneed":
                return Call.ok(rows(c, c.page(published(c, c.str("needtype"), c.str("needstatus"),
                        c.str("needarea_sheng"), c.str("needarea_shi")))));
            case "userlist": {
                String status = c.str("status");
                List<Data.Need> mine = new ArrayList<>();
                for (Data.Need n : c.data.needs.values()) {
                    refresh(n);
                    if (n.deleted || n.userId != u.id) continue;
                    if (!status.isEmpty() && !status.equals("-1") && !status.equals(n.status)) continue;
                    mine.add(n);
                }
                Collections.reverse(mine);
                return Call.ok(rows(c, c.page(mine)));
            }
            case "myapplylist": {
                List<Data.Apply> mine = new ArrayList<>();
                for (Data.Apply a : c.data.applies.values()) if (a.userId == u.id) mine.add(a);
                Collections.reverse(mine);
                List<Object> l = new ArrayList<>();
                for (Data.Apply a : c.page(mine)) {
                    Data.Need n = c.data.needs.get(a.needId);
                    refresh(n);
                    Map<String, Object> need = needJson(c, n, null);
                    Object tools = need.remove("toolsdata");
                    l.add(Call.obj(
                            "id", a.id,
                            "need_id", a.needId,
                            "webuser_id", a.userId,
                            "status", "1",
                            "is_delete", n.deleted ? 1 : 0,
                            "applytime", a.applytime,
                            "dismisstime", null,
                            "tools", null,
                            "price", a.price,
                            "needdetail", need,
                            "toolsdata", tools));
                }
                return Call.ok(l);
            }
            default:
                throw new Call.Refused("未知列表类型");
        }
    }

    // ---- bidding ----------------------------------------------------------------------------

    /** Each bidder's latest line, in order of first response. */
    static Map<Integer, Data.BidLine> latestLines(Data.Bidding b) {
        Map<Integer, Data.BidLine> m = new LinkedHashMap<>();
        for (Data.BidLine l : b.lines) m.put(l.userId, l);
        return m;
    }

    /** The bidder's devices on offer: not deleted, not rented; those of a class the need asks for first. */
    static List<Data.Device> offeredDevices(Data d, int userId, Data.Need n) {
        List<Data.Device> match = new ArrayList<>();
        List<Data.Device> other = new ArrayList<>();
        for (Data.Device dev : d.devices.values()) {
            if (dev.userId != userId || dev.deleted || dev.status.equals("3") || dev.status.equals("99")) continue;
            boolean fits = false;
            for (Data.NeedTool t : n.tools) {
                for (String k : Arrays.asList("toolsclass_id", "toolsclass_id_second", "toolsclass_id_third")) {
                    String want = t.f.getOrDefault(k, "");
                    if (!want.isEmpty() && (want.equals(dev.f.get("toolsclass_id")) || want.equals(dev.f.get("toolsclass_id_second"))
                            || want.equals(dev.f.get("toolsclass_id_third")))) {
                        fits = true;
                    }
                }
            }
            (fits ? match : other).add(dev);
        }
        match.addAll(other);
        return match;
    }

    private static Data.Need needOfSdn(Call c) {
        Data.Need n = c.data.needBySdn(c.str("sdn"));
        if (n == null || n.deleted) throw new Call.Refused("竞价不存在");
        refresh(n);
        return n;
    }

    private static Map<String, Object> inBidding(Call c) {
        Data.User u = c.user();
        Data.Need n = needOfSdn(c);
        Data.Bidding b = n.bidding;
        Map<Integer, Data.BidLine> latest = latestLines(b);
        Data.BidLine mine = latest.get(u.id);
        Double lowest = null;
        Double firstLowest = null;
        for (Data.BidLine l : latest.values()) {
            double p = Double.parseDouble(l.price);
            if (lowest == null || p < lowest) lowest = p;
        }
        for (Data.BidLine l : b.lines) {
            if (!l.first) continue;
            double p = Double.parseDouble(l.price);
            if (firstLowest == null || p < firstLowest) firstLowest = p;
        }
        String start = n.tools.isEmpty() ? "" : n.tools.get(0).f.getOrDefault("startprice", "");
        List<Object> detail = new ArrayList<>();
        for (int i = b.lines.size() - 1; i >= 0; i--) {
            Data.BidLine l = b.lines.get(i);
            detail.add(Call.obj(
                    "name", c.data.displayName(l.userId),
                    "webuser_id", l.userId,
                    "price", l.price,
                    "original_price", l.originalPrice,
                    "reduce_price", l.reducePrice,
                    "createtime", l.createtime));
        }
        List<Object> result = new ArrayList<>();
        for (Data.BidLine l : latest.values()) {
            List<Object> tools = new ArrayList<>();
            for (Data.Device dev : offeredDevices(c.data, l.userId, n)) {
                tools.add(Call.obj(
                        "id", String.valueOf(dev.id),
                        "title", dev.f.get("title"),
                        "tools_no", dev.toolsNo,
                        "norms", dev.f.get("norms"),
                        "lease_price", dev.f.get("lease_price"),
                        "images", Stores.images(c, dev)));
            }
            if (tools.isEmpty()) continue;
            Data.Store s = c.data.storeOf(l.userId);
            int count = 0;
            for (Data.BidLine x : b.lines) if (x.userId == l.userId) count++;
            result.add(Call.obj(
                    "webuser_id", String.valueOf(l.userId),
                    "bidding_id", String.valueOf(b.id),
                    "end_price", l.price,
                    "baojia_time", l.createtime,
                    "store", Call.obj("name", s != null && !s.name.isEmpty() ? s.name : c.data.displayName(l.userId)),
                    "bid_detail_count", count,
                    "tool_data", tools));
        }
        return Call.ok(Call.obj(
                "status", b.status,
                "biddesc", Reference.BID_RULES,
                "is_mybid", n.userId == u.id ? 1 : 0,
                "is_bid", mine == null ? 0 : 1,
                "my_price", mine == null ? "0" : mine.price,
                "now_price", lowest == null ? (start.isEmpty() ? "0" : start) : Data.money(lowest),
                "first_price", firstLowest == null ? "0" : Data.money(firstLowest),
                "need_id", n.id,
                "order_id", "",
                "bid", Call.obj(
                        "id", b.id,
                        "bid_sdn", b.sdn,
                        "need_id", n.id,
                        "status", b.status,
                        "status_text", bidStatusText(b.status),
                        "start_time", b.startTime,
                        "end_time", b.endTime,
                        "reduce_min", n.f.getOrDefault("reduce_min", "")),
                "biddetail", detail,
                "bid_result", result));
    }

    private static Map<String, Object> askPrice(Call c) {
        Data.User u = c.user();
        Data.Need n = needOfSdn(c);
        Data.Bidding b = n.bidding;
        if (!b.status.equals("2")) throw new Call.Refused("竞价" + bidStatusText(b.status) + "，不能报价");
        if (n.userId == u.id) throw new Call.Refused("不能对自己的需求报价");
        Data.BidLine last = latestLines(b).get(u.id);
        if (last == null) throw new Call.Refused("请先响应该需求");
        Double price = Data.number(c.str("price"));
        if (price == null || price <= 0) throw new Call.Refused("请输入正确的报价");
        double before = Double.parseDouble(last.price);
        if (price >= before) throw new Call.Refused("报价需低于您的上次报价" + last.price);
        double step = Data.number(n.f.getOrDefault("reduce_min", "")) == null ? 0 : Data.number(n.f.get("reduce_min"));
        if (before - price < step) throw new Call.Refused("每次降价不少于" + Data.money(step) + "元");
        Data.BidLine line = new Data.BidLine();
        line.userId = u.id;
        line.price = Data.money(price);
        line.originalPrice = last.price;
        line.reducePrice = Data.money(before - price);
        line.createtime = Data.now();
        b.lines.add(line);
        return Call.ok("报价成功", "报价成功");
    }
}
