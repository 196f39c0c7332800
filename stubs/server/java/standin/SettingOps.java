package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Operations of the stand-in backend that keep state, for one area of the app; every other
 * operation is answered from its data file.
 * Settings and profile, kept for the user that the token names: the user's info (LoginOps's state
 * "users") takes the new nickname, head, real name and Alipay binding (aliStatus), and is answered
 * with the user's purses; the head may change once and the nickname 4 times in 30 days
 * (USER_NAME_HEAD_STATUS); the
 * delivery addresses (state "addresses", by phone, the seeded user's from
 * QUERY_DELIVERY_ADDRESS_LIST.json) are added, edited, deleted and made default, the default first.
 * Address recognition (COMPLETE_ADDRESS) reads a pasted text: its 11-digit mobile number, the
 * province, city and district among the city picker's regions (src/main/assets), the detail after
 * the district and a 2-to-4-character name; text with no number or no known district is refused.
 */
final class SettingOps {

    private SettingOps() {
    }

    static void register(StandInBackend backend) {
        backend.state.put("addresses", new ConcurrentHashMap<String, List<JsonObject>>());
        // 令牌所指用户的信息和地址
        Function<String, JsonObject> userOf = auth -> LoginOps.user(backend, auth);
        Function<String, List<JsonObject>> addressesOf = auth -> addresses(backend, auth);

        // 用户信息：昵称、头像、实名改过后照样返回
        backend.on("USER_GET_INFO_APP", (p, auth) -> {
            JsonObject user = userOf.apply(auth);
            synchronized (user) {
                JsonObject copy = user.deepCopy();
                // the purses that draws, trades, withdrawals and token purchases pay from, and the points (the tokens without trailing zeros)
                copy.addProperty("balance", backend.purse(auth, "balance")
                        .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                copy.addProperty("daibi", backend.purse(auth, "daibi").stripTrailingZeros().toPlainString());
                copy.add("ouMoney", new JsonPrimitive(backend.purse(auth, "ouMoney")));
                return StandInBackend.ok(copy);
            }
        });
        // 改昵称、改头像：记下每个用户改名的时间和是否改过头像
        Map<String, List<Long>> renamed = new ConcurrentHashMap<>();
        java.util.Set<String> headChanged = ConcurrentHashMap.newKeySet();
        backend.on("UPDATE_USER_NAME", (p, auth) -> {
            JsonObject user = userOf.apply(auth);
            synchronized (user) {
                user.addProperty("username", str(p, "userNick"));
            }
            renamed.computeIfAbsent(LoginOps.tel(backend, auth), t -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(System.currentTimeMillis());
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        backend.on("UPDATE_USER_HEADURL", (p, auth) -> {
            JsonObject user = userOf.apply(auth);
            synchronized (user) {
                user.addProperty("headUrl", str(p, "headUrl"));
            }
            headChanged.add(LoginOps.tel(backend, auth));
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        // 能否再改：头像只能改一次；昵称一个月内改了 4 次就不能再改
        backend.on("USER_NAME_HEAD_STATUS", (p, auth) -> {
            String tel = LoginOps.tel(backend, auth);
            long monthAgo = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
            long recent = renamed.getOrDefault(tel, List.of()).stream().filter(t -> t > monthAgo).count();
            JsonObject data = new JsonObject();
            data.addProperty("headStatus", headChanged.contains(tel) ? 1 : 0);
            data.addProperty("nameStatus", recent >= 4 ? 1 : 0);
            return StandInBackend.ok(data);
        });
        // 绑定、解绑支付宝：用户信息的 aliStatus 随之改变
        for (String api : new String[]{"ALI_PAY_BIND", "ALI_PAY_REMOVE_BIND"}) {
            backend.on(api, (p, auth) -> {
                JsonObject user = userOf.apply(auth);
                synchronized (user) {
                    user.addProperty("aliStatus", api.equals("ALI_PAY_BIND") ? "1" : "0");
                }
                return StandInBackend.ok(new JsonPrimitive("success"));
            });
        }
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

        // 识别地址：11 位手机号；文本里的省、市、区（app 所给的地区）；区后面到逗号为止是详细地址；剩下 2 到 4 个字的词是姓名
        backend.on("COMPLETE_ADDRESS", (p, auth) -> {
            String text = str(p, "address");
            Matcher phone = Pattern.compile("(?<!\\d)1\\d{10}(?!\\d)").matcher(text);
            if (!phone.find()) {
                return StandInBackend.fail("400", "未识别到手机号");
            }
            String rest = text.substring(0, phone.start()) + "," + text.substring(phone.end());
            // the district named first, then its city and province where the text names them just before it
            JsonObject[] region = null;
            int at = -1;
            for (JsonElement prov : regions()) {
                for (JsonElement city : prov.getAsJsonObject().getAsJsonArray("cityList")) {
                    for (JsonElement district : city.getAsJsonObject().getAsJsonArray("cityList")) {
                        int i = rest.indexOf(str(district.getAsJsonObject(), "name"));
                        if (i >= 0 && (at < 0 || i < at)) {
                            at = i;
                            region = new JsonObject[]{prov.getAsJsonObject(), city.getAsJsonObject(), district.getAsJsonObject()};
                        }
                    }
                }
            }
            if (region == null) {
                return StandInBackend.fail("400", "未识别到省市区");
            }
            int start = at;
            int end = at + str(region[2], "name").length();
            for (int k = 1; k >= 0; k--) {
                String name = str(region[k], "name");
                for (String named : new String[]{name, name.substring(0, name.length() - 1)}) {
                    if (rest.substring(0, start).endsWith(named)) {
                        start -= named.length();
                        break;
                    }
                }
            }
            Matcher detail = Pattern.compile("[^,，、;；]*").matcher(rest);
            detail.find(end);
            String left = rest.substring(0, start) + "," + rest.substring(detail.end());
            String name = "";
            for (String word : left.split("[\\s,，、;；]+")) {
                if (word.length() >= 2 && word.length() <= 4) {
                    name = word;
                    break;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("name", name);
            data.addProperty("phoneno", phone.group());
            data.addProperty("prov", str(region[0], "name"));
            data.addProperty("city", str(region[1], "name"));
            data.addProperty("district", str(region[2], "name"));
            data.addProperty("address", detail.group().trim());
            data.addProperty("divCode", str(region[2], "id"));
            return StandInBackend.ok(data);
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

    /** The address book of the user that a token names, the default first: the seeded user's from the data file at first. */
    @SuppressWarnings("unchecked")
    static List<JsonObject> addresses(StandInBackend backend, String auth) {
        Map<String, List<JsonObject>> addressBooks = (Map<String, List<JsonObject>>) backend.state.get("addresses");
        return addressBooks.computeIfAbsent(LoginOps.tel(backend, auth), tel -> {
            List<JsonObject> list = new ArrayList<>();
            if (!tel.equals(LoginOps.SEED_TEL)) return list;
            for (JsonElement e : backend.fromFile("QUERY_DELIVERY_ADDRESS_LIST", null).getAsJsonObject("data").getAsJsonArray("data")) {
                list.add(e.getAsJsonObject().deepCopy());
            }
            return list;
        });
    }

    /** The provinces, their cities and districts that the app's city picker offers. */
    private static JsonArray regions() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("src/main/assets/citypicker_regions.json")),
                    StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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
