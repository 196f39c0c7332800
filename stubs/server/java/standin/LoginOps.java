package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Operations of the stand-in backend that keep state, for one area of the app; every other
 * operation is answered from its data file.
 * Login: the users are known by phone (state "users": phone to the user's info, the seeded user
 * SEED_TEL / SEED_PWD from USER_GET_INFO_APP.json). A first login of an unknown phone (by code,
 * or binding it to a WeChat login) makes a new user with its own ids and nickname and empty
 * purses. A token names its user's phone: "token-" + tel, "refresh-" + tel; a token that names
 * no user here (one a test stored) is the seeded user's. A refresh (REFRESH_TOKEN) answers the
 * tokens of the user its refresh token names, the seeded user's when it names none. Passwords
 * are kept by phone in state "passwords". No SMS is sent: every code the app asks for is SMS_CODE, and every operation that
 * carries a code checks it. WeChat: a bound WeChat (state "wechat": its code to the phone) logs
 * in as its user; an unbound one gets "token-wx-" + code.
 */
final class LoginOps {

    static final String SEED_TEL = "13800138000";
    static final String SEED_PWD = "abc123";
    static final String SMS_CODE = "1234";

    private LoginOps() {
    }

    static void register(StandInBackend backend) {
        Map<String, String> passwords = new ConcurrentHashMap<>();
        passwords.put(SEED_TEL, SEED_PWD);
        backend.state.put("passwords", passwords);
        Map<String, JsonObject> users = new ConcurrentHashMap<>();
        users.put(SEED_TEL, backend.fromFile("USER_GET_INFO_APP", null).getAsJsonObject("data").deepCopy());
        backend.state.put("users", users);
        Map<String, String> wechat = new ConcurrentHashMap<>();
        backend.state.put("wechat", wechat);

        // 密码登录：app 发来的密码是 Base64 文本
        backend.on("USER_PHONE_LOGIN", (p, auth) -> {
            String tel = str(p, "tel");
            if (!decode(str(p, "pwd")).equals(passwords.get(tel))) {
                return StandInBackend.fail("400", "账号或密码错误");
            }
            return StandInBackend.ok(login(backend, tel));
        });
        // 验证码登录：新手机号成为新用户
        backend.on("LOGIN_WITH_PHONE_AND_CODE", (p, auth) -> SMS_CODE.equals(str(p, "code"))
                ? StandInBackend.ok(login(backend, str(p, "tel"))) : StandInBackend.fail("400", "验证码错误"));
        // 微信 (code, wxType)：0 登录，1 绑定、2 解绑当前用户的微信，3 微信登录后绑定手机号 (tel, code)
        backend.on("WE_CHAT_LOGIN_TYPE", (p, auth) -> {
            int wxType = p.has("wxType") ? p.get("wxType").getAsInt() : 0;
            if (wxType == 3) {
                if (!SMS_CODE.equals(str(p, "code"))) {
                    return StandInBackend.fail("400", "验证码错误");
                }
                JsonElement tokens = login(backend, str(p, "tel"));
                if (auth != null && auth.startsWith("Bearer token-wx-")) {
                    bindWx(backend, auth.substring("Bearer token-wx-".length()), str(p, "tel"));
                }
                return StandInBackend.ok(tokens);
            }
            if (wxType == 1 || wxType == 2) {
                bindWx(backend, wxType == 1 ? str(p, "code") : null, tel(backend, auth));
                return StandInBackend.ok(new JsonPrimitive("success"));
            }
            String tel = wechat.get(str(p, "code"));
            return StandInBackend.ok(tel != null ? login(backend, tel) : tokens("wx-" + str(p, "code")));
        });
        // 修改密码第二步：app 把验证码放在 tel 里发送
        backend.on("USER_PHONE_SENDMESG", (p, auth) -> SMS_CODE.equals(str(p, "tel"))
                ? StandInBackend.ok(new JsonPrimitive("success")) : StandInBackend.fail("400", "验证码错误"));
        // 找回密码第一步：app 把验证码放在 version 里发送
        backend.on("USER_PHONE_SENDMESG_NOTOKEN", (p, auth) -> SMS_CODE.equals(str(p, "version"))
                ? StandInBackend.ok(new JsonPrimitive("success")) : StandInBackend.fail("400", "验证码错误"));
        // 找回密码：按手机号设新密码
        backend.on("USER_FORGET_PWD", (p, auth) -> {
            passwords.put(str(p, "tel"), decode(str(p, "pwd")));
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        // 刷新令牌：refreshToken 指明用户，答该用户的令牌；不指明已知用户的算作种子用户的
        backend.on("REFRESH_TOKEN", (p, auth) -> {
            JsonObject data = new JsonObject();
            data.add("data", tokens(tel(backend, str(p, "refreshToken"), "refresh-")));
            return StandInBackend.ok(data);
        });
        // 设置密码：按登录令牌找到手机号
        backend.on("USER_LOGIN_PHONE_PWD", (p, auth) -> {
            if (auth == null || !auth.startsWith("Bearer token-")) {
                return StandInBackend.fail("401", "");
            }
            passwords.put(tel(backend, auth), decode(str(p, "password")));
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
    }

    @SuppressWarnings("unchecked")
    static Map<String, JsonObject> users(StandInBackend backend) {
        return (Map<String, JsonObject>) backend.state.get("users");
    }

    /** The phone of the user that a token (the Authorization header) names; the seeded user's when it names none. */
    static String tel(StandInBackend backend, String authorization) {
        return tel(backend, authorization, "Bearer token-");
    }

    /** The phone that a token of the form prefix + phone names; the seeded user's when it names none. */
    private static String tel(StandInBackend backend, String token, String prefix) {
        String tel = token != null && token.startsWith(prefix) ? token.substring(prefix.length()) : "";
        return users(backend).containsKey(tel) ? tel : SEED_TEL;
    }

    /** The info of the user that a token names (USER_GET_INFO_APP's data, without the purses). */
    static JsonObject user(StandInBackend backend, String authorization) {
        return users(backend).get(tel(backend, authorization));
    }

    /** A token of the user with an id (USER_GET_INFO_APP's id); null when no user here has it. */
    static String authOfId(StandInBackend backend, String id) {
        for (Map.Entry<String, JsonObject> user : users(backend).entrySet()) {
            if (id.equals(user.getValue().get("id").getAsString())) return "Bearer token-" + user.getKey();
        }
        return null;
    }

    /** The state key of one of a user's purses: "balance" and "daibi" for the seeded user, "balance.TEL" and "daibi.TEL" for another. */
    static String purseKey(String tel, String purse) {
        return SEED_TEL.equals(tel) ? purse : purse + "." + tel;
    }

    /** The tokens of the user of a phone, made a new user when the phone is new. */
    private static JsonElement login(StandInBackend backend, String tel) {
        Map<String, JsonObject> users = users(backend);
        synchronized (users) {
            if (!users.containsKey(tel)) {
                JsonObject user = backend.fromFile("USER_GET_INFO_APP", null).getAsJsonObject("data").deepCopy();
                int n = users.size() + 1;
                user.addProperty("id", String.valueOf(100 + n));
                user.addProperty("id2", String.valueOf(100000 + n));
                user.addProperty("username", "用户" + tel.substring(Math.max(0, tel.length() - 4)));
                user.addProperty("phoneNumber", tel);
                user.addProperty("balance", "0.00");
                user.addProperty("daibi", "0");
                user.addProperty("ouMoney", 0);
                user.addProperty("realName", "");
                user.addProperty("userCard", "");
                user.addProperty("cardStatus", "0");
                user.addProperty("wxStatus", "0");
                users.put(tel, user);
            }
        }
        return tokens(tel);
    }

    /** Binds a WeChat (its code) to the user of a phone, or unbinds the user's WeChat (code null). */
    private static void bindWx(StandInBackend backend, String code, String tel) {
        @SuppressWarnings("unchecked")
        Map<String, String> wechat = (Map<String, String>) backend.state.get("wechat");
        wechat.values().removeIf(tel::equals);
        if (code != null) {
            wechat.put(code, tel);
        }
        JsonObject user = users(backend).get(tel);
        synchronized (user) {
            user.addProperty("wxStatus", code != null ? "1" : "0");
        }
    }

    private static JsonElement tokens(String tel) {
        JsonObject o = new JsonObject();
        o.addProperty("token", "token-" + tel);
        o.addProperty("refreshToken", "refresh-" + tel);
        return o;
    }

    private static String str(JsonObject p, String name) {
        return p.has(name) && !p.get(name).isJsonNull() ? p.get(name).getAsString() : "";
    }

    private static String decode(String base64) {
        return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
    }
}
