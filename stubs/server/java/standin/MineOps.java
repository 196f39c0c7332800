package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Operations of the stand-in backend that keep state, for one area of the app; every other
 * operation is answered from its data file.
 * <p>
 * Mine: the unread count (state "mine.unread", 2 at first) is cleared by read-all; each user's
 * blacklist (state "mine.blacklist", by phone, the seeded user's from GET_BLACK_LIST.json) takes
 * additions and removals; each user's favourites of each type (state "mine.favorites", by phone
 * and type, the seeded user's from GET_FAVORITE.json) lose the ones cancelled; a withdrawal lowers
 * the user's balance (the purse the draws pay from, see StandInBackend.pay); a token package
 * (CONFIG_DAIBI_APPSELECT.json) bought with the balance costs its price and adds its tokens and the
 * ones it gives. Every change of a user's balance or tokens is recorded (state "mine.records", by
 * purse key, newest first; the seeded user's from USER_PRICE_SELECTRECORD.json and
 * USER_DAIBI_RECORD.json) with a tradeMoneyType that names its icon in the list (ConsumAdapter).
 * The record lists are paged by nextToken, two a page.
 */
final class MineOps {

    private static final int PAGE = 2;
    /** tradeMoneyType of a record, as ConsumAdapter's icons name them: img_xfcz, img_tx, img_jy, img_yfs, img_yf, img_ye. */
    static final int RECHARGE = 0, WITHDRAWAL = 1, TRADE = 2, DRAW = 3, POSTAGE = 5, BALANCE = 9;

    private MineOps() {
    }

    static void register(StandInBackend backend) {
        backend.on("USER_NOTICE_NOREAD_NUMBER", (p, auth) ->
                StandInBackend.ok(new JsonPrimitive((Integer) backend.state.getOrDefault("mine.unread", 2))));
        backend.on("USER_NOTICE_UPDATE_READ", (p, auth) -> {
            backend.state.put("mine.unread", 0);
            return StandInBackend.ok(new JsonPrimitive("success"));
        });

        // 黑名单: 列表由 OkGo 解析, status 用数字
        backend.on("GET_BLACK_LIST", (p, auth) -> {
            JsonObject answer = StandInBackend.ok(blacklist(backend, auth).deepCopy());
            answer.addProperty("status", 200);
            return answer;
        });
        backend.on("DELETE_BLACK_LIST", (p, auth) -> {
            JsonArray list = blacklist(backend, auth);
            synchronized (list) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).getAsJsonObject().get("blackUserId").getAsString().equals(str(p, "blackUserId"))) {
                        list.remove(i);
                    }
                }
            }
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        backend.on("ADD_BLACK_LIST", (p, auth) -> {
            JsonObject user = new JsonObject();
            user.addProperty("blackUserId", str(p, "blackUserId"));
            user.addProperty("username", "用户" + str(p, "blackUserId"));
            user.addProperty("headUrl", "");
            JsonArray list = blacklist(backend, auth);
            synchronized (list) {
                list.add(user);
            }
            return StandInBackend.ok(new JsonPrimitive("success"));
        });

        // 收藏: type 为 box 或 auction
        backend.on("GET_FAVORITE", (p, auth) -> {
            JsonObject data = new JsonObject();
            data.add("data", favorites(backend, auth, str(p, "type")).deepCopy());
            return page(StandInBackend.ok(data), p);
        });
        backend.on("DELETE_FAVORITE", (p, auth) -> {
            JsonArray list = favorites(backend, auth, str(p, "type"));
            synchronized (list) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).getAsJsonObject().get("id").getAsString().equals(str(p, "relId"))) {
                        list.remove(i);
                    }
                }
            }
            return StandInBackend.ok(new JsonPrimitive("success"));
        });

        // 提现: 金额从余额里扣, 不够就拒绝
        for (String api : new String[]{"ALI_PAY_USER", "WECHAT_PAY_USER"}) {
            backend.on(api, (p, auth) -> {
                BigDecimal amount = new BigDecimal(str(p, "orderNo"));
                if (!backend.pay(auth, "balance", amount, "提现", WITHDRAWAL)) {
                    return StandInBackend.fail("400", "余额不足");
                }
                return StandInBackend.ok(new JsonPrimitive("success"));
            });
        }
        // 用余额买代币: 付所选套餐的价钱, 加上它的代币和赠送的代币
        backend.on("USER_DAIBI_RECHARGE_BALANCE", (p, auth) -> {
            for (JsonElement e : backend.fromFile("CONFIG_DAIBI_APPSELECT", null).getAsJsonObject("data").getAsJsonArray("data")) {
                JsonObject pack = e.getAsJsonObject();
                if (!pack.get("id").getAsString().equals(str(p, "tokenId"))) {
                    continue;
                }
                BigDecimal price = pack.get("daiBiMoney").getAsBigDecimal();
                if (!backend.pay(auth, "balance", price, "购买红鼻子", BALANCE)) {
                    return StandInBackend.fail("400", "余额不足");
                }
                backend.pay(auth, "daibi", price.add(pack.get("givMoney").getAsBigDecimal()).negate(), "余额购买红鼻子", RECHARGE);
                return StandInBackend.ok(new JsonPrimitive("success"));
            }
            return StandInBackend.fail("400", "套餐不存在");
        });

        // 余额明细：tradeType 0 全部，1 收入 (tradType 0)，2 支出 (tradType 1)；红鼻子明细：全部
        backend.on("USER_PRICE_SELECTRECORD", (p, auth) -> {
            JsonArray shown = new JsonArray();
            int tradeType = p.has("tradeType") ? p.get("tradeType").getAsInt() : 0;
            for (JsonObject r : records(backend, LoginOps.tel(backend, auth), "balance")) {
                if (tradeType == 0 || r.get("tradType").getAsInt() == tradeType - 1) shown.add(r.deepCopy());
            }
            JsonObject data = new JsonObject();
            data.add("data", shown);
            return page(StandInBackend.ok(data), p);
        });
        backend.on("USER_DAIBI_RECORD", (p, auth) -> {
            JsonArray shown = new JsonArray();
            for (JsonObject r : records(backend, LoginOps.tel(backend, auth), "daibi")) shown.add(r.deepCopy());
            JsonObject data = new JsonObject();
            data.add("data", shown);
            return page(StandInBackend.ok(data), p);
        });
        for (String api : new String[]{"SELECT_DISTRIBUTOR_ALL_USER", "SELECT_DISTRIBUTOR_ALL_CONSUME", "SELECT_DISTRIBUTOR_BY_DETAIL"}) {
            backend.on(api, (p, auth) -> page(backend.fromFile(api, p).deepCopy(), p));
        }
    }

    /** Cuts data.data of the answer to the page that nextToken (the start index) asks for. */
    private static JsonElement page(JsonObject answer, JsonObject params) {
        JsonObject data = answer.getAsJsonObject("data");
        JsonArray all = data.getAsJsonArray("data");
        String token = str(params, "nextToken");
        int start = token.isEmpty() ? 0 : Integer.parseInt(token);
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(start + PAGE, all.size()); i++) {
            page.add(all.get(i));
        }
        data.add("data", page);
        data.addProperty("nextToken", start + PAGE < all.size() ? String.valueOf(start + PAGE) : "");
        return answer;
    }

    /** The blacklist of the user that a token names: the seeded user's from the data file at first, another's empty. */
    @SuppressWarnings("unchecked")
    static JsonArray blacklist(StandInBackend backend, String auth) {
        String tel = LoginOps.tel(backend, auth);
        return ((Map<String, JsonArray>) backend.state.computeIfAbsent("mine.blacklist", k -> new ConcurrentHashMap<String, JsonArray>()))
                .computeIfAbsent(tel, t -> LoginOps.SEED_TEL.equals(t)
                        ? backend.fromFile("GET_BLACK_LIST", null).getAsJsonArray("data").deepCopy() : new JsonArray());
    }

    /** The favourites of one type (box or auction) of the user that a token names: the seeded user's from the data file at first, another's none. */
    @SuppressWarnings("unchecked")
    static JsonArray favorites(StandInBackend backend, String auth, String type) {
        String tel = LoginOps.tel(backend, auth);
        Map<String, JsonArray> byType = (Map<String, JsonArray>) backend.state.computeIfAbsent("mine.favorites",
                k -> new ConcurrentHashMap<String, JsonArray>());
        return byType.computeIfAbsent(tel + "/" + type, t -> {
            if (!LoginOps.SEED_TEL.equals(tel)) return new JsonArray();
            JsonObject params = new JsonObject();
            params.addProperty("type", type);
            return backend.fromFile("GET_FAVORITE", params).getAsJsonObject("data").getAsJsonArray("data").deepCopy();
        });
    }

    /** How many users have a pool (or box) among their favourites. */
    @SuppressWarnings("unchecked")
    static int collectors(StandInBackend backend, String id) {
        int count = 0;
        for (Map.Entry<String, JsonArray> e : ((Map<String, JsonArray>) backend.state.getOrDefault("mine.favorites", Map.of())).entrySet()) {
            if (e.getKey().endsWith("/box") && TradeOps.contains(e.getValue(), "id", id)) count++;
        }
        return count;
    }

    /** The records of one purse ("balance" or "daibi") of the user of a phone, newest first: the seeded user's from the data file at first, another's none. */
    @SuppressWarnings("unchecked")
    static List<JsonObject> records(StandInBackend backend, String tel, String purse) {
        Map<String, List<JsonObject>> all = (Map<String, List<JsonObject>>) backend.state.computeIfAbsent("mine.records",
                k -> new ConcurrentHashMap<String, List<JsonObject>>());
        return all.computeIfAbsent(LoginOps.purseKey(tel, purse), k -> {
            List<JsonObject> list = new CopyOnWriteArrayList<>();
            if (LoginOps.SEED_TEL.equals(tel)) {
                list.addAll(BagOps.copies(backend.fromFile("balance".equals(purse) ? "USER_PRICE_SELECTRECORD" : "USER_DAIBI_RECORD", null)));
            }
            return list;
        });
    }

    /** Adds a record of an amount paid from (or, negative, into) a purse of the user of a phone, on top of its list. */
    static void record(StandInBackend backend, String tel, String purse, BigDecimal amount, String remark, int kind) {
        JsonObject r = new JsonObject();
        r.addProperty("remark", remark);
        r.addProperty("createTime", StandInBackend.now());
        r.addProperty("tradType", amount.signum() < 0 ? 0 : 1);
        r.addProperty("tradeMoneyType", kind);
        r.addProperty("price", amount.abs());
        records(backend, tel, purse).add(0, r);
    }

    private static String str(JsonObject params, String name) {
        return params.has(name) && !params.get(name).isJsonNull() ? params.get(name).getAsString() : "";
    }
}
