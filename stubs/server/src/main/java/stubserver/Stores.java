// Part of the stand-in for the app's HTTP server (stubs/server): stores and devices.
// get_storelist, store_detail, get_storeinfo (index/open/edit), edit_storeroom, get_storebarlist,
// add_toolsinfo (toolstype/add/edit/editindex/delete), get_webusertoolslist, tools_detail.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Stores {

    /** The text fields add_toolsinfo add/edit stores as sent. */
    private static final String[] DEVICE_FIELDS = {"title", "toolsclass_id", "toolsclass_id_second",
            "toolsclass_id_third", "norms", "desc", "makecj", "outfactory_date", "frame_no", "engine_no", "lease_price",
            "lease_type", "content", "enterprice_type", "is_oli", "oli_type", "is_food", "food_type", "sheng", "shi",
            "qu", "video_file", "special_image", "tools_city"};
    private static final List<String> DEVICE_STATUSES = Arrays.asList("1", "2", "3", "4", "5", "6", "99");
    private static final String[] STARS = {"一星", "二星", "三星", "四星", "五星"};

    private Stores() {
    }

    static void register(Map<String, StubServer.Handler> r) {
        r.put("get_storelist", Stores::storeList);
        r.put("store_detail", Stores::storeDetail);
        r.put("get_storeinfo", Stores::storeInfo);
        r.put("edit_storeroom", Stores::openWarehouse);
        r.put("get_storebarlist", c -> {
            c.user();
            return Call.ok(Reference.storeBars());
        });
        r.put("add_toolsinfo", Stores::toolsInfo);
        r.put("get_webusertoolslist", Stores::myDevices);
        r.put("tools_detail", Stores::deviceDetail);
    }

    // ---- stores -----------------------------------------------------------------------------

    /** Where a user is: the profile's province and city. */
    static String homeCity(Data d, int userId) {
        Data.User u = d.users.get(userId);
        if (u == null) return "";
        return place(u.info.getOrDefault("sheng", ""), u.info.getOrDefault("shi", ""));
    }

    static String place(String sheng, String shi) {
        if (sheng.equals(shi)) return shi;
        return sheng + shi;
    }

    private static boolean listed(Data.Store s) {
        return s.status.equals("2") && !s.name.isEmpty();
    }

    private static Map<String, Object> storeList(Call c) {
        c.user();
        String type = c.str("storetype");
        String star = c.str("storestar");
        String sheng = c.str("storearea_sheng");
        String shi = c.str("storearea_shi");
        int starValue = Arrays.asList(STARS).indexOf(star) + 1;
        if (starValue == 0 && !star.isEmpty()) starValue = Data.leadingInt(star, 0);
        List<Object> rows = new ArrayList<>();
        List<Data.Store> all = new ArrayList<>(c.data.stores.values());
        Collections.reverse(all);
        List<Data.Store> matched = new ArrayList<>();
        for (Data.Store s : all) {
            if (!listed(s)) continue;
            if (!type.isEmpty() && !Data.splitList(s.storetype).contains(type)) continue;
            if (starValue > 0 && Math.round(Float.parseFloat(s.storestar)) != starValue) continue;
            String city = homeCity(c.data, s.userId);
            if (!sheng.isEmpty() && !city.contains(Data.areaKey(sheng))) continue;
            if (!shi.isEmpty() && !city.contains(Data.areaKey(shi))) continue;
            matched.add(s);
        }
        for (Data.Store s : c.page(matched)) {
            rows.add(Call.obj(
                    "id", String.valueOf(s.id),
                    "name", s.name,
                    "home_city", homeCity(c.data, s.userId),
                    "storetype", Data.splitList(s.storetype),
                    "logo_image", logo(c.data, s),
                    "storestar", s.storestar,
                    "desc", s.desc));
        }
        return Call.ok(rows);
    }

    /** The store has no logo of its own in the app; its owner's avatar stands for it. */
    private static String logo(Data d, Data.Store s) {
        Data.User u = d.users.get(s.userId);
        return u == null ? "" : u.avatar;
    }

    private static Map<String, Object> storeDetail(Call c) {
        c.user();
        Data.Store s = c.data.stores.get(Data.parseId(c.str("store_id")));
        if (s == null || !s.status.equals("2")) throw new Call.Refused("店铺不存在");
        List<Object> tools = new ArrayList<>();
        for (Data.Device dev : c.data.devices.values()) {
            if (dev.userId != s.userId || dev.deleted || !dev.status.equals("1")) continue;
            tools.add(Call.obj(
                    "id", dev.id,
                    "title", dev.f.get("title"),
                    "location_city", locationCity(dev),
                    "status", dev.status,
                    "status_text", deviceStatusText(dev.status),
                    "norms", dev.f.get("norms"),
                    "lease_price", dev.f.get("lease_price"),
                    "lease_type", dev.f.get("lease_type"),
                    "images", images(c, dev)));
        }
        return Call.ok(Call.obj(
                "store", Call.obj(
                        "id", s.id,
                        "name", s.name,
                        "logo_image", logo(c.data, s),
                        "desc", s.desc,
                        "introduce", s.introduce,
                        "service", s.service,
                        "storetype", s.storetype,
                        "storestar", s.storestar,
                        "home_city", homeCity(c.data, s.userId)),
                "tool", tools,
                "storebar", Reference.storeBars()));
    }

    private static Map<String, Object> storeInfo(Call c) {
        Data.User u = c.user();
        Data.Store s = c.data.storeOf(u.id);
        switch (c.str("type")) {
            case "index": {
                Map<String, Object> m = Call.obj(
                        "status", s == null ? "1" : s.status,
                        "room_status", u.roomStatus,
                        "name", s == null ? "" : s.name,
                        "desc", s == null ? "" : s.desc,
                        "introduce", s == null ? "" : s.introduce,
                        "service", s == null ? "" : s.service,
                        "storetype", s == null ? "" : String.join(",", Data.splitList(s.storetype)));
                if (s != null) {
                    m.put("id", s.id);
                    m.put("logo_image", logo(c.data, s));
                    m.put("storestar", s.storestar);
                }
                return Call.ok(m);
            }
            case "open":
                if (s != null && s.status.equals("2")) throw new Call.Refused("店铺已开通");
                if (s == null) {
                    s = new Data.Store();
                    s.id = Data.newId(c.data.stores);
                    s.userId = u.id;
                    s.createtime = Data.now();
                    c.data.stores.put(s.id, s);
                }
                s.status = "2";
                return Call.ok("开通成功", null);
            case "edit":
                if (s == null || !s.status.equals("2")) throw new Call.Refused("请先开通店铺");
                if (!c.has("name")) throw new Call.Refused("请输入店铺名称");
                if (Data.splitList(c.str("storetype")).isEmpty()) throw new Call.Refused("请选择店铺经营类别");
                s.name = c.str("name");
                s.desc = c.str("desc");
                s.introduce = c.str("introduce");
                s.service = c.str("service");
                s.storetype = String.join(",", Data.splitList(c.str("storetype")));
                return Call.ok("保存成功", null);
            default:
                throw new Call.Refused("未知操作");
        }
    }

    private static Map<String, Object> openWarehouse(Call c) {
        Data.User u = c.user();
        if (u.roomStatus.equals("2")) throw new Call.Refused("您已开通仓库");
        u.roomStatus = "2";
        return Call.ok("开通成功", null);
    }

    // ---- devices ----------------------------------------------------------------------------

    static String deviceStatusText(String status) {
        switch (status) {
            case "1":
                return "上架";
            case "2":
                return "仓库中";
            case "3":
                return "租用中";
            case "4":
                return "维修中";
            case "5":
                return "保养中";
            case "6":
                return "租用结束待归还";
            case "99":
                return "拉黑";
            default:
                return "";
        }
    }

    static String locationCity(Data.Device dev) {
        return place(dev.f.getOrDefault("sheng", ""), dev.f.getOrDefault("shi", ""));
    }

    /** The device's pictures, never empty (callers take get(0)). */
    static List<String> images(Call c, Data.Device dev) {
        if (!dev.images.isEmpty()) return new ArrayList<>(dev.images);
        return new ArrayList<>(List.of(c.url("seed-device.png")));
    }

    /** A device in the shape of DeviceListEntity / DevicesMessageEntity / StoreToolsDetailsEntity rows. */
    static Map<String, Object> deviceJson(Call c, Data.Device dev) {
        Data.Store s = c.data.storeOf(dev.userId);
        return Call.obj(
                "id", dev.id,
                "title", dev.f.get("title"),
                "tools_no", dev.toolsNo,
                "toolsclass_id", dev.f.get("toolsclass_id"),
                "toolsclass_id_second", dev.f.get("toolsclass_id_second"),
                "toolsclass_id_third", dev.f.get("toolsclass_id_third"),
                "toolstar", "",
                "weigh", 0,
                "desc", dev.f.get("desc"),
                "norms", dev.f.get("norms"),
                "location_city", locationCity(dev),
                "outfactory_date", dev.f.get("outfactory_date"),
                "toolsask", "",
                "makecj", dev.f.get("makecj"),
                "frame_no", dev.f.get("frame_no"),
                "engine_no", dev.f.get("engine_no"),
                "lease_price", dev.f.get("lease_price"),
                "special_image", dev.f.get("special_image"),
                "status", dev.status,
                "status_text", deviceStatusText(dev.status),
                "webuser_id", dev.userId,
                "store_id", s == null ? "" : String.valueOf(s.id),
                "storeroom_id", "",
                "video_file", dev.f.get("video_file"),
                "content", dev.f.get("content"),
                "lease_type", dev.f.get("lease_type"),
                "work_month", dev.workMonth,
                "enterprice_type", dev.f.get("enterprice_type"),
                "need_people", dev.needPeople,
                "is_oli", dev.f.get("is_oli"),
                "oli_type", dev.f.get("oli_type"),
                "is_food", dev.f.get("is_food"),
                "food_type", dev.f.get("food_type"),
                "is_delete", dev.deleted ? 1 : 0,
                "createtime", dev.createtime,
                "updatetime", dev.updatetime,
                "videotime", "",
                "storebar_id", dev.storebarId,
                "sheng", dev.f.get("sheng"),
                "shi", dev.f.get("shi"),
                "qu", dev.f.get("qu"),
                "tools_city", dev.f.get("tools_city"),
                "bz", null,
                "order_sl", null,
                "video_days", 0,
                "video_status", "",
                "images", images(c, dev));
    }

    private static Data.Device ownDevice(Call c, Data.User u) {
        Data.Device dev = c.data.devices.get(Data.parseId(c.str("id")));
        if (dev == null || dev.deleted || dev.userId != u.id) throw new Call.Refused("设备不存在");
        return dev;
    }

    private static Map<String, Object> toolsInfo(Call c) {
        Data.User u = c.user();
        switch (c.str("type")) {
            case "toolstype": {
                List<Object> classes = new ArrayList<>();
                for (String[][] top : Reference.TOOL_CLASSES) classes.add(Call.obj("name", top[0][0]));
                return Call.ok(Call.obj(
                        "storebar", Reference.storeBars(),
                        "toolsclass", classes,
                        "toolstitles", Reference.TOOL_TITLES,
                        "leasetype", Reference.LEASE_TYPES,
                        "infeedesc", Reference.INFEE_DESC,
                        "askoli", Reference.ASK_OLI,
                        "askfood", Reference.ASK_FOOD));
            }
            case "add": {
                Data.Device dev = new Data.Device();
                dev.id = Data.newId(c.data.devices);
                dev.userId = u.id;
                dev.toolsNo = String.format("SB%s%04d", Data.today().replace("-", ""), dev.id);
                dev.createtime = Data.now();
                fill(c, dev);
                c.data.devices.put(dev.id, dev);
                return Call.ok("添加成功", null);
            }
            case "edit": {
                Data.Device dev = ownDevice(c, u);
                fill(c, dev);
                return Call.ok("修改成功", null);
            }
            case "editindex":
                return Call.ok(deviceJson(c, ownDevice(c, u)));
            case "delete": {
                Data.Device dev = ownDevice(c, u);
                if (dev.status.equals("3")) throw new Call.Refused("设备租用中，不能删除");
                dev.deleted = true;
                dev.updatetime = Data.nowSec();
                return Call.ok("删除成功", null);
            }
            default:
                throw new Call.Refused("未知操作");
        }
    }

    /** Checks and copies the add/edit fields into the device. */
    private static void fill(Call c, Data.Device dev) {
        if (!c.has("title")) throw new Call.Refused("请输入设备名称");
        List<String> images = Data.splitList(c.str("images"));
        String status = c.has("status") ? c.str("status") : "1";
        for (String code : DEVICE_STATUSES) if (deviceStatusText(code).equals(status)) status = code;
        if (!DEVICE_STATUSES.contains(status)) throw new Call.Refused("设备状态不正确");
        for (String k : DEVICE_FIELDS) dev.f.put(k, c.str(k));
        dev.images = images;
        dev.status = status;
        dev.storebarId = Math.max(0, c.integer("storebar_id", 0));
        dev.workMonth = Math.max(0, c.integer("work_month", 0));
        dev.needPeople = Math.max(0, c.integer("need_people", 0));
        dev.updatetime = Data.nowSec();
    }

    private static Map<String, Object> myDevices(Call c) {
        Data.User u = c.user();
        String status = c.str("status");
        List<Data.Device> mine = new ArrayList<>();
        for (Data.Device dev : c.data.devices.values()) {
            if (dev.userId != u.id || dev.deleted) continue;
            if (!status.isEmpty() && !status.equals("-1") && !status.equals("0") && !dev.status.equals(status)) continue;
            mine.add(dev);
        }
        Collections.reverse(mine);
        List<Object> rows = new ArrayList<>();
        for (Data.Device dev : c.page(mine)) rows.add(deviceJson(c, dev));
        return Call.ok(rows);
    }

    private static Map<String, Object> deviceDetail(Call c) {
        c.user();
        Data.Device dev = c.data.devices.get(Data.parseId(c.str("id")));
        if (dev == null || dev.deleted) throw new Call.Refused("设备不存在");
        return Call.ok(deviceJson(c, dev));
    }
}
