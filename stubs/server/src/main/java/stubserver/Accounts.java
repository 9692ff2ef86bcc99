// Part of the stand-in for the app's HTTP server (stubs/server): accounts and profiles.
// register, send_sms, register_agreement, Applogin/login, password_sms, password_change_app,
// update_password, get_persondata, save_avatar_image, add_webuserinfo. The SMS gateway is a plain
// stand-in: the code is made here and printed with the phone number to the server's output.
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

final class Accounts {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000;

    /** The profile fields add_webuserinfo stores and index returns. */
    static final String[] INFO_FIELDS = {"realname", "mobile", "email", "idcard", "company_name", "legal",
            "company_code", "company_address", "sheng", "shi", "qu", "ask_legal_type", "ask_paper", "yyzz_image",
            "legal_idcard_first_image", "legal_idcard_second_image", "contact_mobile", "contact_email",
            "change_season", "change_images", "recept_limit"};

    private Accounts() {
    }

    static void register(Map<String, StubServer.Handler> r) {
        r.put("send_sms", c -> sendSms(c, "register"));
        r.put("password_sms", c -> sendSms(c, "password"));
        r.put("register", Accounts::registerUser);
        r.put("register_agreement", c -> Call.ok(Reference.REGISTER_AGREEMENT));
        r.put("login", Accounts::login);
        r.put("password_change_app", Accounts::changePassword);
        r.put("update_password", Accounts::updatePassword);
        r.put("get_persondata", Accounts::person);
        r.put("save_avatar_image", Accounts::saveAvatar);
        r.put("add_webuserinfo", Accounts::webuserinfo);
    }

    private static boolean isMobile(String s) {
        return s.matches("1\\d{10}");
    }

    private static Map<String, Object> sendSms(Call c, String purpose) {
        String mobile = c.str("mobile");
        if (!isMobile(mobile)) throw new Call.Refused("请输入正确的手机号");
        boolean registered = c.data.userByName(mobile) != null;
        if (purpose.equals("register") && registered) throw new Call.Refused("该手机号已注册");
        if (purpose.equals("password") && !registered) throw new Call.Refused("该手机号未注册");
        Data.SmsCode code = new Data.SmsCode();
        code.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        code.purpose = purpose;
        code.expires = System.currentTimeMillis() + CODE_LIFETIME_MS;
        c.data.smsCodes.put(mobile, code);
        c.data.lastSms.put(mobile, code.code);
        System.out.println("[sms] to " + mobile + ": code " + code.code + " (" + purpose + ")");
        return Call.ok("验证码已发送", null);
    }

    /** Checks and consumes the pending code of this purpose for this mobile. */
    private static void useCode(Call c, String mobile, String given, String purpose) {
        Data.SmsCode code = c.data.smsCodes.get(mobile);
        if (given.isEmpty()) throw new Call.Refused("请输入验证码");
        if (code == null || !code.purpose.equals(purpose) || code.expires < System.currentTimeMillis()
                || !code.code.equals(given)) {
            throw new Call.Refused("验证码错误");
        }
        c.data.smsCodes.remove(mobile);
    }

    private static Map<String, Object> registerUser(Call c) {
        String username = c.str("username");
        String nickname = c.str("nickname");
        String password = c.str("password");
        if (!isMobile(username)) throw new Call.Refused("请输入正确的手机号");
        if (nickname.isEmpty()) throw new Call.Refused("请输入昵称");
        if (password.isEmpty()) throw new Call.Refused("请输入密码");
        if (!password.equals(c.str("password_sure"))) throw new Call.Refused("两次密码不一致");
        if (!c.str("read").equals("true")) throw new Call.Refused("请阅读并同意注册协议");
        if (c.data.userByName(username) != null) throw new Call.Refused("该手机号已注册");
        for (Data.User u : c.data.users.values()) {
            if (u.nickname.equals(nickname)) throw new Call.Refused("该昵称已被使用");
        }
        useCode(c, username, c.str("captcha"), "register");
        Data.User u = new Data.User();
        u.id = Data.newId(c.data.users);
        u.username = username;
        u.nickname = nickname;
        u.passwordHash = Data.hash(password);
        u.createtime = Data.now();
        c.data.users.put(u.id, u);
        return Call.ok("注册成功", null);
    }

    private static Map<String, Object> login(Call c) {
        String username = c.str("username");
        String password = c.str("password");
        if (username.isEmpty()) throw new Call.Refused("请输入账号");
        if (password.isEmpty()) throw new Call.Refused("请输入密码");
        Data.User u = c.data.userByName(username);
        if (u == null) throw new Call.Refused("账号不存在");
        if (!u.passwordHash.equals(Data.hash(password))) throw new Call.Refused("密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        c.data.tokens.put(token, u.id);
        return Call.ok("登录成功", token);
    }

    private static Map<String, Object> changePassword(Call c) {
        String mobile = c.str("mobile");
        String password = c.str("password");
        Data.User u = c.data.userByName(mobile);
        if (u == null) throw new Call.Refused("该手机号未注册");
        if (password.isEmpty()) throw new Call.Refused("请输入新密码");
        if (!password.equals(c.str("password_sure"))) throw new Call.Refused("两次密码不一致");
        useCode(c, mobile, c.str("sms"), "password");
        u.passwordHash = Data.hash(password);
        return Call.ok("修改成功", null);
    }

    /** A logged-in user's change: the old password must match before the new one is set. */
    private static Map<String, Object> updatePassword(Call c) {
        Data.User u = c.user();
        String password = c.str("password");
        if (!u.passwordHash.equals(Data.hash(c.str("old_password")))) throw new Call.Refused("原密码错误");
        if (password.isEmpty()) throw new Call.Refused("请输入新密码");
        if (!password.equals(c.str("password_sure"))) throw new Call.Refused("两次密码不一致");
        u.passwordHash = Data.hash(password);
        return Call.ok("修改成功", null);
    }

    static String statusText(Data.User u) {
        return u.status.equals("0") ? "未完善资料" : "已完善资料";
    }

    private static Map<String, Object> person(Call c) {
        Data.User u = c.user();
        return Call.ok(Call.obj("user", Call.obj(
                "id", u.id,
                "username", u.username,
                "mobile", u.username,
                "nickname", u.nickname,
                "avatar_image", u.avatar,
                "status", u.status,
                "status_text", statusText(u))));
    }

    private static Map<String, Object> saveAvatar(Call c) {
        Data.User u = c.user();
        if (!c.has("avatar_image")) throw new Call.Refused("请上传头像");
        u.avatar = c.str("avatar_image");
        return Call.ok("修改成功", new ArrayList<>());
    }

    private static Map<String, Object> webuserinfo(Call c) {
        Data.User u = c.user();
        switch (c.str("type")) {
            case "index_type":
                // The form asks the invoice type (发票类型) from the ask_legal_type list and the
                // taxpayer type (纳税人类型) from the ask_paper list.
                return Call.ok(Call.obj("ask_legal_type", Reference.PROFILE_INVOICE_TYPES,
                        "ask_paper", Reference.PROFILE_TAXPAYER_TYPES));
            case "index": {
                Map<String, Object> info = Call.obj();
                for (String k : INFO_FIELDS) info.put(k, u.info.getOrDefault(k, ""));
                info.put("mobile", u.username);
                return Call.ok(Call.obj("info", info));
            }
            case "add":
            case "edit":
                return saveInfo(c, u);
            case "check":
                if (u.info.isEmpty()) throw new Call.Refused("请先完善资料");
                return Call.ok(null);
            default:
                throw new Call.Refused("未知操作");
        }
    }

    private static Map<String, Object> saveInfo(Call c, Data.User u) {
        boolean edit = c.str("type").equals("edit");
        if (edit && u.info.isEmpty()) throw new Call.Refused("请先完善资料");
        if (!c.has("realname")) throw new Call.Refused("请输入真实姓名");
        if (!c.has("company_name")) throw new Call.Refused("请输入公司名称");
        for (String k : INFO_FIELDS) {
            if (k.equals("mobile")) continue;
            if (edit || !k.startsWith("change") && !k.startsWith("contact") && !k.equals("recept_limit")) {
                u.info.put(k, c.str(k));
            }
        }
        u.status = "1";
        return Call.ok(edit ? "资料已修改" : "资料已提交", null);
    }
}
