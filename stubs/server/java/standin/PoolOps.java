package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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
 * own "detail" fields and its prizes, collected (sczt) when the user's favourites hold it. A
 * pool's "boxes" each hold their own copy of its prizes (the first box is the pool itself, under
 * its id); the picker (BOX_SET_LIST_APP_QUERY_BOXES) lists them with what is
 * left in each. The prize counts (BOX_SET_LIST_APP_QUERY_INFO2), the level counts
 * (DRAW_QUERY_LEVELS_AND_PS, boxSetIds) and the level shares (APP_GET_BOX_PROBABILITY) count what
 * is left of each prize of the pool or box.
 * Subscriptions of upcoming pools are kept by pool id in state "subscriptions" (sfdy "1" or "0").
 */
final class PoolOps {

    static final int PAGE = 2;
    /** The fields of a pool's row that its detail shows too. */
    private static final String[] ROW = {"designation", "bookingTime", "unitPriceType", "unitPrice", "obNum", "sfdy", "cqzt", "ruleType", "isKn", "isKnBegin"};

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
                // the first box is the pool itself; each other box holds its own copy of the pool's prizes
                JsonArray boxes = pool.getAsJsonArray("boxes");
                pools.put(boxes.get(0).getAsString(), pool);
                for (int i = 1; i < boxes.size(); i++) {
                    JsonObject box = pool.deepCopy();
                    box.addProperty("id", boxes.get(i).getAsString());
                    pools.put(boxes.get(i).getAsString(), box);
                }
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
            detail.addProperty("sczt", TradeOps.contains(MineOps.favorites(backend, auth, "box"), "id", id));
            JsonArray list = new JsonArray();
            synchronized (pool) {
                int left = left(pool);
                detail.addProperty("prizeNum", String.valueOf(total(pool)));
                detail.addProperty("drawSum", String.valueOf(total(pool) - left));
                for (JsonElement e : pool.getAsJsonArray("prizes")) {
                    JsonObject prize = e.getAsJsonObject();
                    JsonObject one = prize.deepCopy();
                    one.remove("recyclePrice");
                    one.addProperty("goodsUrl", prize.get("pictureUrl").getAsString());
                    for (Map.Entry<String, JsonElement> count : counts(prize, left).entrySet()) one.add(count.getKey(), count.getValue());
                    one.addProperty("show", false);
                    list.add(one);
                }
            }
            JsonObject drawResponse = new JsonObject();
            drawResponse.add("queryInfoList", list);
            detail.add("drawResponse", drawResponse);
            return StandInBackend.ok(detail);
        });
        // 赏品剩余数（boxSetId：奖池或其中一箱），同详情里的数
        backend.on("BOX_SET_LIST_APP_QUERY_INFO2", (p, auth) -> {
            JsonObject pool = pools.get(str(p, "boxSetId"));
            if (pool == null) {
                return StandInBackend.fail("400", "该赏池不存在");
            }
            JsonArray list = new JsonArray();
            synchronized (pool) {
                int left = left(pool);
                for (JsonElement e : pool.getAsJsonArray("prizes")) list.add(counts(e.getAsJsonObject(), left));
            }
            JsonObject data = new JsonObject();
            data.add("appQueryInfoView", file.get("appQueryInfoView"));
            data.add("dataList", list);
            return StandInBackend.ok(data);
        });
        // 箱子（initBoxId 所在奖池的各箱）：剩余数和总数，按 nextToken 分页
        backend.on("BOX_SET_LIST_APP_QUERY_BOXES", (p, auth) -> {
            JsonObject pool = pools.get(str(p, "initBoxId"));
            JsonArray boxes = pool != null && pool.has("boxes") ? pool.getAsJsonArray("boxes") : new JsonArray();
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 0; i < boxes.size(); i++) {
                JsonObject box = pools.get(boxes.get(i).getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("id", boxes.get(i).getAsString());
                row.addProperty("boxSort", String.valueOf(i + 1));
                synchronized (box) {
                    row.addProperty("scanCount", String.valueOf(left(box)));
                    row.addProperty("prizeNum", String.valueOf(total(box)));
                }
                row.addProperty("manual", "1");
                rows.add(row);
            }
            return StandInBackend.ok(BagOps.page(rows, str(p, "nextToken")));
        });
        // 各等级占奖池赏品的比例（无限赏）
        backend.on("APP_GET_BOX_PROBABILITY", (p, auth) -> {
            JsonObject pool = pools.get(str(p, "id"));
            if (pool == null) {
                return StandInBackend.fail("400", "该赏池不存在");
            }
            Map<String, Integer> levels = new LinkedHashMap<>();
            JsonArray list = new JsonArray();
            synchronized (pool) {
                for (JsonElement e : pool.getAsJsonArray("prizes")) {
                    levels.merge(e.getAsJsonObject().get("levelName").getAsString(), unDrawn(e.getAsJsonObject()), Integer::sum);
                }
                int left = left(pool);
                for (Map.Entry<String, Integer> level : levels.entrySet()) {
                    JsonObject one = new JsonObject();
                    one.addProperty("levelName", level.getKey());
                    one.addProperty("p", share(level.getValue(), left));
                    list.add(one);
                }
            }
            JsonObject data = new JsonObject();
            data.add("dataList", list);
            return StandInBackend.ok(data);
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

    /** The counts of one prize of a pool with left prizes still to be drawn: drawn, left, held and its share of what is left. */
    private static JsonObject counts(JsonObject prize, int left) {
        JsonObject counts = new JsonObject();
        counts.addProperty("tnid", prize.get("tnid").getAsString());
        counts.addProperty("drawNum", prize.get("drawNum").getAsString());
        counts.addProperty("unDrawNum", String.valueOf(unDrawn(prize)));
        counts.addProperty("sum", prize.get("sum").getAsString());
        counts.addProperty("p", share(unDrawn(prize), left));
        return counts;
    }

    /** A part of what is left as a percentage with two decimals, "0%" when nothing is left. */
    private static String share(int part, int left) {
        return left == 0 ? "0%" : BigDecimal.valueOf(part * 100L).divide(BigDecimal.valueOf(left), 2, RoundingMode.HALF_UP) + "%";
    }

    /** A pool as the lists show it: without its prizes, subscribed or not as the user chose. */
    private static JsonObject row(StandInBackend backend, JsonObject pool) {
        JsonObject row = pool.deepCopy();
        row.remove("prizes");
        row.remove("detail");
        row.remove("boxes");
        row.remove("drawLimit");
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
