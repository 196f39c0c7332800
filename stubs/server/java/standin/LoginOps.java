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
 * Login: one seeded user (SEED_TEL / SEED_PWD); passwords are kept by phone in state "passwords".
 * No SMS is sent: every code the app asks for is SMS_CODE. A token names its phone:
 * "token-" + tel, "refresh-" + tel.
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

        // 密码登录：app 发来的密码是 Base64 文本
        backend.on("USER_PHONE_LOGIN", (p, auth) -> {
            String tel = str(p, "tel");
            if (!decode(str(p, "pwd")).equals(passwords.get(tel))) {
                return StandInBackend.fail("400", "账号或密码错误");
            }
            return StandInBackend.ok(tokens(tel));
        });
        // 验证码登录
        backend.on("LOGIN_WITH_PHONE_AND_CODE", (p, auth) -> SMS_CODE.equals(str(p, "code"))
                ? StandInBackend.ok(tokens(str(p, "tel"))) : StandInBackend.fail("400", "验证码错误"));
        // 微信登录 (code, wxType)；wxType 3 为微信账号绑定手机号 (tel, code)
        backend.on("WE_CHAT_LOGIN_TYPE", (p, auth) -> {
            if (p.has("wxType") && p.get("wxType").getAsInt() == 3) {
                return SMS_CODE.equals(str(p, "code"))
                        ? StandInBackend.ok(tokens(str(p, "tel"))) : StandInBackend.fail("400", "验证码错误");
            }
            return StandInBackend.ok(tokens("wx-" + str(p, "code")));
        });
        // 找回密码第一步：app 把验证码放在 version 里发送
        backend.on("USER_PHONE_SENDMESG_NOTOKEN", (p, auth) -> SMS_CODE.equals(str(p, "version"))
                ? StandInBackend.ok(new JsonPrimitive("success")) : StandInBackend.fail("400", "验证码错误"));
        // 找回密码：按手机号设新密码
        backend.on("USER_FORGET_PWD", (p, auth) -> {
            passwords.put(str(p, "tel"), decode(str(p, "pwd")));
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        // 设置密码：按登录令牌找到手机号
        backend.on("USER_LOGIN_PHONE_PWD", (p, auth) -> {
            if (auth == null || !auth.startsWith("Bearer token-")) {
                return StandInBackend.fail("401", "");
            }
            passwords.put(auth.substring("Bearer token-".length()), decode(str(p, "password")));
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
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
