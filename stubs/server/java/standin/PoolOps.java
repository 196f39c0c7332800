package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Operations of the stand-in backend that keep state, for one area of the app; every other
 * operation is answered from its data file.
 * Draw pools: one set of pools (POOLS.json "pools", kept in state "pools" with the count drawn of
 * each prize, drawNum) that the lists, the pool detail, the level counts and the draws (DrawOps)
 * all read. The lists of BOX_SET_LIST_APP_QUERY name their pools in POOLS.json "lists", one list
 * a case named bybm/jsdfd[/sort] ("YJSJ/" upcoming, "LJSJ/0" draw lists, "LJSJ/0/c1" one
 * category, "LJSJ/1"); a row is the pool without its prizes, and the lists are paged PAGE at a
 * time: nextToken is the index of the next page, "" on the last. The detail
 * (BOX_SET_LIST_APP_QUERY_INFO1, boxId) is POOLS.json "detail" with the pool's row fields, its
 * own "detail" fields and its prizes; a box that a pool lists in "boxes" opens that pool. The
 * level counts (DRAW_QUERY_LEVELS_AND_PS, boxSetIds) count what is left of each prize.
 * Subscriptions of upcoming pools are kept by pool id in state "subscriptions" (sfdy "1" or "0").
 */
final class PoolOps {

    static final int PAGE = 2;
    /** The fields of a pool's row that its detail shows too. */
    private static final String[] ROW = {"designation", "bookingTime", "unitPriceType", "unitPrice", "obNum", "sfdy", "cqzt", "isKn", "isKnBegin"};

    private PoolOps() {
    }

    static void register(StandInBackend backend) {
        Map<String, String> subscriptions = new ConcurrentHashMap<>();
        backend.state.put("subscriptions", subscriptions);
        JsonObject file = backend.fromFile("POOLS", null);
        Map<String, JsonObject> pools = new LinkedHashMap<>();
        for (JsonElement e : file.getAsJsonArray("pools")) {
            JsonObject pool = e.getAsJsonObject().deepCopy();
            pools.put(pool.get("id").getAsString(), pool);
            if (pool.has("boxes")) {
                for (JsonElement box : pool.getAsJsonArray("boxes")) pools.put(box.getAsString(), pool);
            }
        }
        backend.state.put("pools", pools);

        // 奖池列表：按 bybm、jsdfd、sort 选出列表，按 nextToken 分页
        backend.on("BOX_SET_LIST_APP_QUERY", (p, auth) -> {
            String name = str(p, "bybm") + "/" + str(p, "jsdfd") + (str(p, "sort").isEmpty() ? "" : "/" + str(p, "sort"));
            JsonObject lists = file.getAsJsonObject("lists");
            JsonArray ids = lists.has(name) ? lists.getAsJsonArray(name) : new JsonArray();
            int from = str(p, "nextToken").isEmpty() ? 0 : Integer.parseInt(str(p, "nextToken"));
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + PAGE, ids.size()); i++) {
                page.add(row(backend, pools.get(ids.get(i).getAsString())));
            }
            JsonObject data = new JsonObject();
            data.addProperty("nextToken", from + PAGE < ids.size() ? String.valueOf(from + PAGE) : "");
            data.add("data", page);
            return StandInBackend.ok(data);
        });
        // 奖池详情：boxId 所指的奖池（或其中一箱），剩余数按已抽的算
        backend.on("BOX_SET_LIST_APP_QUERY_INFO1", (p, auth) -> {
            String id = str(p, "boxId");
            JsonObject pool = pools.get(id);
            if (pool == null) {
                return StandInBackend.fail("400", "该赏池不存在");
            }
            JsonObject row = row(backend, pool);
            JsonObject detail = file.getAsJsonObject("detail").deepCopy();
            for (String name : ROW) detail.add(name, row.get(name));
            if (pool.has("detail")) {
                for (Map.Entry<String, JsonElement> e : pool.getAsJsonObject("detail").entrySet()) detail.add(e.getKey(), e.getValue());
            }
            if (pool.has("boxes")) {
                for (int i = 0; i < pool.getAsJsonArray("boxes").size(); i++) {
                    if (pool.getAsJsonArray("boxes").get(i).getAsString().equals(id)) detail.addProperty("boxSort", String.valueOf(i + 1));
                }
            }
            detail.addProperty("id", id);
            JsonArray list = new JsonArray();
            synchronized (pool) {
                int left = left(pool);
                detail.addProperty("prizeNum", String.valueOf(total(pool)));
                detail.addProperty("drawSum", String.valueOf(total(pool) - left));
                for (JsonElement e : pool.getAsJsonArray("prizes")) {
                    JsonObject prize = e.getAsJsonObject();
                    int unDrawn = unDrawn(prize);
                    JsonObject one = prize.deepCopy();
                    one.remove("recyclePrice");
                    one.addProperty("goodsUrl", prize.get("pictureUrl").getAsString());
                    one.addProperty("drawNum", prize.get("drawNum").getAsString());
                    one.addProperty("unDrawNum", String.valueOf(unDrawn));
                    one.addProperty("sum", prize.get("sum").getAsString());
                    one.addProperty("p", left == 0 ? "0%" : BigDecimal.valueOf(unDrawn * 100L)
                            .divide(BigDecimal.valueOf(left), 2, RoundingMode.HALF_UP) + "%");
                    one.addProperty("show", false);
                    list.add(one);
                }
            }
            JsonObject drawResponse = new JsonObject();
            drawResponse.add("queryInfoList", list);
            detail.add("drawResponse", drawResponse);
            return StandInBackend.ok(detail);
        });
        // 各奖池每一等级的剩余数
        backend.on("DRAW_QUERY_LEVELS_AND_PS", (p, auth) -> {
            JsonArray data = new JsonArray();
            for (JsonElement id : p.has("boxSetIds") ? p.getAsJsonArray("boxSetIds") : new JsonArray()) {
                JsonObject pool = pools.get(id.getAsString());
                if (pool == null) continue;
                JsonObject levels = new JsonObject();
                levels.addProperty("thlbid", id.getAsString());
                JsonArray list = new JsonArray();
                synchronized (pool) {
                    levels.addProperty("totalNum", total(pool));
                    levels.addProperty("drawSum", total(pool) - left(pool));
                    for (JsonElement e : pool.getAsJsonArray("prizes")) {
                        JsonObject prize = e.getAsJsonObject();
                        JsonObject level = new JsonObject();
                        level.addProperty("levelName", prize.get("levelName").getAsString());
                        level.addProperty("unDrawNum", unDrawn(prize));
                        level.addProperty("sort", prize.get("sort").getAsInt());
                        list.add(level);
                    }
                }
                levels.add("queryInfoList", list);
                data.add(levels);
            }
            JsonObject answer = StandInBackend.ok(data);
            answer.addProperty("status", 200);
            return answer;
        });
        // 开售提醒：sfdy "1" 订阅，"0" 取消
        backend.on("APP_SUBSCRIBE_UPCOMING", (p, auth) -> {
            subscriptions.put(str(p, "dyid"), str(p, "sfdy"));
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
    }

    /** The pool of a pool id or of one of its boxes; null when no list names it. */
    @SuppressWarnings("unchecked")
    static JsonObject pool(StandInBackend backend, String id) {
        return ((Map<String, JsonObject>) backend.state.get("pools")).get(id);
    }

    /** How many prizes a pool holds, drawn or not. */
    static int total(JsonObject pool) {
        int total = 0;
        for (JsonElement e : pool.getAsJsonArray("prizes")) total += e.getAsJsonObject().get("sum").getAsInt();
        return total;
    }

    /** How many prizes of a pool are still to be drawn. */
    static int left(JsonObject pool) {
        int left = 0;
        for (JsonElement e : pool.getAsJsonArray("prizes")) left += unDrawn(e.getAsJsonObject());
        return left;
    }

    /** How many of one prize of a pool are still to be drawn. */
    static int unDrawn(JsonObject prize) {
        return prize.get("sum").getAsInt() - prize.get("drawNum").getAsInt();
    }

    /** A pool as the lists show it: without its prizes, subscribed or not as the user chose. */
    private static JsonObject row(StandInBackend backend, JsonObject pool) {
        JsonObject row = pool.deepCopy();
        row.remove("prizes");
        row.remove("detail");
        row.remove("boxes");
        @SuppressWarnings("unchecked")
        String sfdy = ((Map<String, String>) backend.state.get("subscriptions")).get(row.get("id").getAsString());
        if (sfdy != null) {
            row.addProperty("sfdy", sfdy);
        }
        return row;
    }

    private static String str(JsonObject p, String name) {
        return p.has(name) && !p.get(name).isJsonNull() ? p.get(name).getAsString() : "";
    }
}
