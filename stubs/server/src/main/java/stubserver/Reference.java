// Part of the stand-in for the app's HTTP server (stubs/server): the seeded reference data the app
// cannot create itself (areas, store types, the device-class tree, dictionaries, banners, articles,
// agreement and privacy texts, forum boards and tags, rating templates) and the uploads.
// Endpoints: get_img, get_zhzlgzxy, get_area, get_storetype, door/get_toolclass, get_system_config,
// get_messagelist, message_detail, upload, upload_video.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Reference {

    private Reference() {
    }

    // ---- seeds ------------------------------------------------------------------------------

    /** Provinces and their cities, as get_area returns them. */
    static final String[][] AREAS = {
            {"北京市", "北京市"},
            {"上海市", "上海市"},
            {"安徽省", "合肥市", "芜湖市", "蚌埠市"},
            {"江苏省", "南京市", "苏州市", "徐州市"},
            {"福建省", "厦门市", "福州市", "泉州市"},
            {"广东省", "广州市", "深圳市"},
            {"湖北省", "武汉市", "宜昌市"},
            {"四川省", "成都市", "绵阳市"},
    };

    static final String[] STORE_TYPES = {"土方机械", "起重机械", "桥隧设备", "铁路专用设备", "运输车辆"};

    /** Device classes: first level, second level, third level, norms (every level non-empty). */
    static final String[][][] TOOL_CLASSES = {
            {{"挖掘机械"}, {"挖掘机", "履带式挖掘机", "20t", "30t", "36t"}, {"挖掘机", "轮式挖掘机", "13t", "15t"},
                    {"装载机", "轮式装载机", "3t", "5t"}},
            {{"起重机械"}, {"汽车起重机", "汽车吊", "25t", "50t", "80t"}, {"履带起重机", "履带吊", "100t", "150t"}},
            {{"桥隧设备"}, {"架桥机", "公路架桥机", "160t", "200t"}, {"盾构机", "土压平衡盾构机", "6m", "6.4m"}},
            {{"铁路专用设备"}, {"铺轨机", "长钢轨铺轨机", "500m"}, {"捣固车", "连续式捣固车", "09-32", "09-3X"}},
    };

    static final List<String> STORE_BAR_NAMES = Arrays.asList("推荐设备", "热租设备", "新品上架");

    static final List<String> TOOL_TITLES = Arrays.asList("挖掘机", "装载机", "汽车吊", "履带吊", "架桥机", "铺轨机");
    static final List<String> LEASE_TYPES = Arrays.asList("月", "台班", "工作量");
    static final List<String> INFEE_DESC = Arrays.asList("承租方承担", "出租方承担", "各承担一半");
    static final List<String> ASK_OLI = Arrays.asList("承租方提供", "出租方提供");
    static final List<String> ASK_FOOD = Arrays.asList("承租方负责", "出租方负责");

    static final List<String> NEED_TYPES = Arrays.asList("铁路工程", "公路工程", "桥梁工程", "隧道工程", "房建工程");
    static final List<String> NEED_COMPANIES = Arrays.asList("中铁一局", "中铁二局", "中铁三局", "中铁四局", "其他单位");
    static final List<String> NEED_PAPERS = Arrays.asList("增值税专用发票", "增值税普通发票", "不限");
    static final List<String> NEED_LEGALS = Arrays.asList("一般纳税人", "小规模纳税人", "不限");

    static final List<String> PROFILE_TAXPAYER_TYPES = Arrays.asList("一般纳税人", "小规模纳税人");
    static final List<String> PROFILE_INVOICE_TYPES = Arrays.asList("增值税专用发票", "增值税普通发票");

    /** Rating items: the lessee rates the lessor (ping), the lessor rates the lessee (huping). */
    static final List<String> PING_ITEMS = Arrays.asList("设备完好程度", "服务态度", "响应速度");
    static final List<String> HUPING_ITEMS = Arrays.asList("付款及时性", "设备爱护程度", "沟通配合");
    static final String[] STAR_LABELS = {"很差", "较差", "一般", "好", "很好"};

    static final String[][] FORUM_BOARDS = {{"1", "技术交流"}, {"2", "租赁经验"}, {"3", "行业动态"}};
    static final List<String> FORUM_TAGS = Arrays.asList("挖掘机", "起重机", "租赁经验", "施工安全", "设备维修");

    static final String ARTICLE_NEWS = "webarticle_index";
    static final String ARTICLE_RESULTS = "webarticle_hangye";

    static final String REGISTER_AGREEMENT = "<h3>注册协议</h3><p>欢迎注册设备租赁平台。注册即表示您同意遵守平台规则，"
            + "如实填写资料，妥善保管账号和密码，不发布虚假需求和设备信息。</p>";
    static final String PRIVACY = "<h3>隐私政策</h3><p>平台仅为提供租赁撮合服务收集您的手机号、资料和上传的图片，"
            + "不会向第三方出售您的个人信息。</p>";
    static final String LEASE_AGREEMENT = "<h3>租赁协议</h3><p>承租方与出租方通过平台达成租赁意向后，按订单约定的设备、"
            + "价格和租期履行，设备归还后双方互评。</p>";
    static final String BID_RULES = "<h3>竞价规则</h3><p>响应需求后可参与竞价，竞价期间每次报价须低于本人上次报价，"
            + "降幅不少于需求设定的最低降价；竞价截止后由需求方选择设备下单。</p>";

    static void seed(Data d) {
        int[] colours = {0x3F7FBF, 0xBF7F3F, 0x3FBF7F, 0x7F3FBF};
        for (int i = 1; i <= 3; i++) putImage(d, "seed-banner-" + i + ".png", 64, 24, colours[i - 1]);
        putImage(d, "seed-article-1.png", 32, 24, colours[2]);
        putImage(d, "seed-article-2.png", 32, 24, colours[3]);
        putImage(d, "seed-device.png", 32, 32, 0x808080);
        String[] news = {"铁路建设投资持续增长", "新型架桥机投入使用", "工程机械租赁市场回暖", "盾构施工安全规范发布",
                "智能捣固车完成试验", "多条高铁线路开工", "设备租赁数字化转型", "冬季施工设备保养要点",
                "长钢轨铺设效率提升", "起重作业安全专项检查", "挖掘机销量同比上升", "绿色施工装备推广",
                "桥梁施工技术交流会召开"};
        String[] results = {"某局完成隧道贯通", "特大桥合龙", "站房主体封顶", "铺轨工程提前完工", "路基工程通过验收",
                "年度设备利用率创新高", "安全生产一千天", "跨江大桥架梁完成", "盾构区间双线贯通", "枢纽改造顺利完成",
                "新线联调联试", "重点项目获奖"};
        seedArticles(d, ARTICLE_NEWS, news, "seed-article-1.png");
        seedArticles(d, ARTICLE_RESULTS, results, "seed-article-2.png");
    }

    private static void seedArticles(Data d, String type, String[] titles, String image) {
        for (int i = 0; i < titles.length; i++) {
            Data.Article a = new Data.Article();
            a.id = Data.newId(d.articles);
            a.type = type;
            a.title = titles[i];
            a.desc = titles[i] + "。";
            a.content = "<h3>" + titles[i] + "</h3><p>" + titles[i] + "，详情见正文。</p>";
            a.image = image;
            a.readNum = 10 + i;
            a.publishtime = String.format("2024-05-%02d", 1 + i);
            d.articles.put(a.id, a);
        }
    }

    // ---- endpoints --------------------------------------------------------------------------

    static void register(Map<String, StubServer.Handler> r) {
        r.put("get_img", Reference::banners);
        r.put("get_zhzlgzxy", Reference::agreement);
        r.put("get_area", c -> {
            c.user();
            return Call.ok(areas());
        });
        r.put("get_storetype", c -> {
            c.user();
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < STORE_TYPES.length; i++) l.add(Call.obj("id", String.valueOf(i + 1), "title", STORE_TYPES[i]));
            return Call.ok(l);
        });
        r.put("get_toolclass", c -> {
            c.user();
            return Call.ok(toolClasses());
        });
        r.put("get_system_config", c -> Call.ok(Call.obj("my_data", Call.list(
                Call.obj("title", "我的需求", "icon", c.url("seed-article-1.png")),
                Call.obj("title", "我的库房", "icon", c.url("seed-article-2.png"))))));
        r.put("get_messagelist", c -> {
            c.user();
            return Call.ok(new ArrayList<>());
        });
        r.put("message_detail", c -> {
            c.user();
            throw new Call.Refused("消息不存在");
        });
        r.put("upload", Reference::upload);
        r.put("upload_video", Reference::upload);
    }

    private static Map<String, Object> banners(Call c) {
        List<Object> l = new ArrayList<>();
        String[] jumps = {"1", "2", ""};
        for (int i = 1; i <= 3; i++) l.add(Call.obj("url", c.url("seed-banner-" + i + ".png"), "jump", jumps[i - 1]));
        return Call.ok(l);
    }

    private static Map<String, Object> agreement(Call c) {
        switch (c.str("show_type")) {
            case "detail_appyszc":
                return Call.ok(PRIVACY);
            case "detail_law":
                return Call.ok(LEASE_AGREEMENT);
            default:
                throw new Call.Refused("协议不存在");
        }
    }

    static List<Object> areas() {
        List<Object> l = new ArrayList<>();
        for (String[] p : AREAS) {
            List<Object> sons = new ArrayList<>();
            for (int i = 1; i < p.length; i++) sons.add(Call.obj("name", p[i]));
            l.add(Call.obj("name", p[0], "son", sons));
        }
        return l;
    }

    static List<Object> toolClasses() {
        List<Object> l = new ArrayList<>();
        for (String[][] top : TOOL_CLASSES) {
            List<Object> firsts = new ArrayList<>();
            Map<String, Object> current = null;
            for (int i = 1; i < top.length; i++) {
                String[] row = top[i];
                if (current == null || !current.get("name").equals(row[0])) {
                    current = Call.obj("name", row[0], "desc", row[0], "second_son", new ArrayList<>());
                    firsts.add(current);
                }
                List<Object> norms = new ArrayList<>();
                for (int j = 2; j < row.length; j++) norms.add(Call.obj("norms", row[j]));
                @SuppressWarnings("unchecked")
                List<Object> seconds = (List<Object>) current.get("second_son");
                seconds.add(Call.obj("name", row[1], "toolsnorms", norms));
            }
            l.add(Call.obj("name", top[0][0], "first_son", firsts));
        }
        return l;
    }

    static List<Object> storeBars() {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < STORE_BAR_NAMES.size(); i++) l.add(Call.obj("id", i + 1, "name", STORE_BAR_NAMES.get(i)));
        return l;
    }

    /** A rating template as edit_orderevaluateinfo index gives it. */
    static List<Object> ratingItems(List<String> titles) {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            List<Object> selection = new ArrayList<>();
            for (int s = 0; s < STAR_LABELS.length; s++) selection.add(Call.list(STAR_LABELS[s], String.valueOf(s + 1)));
            l.add(Call.obj("title", titles.get(i), "selection", selection, "xj", 5,
                    "status", "1", "type", "1", "sort", i + 1, "is_hand", "0", "rate", "1"));
        }
        return l;
    }

    // ---- uploads ----------------------------------------------------------------------------

    private static Map<String, Object> upload(Call c) {
        Map<String, Object> noUrl = Call.obj("url", "");
        if (c.data.userByToken(c.str("app_login_token")) == null) throw new Call.Refused(Call.NOT_LOGGED_IN, noUrl);
        Call.FilePart f = c.file("file");
        if (f == null || f.bytes.length == 0) throw new Call.Refused("请选择文件", noUrl);
        String ext = "";
        int dot = f.filename.lastIndexOf('.');
        if (dot >= 0 && f.filename.length() - dot <= 6) ext = f.filename.substring(dot).toLowerCase();
        String name = c.data.newUploadName(ext);
        Data.Upload u = new Data.Upload();
        u.bytes = f.bytes;
        u.contentType = contentType(ext, f.contentType);
        c.data.uploads.put(name, u);
        return Call.ok("上传成功", Call.obj("url", c.url(name)));
    }

    private static String contentType(String ext, String declared) {
        switch (ext) {
            case ".png":
                return "image/png";
            case ".jpg":
            case ".jpeg":
                return "image/jpeg";
            case ".gif":
                return "image/gif";
            case ".webp":
                return "image/webp";
            case ".mp4":
                return "video/mp4";
            default:
                return declared == null || declared.isEmpty() ? "application/octet-stream" : declared;
        }
    }

    /** Stores a plain one-colour PNG under this name (the seeded banner and article pictures). */
    private static void putImage(Data d, String name, int w, int h, int rgb) {
        Data.Upload u = new Data.Upload();
        u.contentType = "image/png";
        u.bytes = png(w, h, rgb);
        d.uploads.put(name, u);
    }

    static byte[] png(int w, int h, int rgb) {
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater def = new Deflater();
        def.setInput(raw);
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0};
        putInt(ihdr, 0, w);
        putInt(ihdr, 4, h);
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.writeBytes(len);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.writeBytes(c);
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }
}
