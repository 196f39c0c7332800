package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Operations of the stand-in backend that keep state, for one area of the app; every other
 * operation is answered from its data file.
 * Settings and profile, kept for the user that the token names: the user's info (LoginOps's state
 * "users") takes the new nickname, head and real name, and is answered with the user's purses; the
 * delivery addresses (state "addresses", by phone, the seeded user's from
 * QUERY_DELIVERY_ADDRESS_LIST.json) are added, edited, deleted and made default, the default first.
 */
final class SettingOps {

    private SettingOps() {
    }

    static void register(StandInBackend backend) {
        Map<String, List<JsonObject>> addressBooks = new ConcurrentHashMap<>();
        backend.state.put("addresses", addressBooks);
        // 令牌所指用户的信息和地址，种子用户的地址从数据文件开始
        Function<String, JsonObject> userOf = auth -> LoginOps.user(backend, auth);
        Function<String, List<JsonObject>> addressesOf = auth -> addressBooks.computeIfAbsent(LoginOps.tel(backend, auth), tel -> {
            List<JsonObject> list = new ArrayList<>();
            if (!tel.equals(LoginOps.SEED_TEL)) return list;
            for (JsonElement e : backend.fromFile("QUERY_DELIVERY_ADDRESS_LIST", null).getAsJsonObject("data").getAsJsonArray("data")) {
                list.add(e.getAsJsonObject().deepCopy());
            }
            return list;
        });

        // 用户信息：昵称、头像、实名改过后照样返回
        backend.on("USER_GET_INFO_APP", (p, auth) -> {
            JsonObject user = userOf.apply(auth);
            synchronized (user) {
                JsonObject copy = user.deepCopy();
                // the purses that draws, trades, withdrawals and token purchases pay from
                copy.addProperty("balance", backend.purse(auth, "balance")
                        .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                copy.addProperty("daibi", backend.purse(auth, "daibi").toPlainString());
                return StandInBackend.ok(copy);
            }
        });
        backend.on("UPDATE_USER_NAME", (p, auth) -> {
            JsonObject user = userOf.apply(auth);
            synchronized (user) {
                user.addProperty("username", str(p, "userNick"));
            }
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        backend.on("UPDATE_USER_HEADURL", (p, auth) -> {
            JsonObject user = userOf.apply(auth);
            synchronized (user) {
                user.addProperty("headUrl", str(p, "headUrl"));
            }
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        // 实名认证
        backend.on("USER_BIND_CARD_NEW", (p, auth) -> {
            JsonObject user = userOf.apply(auth);
            synchronized (user) {
                user.addProperty("realName", str(p, "userName"));
                user.addProperty("userCard", str(p, "idCard"));
                user.addProperty("cardStatus", "1");
            }
            return StandInBackend.ok(new JsonPrimitive("success"));
        });

        // 收货地址：nextToken 是下一页的起点，limit 条一页
        backend.on("QUERY_DELIVERY_ADDRESS_LIST", (p, auth) -> {
            List<JsonObject> addresses = addressesOf.apply(auth);
            synchronized (addresses) {
                int from = str(p, "nextToken").isEmpty() ? 0 : Integer.parseInt(str(p, "nextToken"));
                int limit = p.has("limit") && p.get("limit").getAsInt() > 0 ? p.get("limit").getAsInt() : 5;
                int to = Math.min(addresses.size(), from + limit);
                JsonArray page = new JsonArray();
                for (int i = from; i < to; i++) page.add(addresses.get(i).deepCopy());
                JsonObject data = new JsonObject();
                data.addProperty("nextToken", to < addresses.size() ? String.valueOf(to) : "");
                data.add("data", page);
                return StandInBackend.ok(data);
            }
        });
        backend.on("INSERT_DELIVERY_ADDRESS", (p, auth) -> {
            List<JsonObject> addresses = addressesOf.apply(auth);
            synchronized (addresses) {
                JsonObject a = fields(new JsonObject(), p);
                int next = 1;
                for (JsonObject o : addresses) next = Math.max(next, Integer.parseInt(o.get("id").getAsString()) + 1);
                a.addProperty("id", String.valueOf(next));
                boolean first = p.has("isDefaultFlag") && p.get("isDefaultFlag").getAsBoolean()
                        || p.has("isFirstAddress") && p.get("isFirstAddress").getAsBoolean();
                addresses.add(first ? 0 : addresses.size(), a);
            }
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        backend.on("UPDATE_DELIVERY_ADDRESS", (p, auth) -> {
            List<JsonObject> addresses = addressesOf.apply(auth);
            synchronized (addresses) {
                int i = indexOf(addresses, str(p, "deliveryAddressId"));
                if (i < 0) return StandInBackend.fail("400", "地址不存在");
                JsonObject a = fields(addresses.get(i), p);
                if (p.has("isDefaultFlag") && p.get("isDefaultFlag").getAsBoolean()) {
                    addresses.remove(i);
                    addresses.add(0, a);
                }
            }
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        backend.on("DELETE_DELIVERY_ADDRESS", (p, auth) -> {
            List<JsonObject> addresses = addressesOf.apply(auth);
            synchronized (addresses) {
                int i = indexOf(addresses, str(p, "deliveryAddressId"));
                if (i < 0) return StandInBackend.fail("400", "地址不存在");
                addresses.remove(i);
            }
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        backend.on("SET_DEFAULT_DELIVERY_ADDRESS", (p, auth) -> {
            List<JsonObject> addresses = addressesOf.apply(auth);
            synchronized (addresses) {
                int i = indexOf(addresses, str(p, "deliveryAddressId"));
                if (i < 0) return StandInBackend.fail("400", "地址不存在");
                addresses.add(0, addresses.remove(i));
            }
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
    }

    /** Copies the address fields the app sends into a stored address. */
    private static JsonObject fields(JsonObject a, JsonObject p) {
        for (String name : new String[]{"contactName", "contactPhoneNum", "province", "city", "district", "address", "divCode"}) {
            a.addProperty(name, str(p, name));
        }
        return a;
    }

    private static int indexOf(List<JsonObject> addresses, String id) {
        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).get("id").getAsString().equals(id)) return i;
        }
        return -1;
    }

    private static String str(JsonObject p, String name) {
        return p.has(name) && !p.get(name).isJsonNull() ? p.get(name).getAsString() : "";
    }
}
