// Part of the stand-in for the app's HTTP server (stubs/server): the in-memory data store. Every
// record the app creates (users, stores, devices, demands, responses, bids, orders, ratings, forum
// posts, uploads) lives here; the seeded reference data is put in by Reference.seed.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Data {

    static final class User {
        int id;
        String username;       // the mobile number
        String passwordHash;
        String nickname;
        String avatar = "";
        String createtime;
        String status = "0";   // 0 未完善资料, 1 已完善资料
        /** Verification info from add_webuserinfo (realname, company_name, sheng, ...); empty until sent. */
        Map<String, String> info = new LinkedHashMap<>();
        String roomStatus = "1"; // warehouse: 1 未开通, 2 已开通
    }

    static final class SmsCode {
        String code;
        String purpose; // register | password
        long expires;
    }

    static final class Store {
        int id;
        int userId;
        String status = "2"; // 1 未开通, 2 已开通, 3 已关闭
        String name = "";
        String desc = "";
        String introduce = "";
        String service = "";
        String storetype = ""; // comma-joined type titles
        String storestar = "5";
        String createtime;
    }

    static final class Device {
        int id;
        String toolsNo;
        int userId;
        Map<String, String> f = new LinkedHashMap<>(); // the text fields as sent by add_toolsinfo
        int storebarId;
        int workMonth;
        int needPeople;
        String status = "1";
        List<String> images = new ArrayList<>();
        boolean deleted;
        String createtime;
        long updatetime;
    }

    static final class Need {
        int id;
        String needNo;
        int userId;
        Map<String, String> f = new LinkedHashMap<>(); // the text fields as sent by add_needinfo
        String status = "0";
        boolean deleted;
        int visitNum;
        String createtime;
        long updatetime;
        String clinchtime;
        List<NeedTool> tools = new ArrayList<>();
        Bidding bidding;
    }

    static final class NeedTool {
        int id;
        int needId;
        int userId;
        Map<String, String> f = new LinkedHashMap<>();
        int userYear;
        int number;
        int userPeople;
        long createtime;
    }

    static final class Apply {
        int id;
        int needId;
        int userId;
        String price;
        String applytime;
    }

    static final class Bidding {
        int id;
        String sdn;
        int needId;
        String status = "1"; // 1 未开始, 2 竞价中, 3 已结束, 4 已成交
        String startTime = "";
        String endTime = "";
        List<BidLine> lines = new ArrayList<>();
    }

    static final class BidLine {
        int userId;
        String price;
        String originalPrice;
        String reducePrice;
        boolean first;
        String createtime;
    }

    static final class Order {
        int id;
        String orderNo;
        int userId;     // the lessee (need owner)
        int providerId; // the lessor (bidder)
        int needId;
        int biddingId;
        String status = "2"; // 1 待签署, 2 租赁中, 3 已完成, 4 待评价, 5 已取消
        String totalPrice;
        String createtime;
        String completeTime = "";
        List<OrderDetail> details = new ArrayList<>();
        Evaluation ping;   // the lessee's rating of the lessor
        Evaluation huping; // the lessor's rating of the lessee
    }

    static final class OrderDetail {
        int id;
        int orderId;
        int deviceId;
        int needToolId;
        int num;
        String price;
        String totalPrice;
        int leasedays;
        String leaseStart;
        String leaseEnd;
        boolean back;
        String backTime = "";
        long createtime;
    }

    static final class Evaluation {
        List<String> titles = new ArrayList<>();
        List<String> stars = new ArrayList<>();
        List<String> selections = new ArrayList<>();
        String total;
        String createtime;
        long createtimeSec;
    }

    static final class Post {
        int id;
        int userId;
        int sortId;
        String title;
        String content;
        String label;
        String auth;
        String posttime;
        int looknum;
    }

    static final class Comment {
        int id;
        int postId;
        int userId;
        String content;
        int parentId;
        int replyUserId;
        int zannum;
        String createtime;
    }

    static final class Article {
        int id;
        String type;
        String title;
        String desc;
        String content;
        String image;
        int readNum;
        String publishtime;
    }

    static final class Upload {
        String contentType;
        byte[] bytes;
    }

    // ---- the tables -------------------------------------------------------------------------

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, SmsCode> smsCodes = new HashMap<>();   // mobile -> pending code
    final Map<String, String> lastSms = new HashMap<>();     // mobile -> last code sent
    final Map<Integer, Store> stores = new LinkedHashMap<>();
    final Map<Integer, Device> devices = new LinkedHashMap<>();
    final Map<Integer, Need> needs = new LinkedHashMap<>();
    final Map<Integer, Apply> applies = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Article> articles = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    private int nextUpload = 1;
    private int nextToolId = 1;
    private int nextDetailId = 1;

    Data() {
        Reference.seed(this);
    }

    /** The next id of a table: each table counts from 1 (records are never removed). */
    static int newId(Map<Integer, ?> table) {
        int max = 0;
        for (int k : table.keySet()) max = Math.max(max, k);
        return max + 1;
    }

    int newNeedToolId() {
        return nextToolId++;
    }

    int newOrderDetailId() {
        return nextDetailId++;
    }

    String newUploadName(String ext) {
        return "u" + (nextUpload++) + ext;
    }

    // ---- look-ups ---------------------------------------------------------------------------

    User userByToken(String token) {
        Integer id = token == null || token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByName(String username) {
        for (User u : users.values()) if (u.username.equals(username)) return u;
        return null;
    }

    Store storeOf(int userId) {
        for (Store s : stores.values()) if (s.userId == userId) return s;
        return null;
    }

    Need needBySdn(String sdn) {
        for (Need n : needs.values()) if (n.bidding != null && n.bidding.sdn.equals(sdn)) return n;
        return null;
    }

    Apply applyOf(int needId, int userId) {
        for (Apply a : applies.values()) if (a.needId == needId && a.userId == userId) return a;
        return null;
    }

    /** The need tool of this id among all needs. */
    NeedTool needTool(int id) {
        for (Need n : needs.values()) for (NeedTool t : n.tools) if (t.id == id) return t;
        return null;
    }

    /** The name shown for a user in bid lists: the company, else the store name, else the nickname. */
    String displayName(int userId) {
        User u = users.get(userId);
        if (u == null) return "";
        String company = u.info.getOrDefault("company_name", "");
        if (!company.isEmpty()) return company;
        Store s = storeOf(userId);
        if (s != null && !s.name.isEmpty()) return s.name;
        return u.nickname;
    }

    // ---- small helpers shared by the handlers -------------------------------------------------

    static int parseId(String s) {
        return leadingInt(s, -1);
    }

    /** The leading digits of s as an int (free text such as "5年" gives 5), or def. */
    static int leadingInt(String s, int def) {
        if (s == null) return def;
        s = s.trim();
        int i = 0;
        boolean neg = s.startsWith("-");
        if (neg) i = 1;
        int start = i;
        while (i < s.length() && Character.isDigit(s.charAt(i)) && i - start < 9) i++;
        if (i == start) return def;
        int v = Integer.parseInt(s.substring(start, i));
        return neg ? -v : v;
    }

    static Double number(String s) {
        try {
            return Double.valueOf(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A price as text: "8800" for whole numbers, "8800.5" otherwise. */
    static String money(double v) {
        if (v == Math.rint(v)) return String.valueOf((long) v);
        return String.valueOf(Math.round(v * 100) / 100.0);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static long nowSec() {
        return System.currentTimeMillis() / 1000;
    }

    /** Parses yyyy-M-d[ H:m[:s]] loosely; null when it is not a date. */
    static Date parseDate(String s) {
        if (s == null) return null;
        String t = s.trim().replace('/', '-').replace('T', ' ');
        String[] patterns = {"yyyy-M-d H:m:s", "yyyy-M-d H:m", "yyyy-M-d"};
        for (String p : patterns) {
            SimpleDateFormat f = new SimpleDateFormat(p);
            f.setLenient(false);
            try {
                Date d = f.parse(t);
                if (t.split("[ :]").length == p.split("[ :]").length) return d;
            } catch (java.text.ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    static String format(Date d, String pattern) {
        return new SimpleDateFormat(pattern).format(d);
    }

    static String hash(String password) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drops a trailing 省/市/自治区 so "安徽省" and "安徽" match. */
    static String areaKey(String s) {
        String t = s == null ? "" : s.trim();
        for (String suf : new String[]{"特别行政区", "壮族自治区", "回族自治区", "维吾尔自治区", "自治区", "省", "市"}) {
            if (t.endsWith(suf) && t.length() > suf.length()) return t.substring(0, t.length() - suf.length());
        }
        return t;
    }

    /** Splits comma-joined text, dropping empties (the app sends "a,b," with a trailing comma). */
    static List<String> splitList(String s) {
        List<String> l = new ArrayList<>();
        if (s == null) return l;
        for (String p : s.split("[,，]")) {
            if (!p.trim().isEmpty()) l.add(p.trim());
        }
        return l;
    }
}
