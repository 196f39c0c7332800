package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Operations of the stand-in backend that keep state, for one area of the app; every other
 * operation is answered from its data file.
 * <p>
 * Mine: the unread count (state "mine.unread", 2 at first) is cleared by read-all; the blacklist
 * (state "mine.blacklist", seeded from GET_BLACK_LIST.json) takes additions and removals; the
 * favourites of each type (state "mine.favorites", seeded from GET_FAVORITE.json) lose the ones
 * cancelled; a withdrawal lowers the user's balance (the purse the draws pay from, see
 * StandInBackend.pay); a token package (CONFIG_DAIBI_APPSELECT.json) bought with the balance costs
 * its price and adds its tokens and the ones it gives. The record lists are paged by nextToken, two
 * a page.
 */
final class MineOps {

    private static final int PAGE = 2;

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
            JsonObject answer = StandInBackend.ok(blacklist(backend).deepCopy());
            answer.addProperty("status", 200);
            return answer;
        });
        backend.on("DELETE_BLACK_LIST", (p, auth) -> {
            JsonArray list = blacklist(backend);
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
            JsonArray list = blacklist(backend);
            synchronized (list) {
                list.add(user);
            }
            return StandInBackend.ok(new JsonPrimitive("success"));
        });

        // 收藏: type 为 box 或 auction
        backend.on("GET_FAVORITE", (p, auth) -> {
            JsonObject data = new JsonObject();
            data.add("data", favorites(backend, str(p, "type")).deepCopy());
            return page(StandInBackend.ok(data), p);
        });
        backend.on("DELETE_FAVORITE", (p, auth) -> {
            JsonArray list = favorites(backend, str(p, "type"));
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
                if (!backend.pay(auth, "balance", amount)) {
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
                if (!backend.pay(auth, "balance", price)) {
                    return StandInBackend.fail("400", "余额不足");
                }
                backend.pay(auth, "daibi", price.add(pack.get("givMoney").getAsBigDecimal()).negate());
                return StandInBackend.ok(new JsonPrimitive("success"));
            }
            return StandInBackend.fail("400", "套餐不存在");
        });

        for (String api : new String[]{"USER_PRICE_SELECTRECORD", "USER_DAIBI_RECORD", "AUCTION_GET_AUCTION_JOIN",
                "SELECT_DISTRIBUTOR_ALL_USER", "SELECT_DISTRIBUTOR_ALL_CONSUME", "SELECT_DISTRIBUTOR_BY_DETAIL"}) {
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

    private static JsonArray blacklist(StandInBackend backend) {
        return (JsonArray) backend.state.computeIfAbsent("mine.blacklist",
                k -> backend.fromFile("GET_BLACK_LIST", null).getAsJsonArray("data").deepCopy());
    }

    @SuppressWarnings("unchecked")
    private static JsonArray favorites(StandInBackend backend, String type) {
        Map<String, JsonArray> byType = (Map<String, JsonArray>) backend.state.computeIfAbsent("mine.favorites",
                k -> new ConcurrentHashMap<String, JsonArray>());
        return byType.computeIfAbsent(type, t -> {
            JsonObject params = new JsonObject();
            params.addProperty("type", t);
            return backend.fromFile("GET_FAVORITE", params).getAsJsonObject("data").getAsJsonArray("data").deepCopy();
        });
    }

    private static String str(JsonObject params, String name) {
        return params.has(name) && !params.get(name).isJsonNull() ? params.get(name).getAsString() : "";
    }
}
