package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Operations of the stand-in backend that keep state, for one area of the app; every other
 * operation is answered from its data file.
 * <p>
 * The draw: the user's balance and tokens (the purses of StandInBackend.pay, which the wallet and
 * the trades pay from too) pay the draws. A draw names its pool (PoolOps), costs the pool's unit
 * price times the count and is refused with status 400 when the money is short or the pool has
 * fewer prizes left than asked for (全收 takes what is left). The prizes drawn are taken in turn
 * from the pool's prizes still left, go into the drawer's bag (BagOps.receive) and are kept
 * (state "draw.records") for the draw record. The crystal balls of each kind are counted in state
 * "draw.balls". Who is on each page (pageType/pageId) is kept in state "draw.viewers": the users
 * that PAGE_ENTER named and PAGE_LEAVE has not, each once; GET_PAGE_VIEWING counts them and gives
 * their heads.
 */
final class DrawOps {

    private DrawOps() {
    }

    static void register(StandInBackend backend) {
        String[] kinds = {"ONE", "THREE", "TEN", "ALL"};
        for (String kind : kinds) {
            backend.on("DRAW_" + kind, (p, auth) -> draw(backend, auth, p, kind, "balance", "余额不足"));
            backend.on("PROXY_DRAW_" + kind, (p, auth) -> draw(backend, auth, p, kind, "daibi", "代币不足"));
        }
        Map<String, Set<String>> viewers = new ConcurrentHashMap<>();
        backend.state.put("draw.viewers", viewers);
        backend.on("PAGE_ENTER", (p, auth) -> {
            viewers.computeIfAbsent(page(p), k -> Collections.synchronizedSet(new LinkedHashSet<>())).add(LoginOps.tel(backend, auth));
            return StandInBackend.ok(new JsonPrimitive("ok"));
        });
        backend.on("PAGE_LEAVE", (p, auth) -> {
            viewers.getOrDefault(page(p), Collections.emptySet()).remove(LoginOps.tel(backend, auth));
            return StandInBackend.ok(new JsonPrimitive("ok"));
        });
        backend.on("GET_PAGE_VIEWING", (p, auth) -> {
            JsonArray heads = new JsonArray();
            Set<String> tels = viewers.getOrDefault(page(p), Collections.emptySet());
            synchronized (tels) {
                for (String tel : tels) heads.add(LoginOps.users(backend).get(tel).get("headUrl").getAsString());
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", heads.size());
            data.add("headUrls", heads);
            return StandInBackend.ok(data);
        });
        backend.on("APP_DRAW_QUERY_INFO", (p, auth) -> {
            JsonObject answer = backend.fromFile("APP_DRAW_QUERY_INFO", p).deepCopy();
            JsonArray list = answer.getAsJsonObject("data").getAsJsonArray("drawList");
            for (JsonObject record : draws(backend)) list.add(record);
            return answer;
        });
        backend.on("APP_CRYSTAL_QUERY_CRYSTAL_COUNT", (p, auth) -> {
            JsonArray data = new JsonArray();
            for (Map.Entry<String, Integer> e : balls(backend).entrySet()) {
                JsonObject count = new JsonObject();
                count.addProperty("propId", e.getKey());
                count.addProperty("count", e.getValue());
                data.add(count);
            }
            JsonObject answer = StandInBackend.ok(data);
            answer.addProperty("status", 200);
            return answer;
        });
        // one ball of the kind for each prize picked; each pick draws the prize of its grade (dc)
        backend.on("APP_CRYSTAL_QUERY_DRAW_CRYSTAL", (p, auth) -> {
            JsonArray picks = p.has("list") ? p.getAsJsonArray("list") : new JsonArray();
            if (picks.size() == 0) {
                return StandInBackend.fail("400", "请选择奖品");
            }
            String propId = picks.get(0).getAsJsonObject().get("propId").getAsString();
            Map<String, Integer> balls = balls(backend);
            synchronized (balls) {
                int left = balls.getOrDefault(propId, 0);
                if (left < picks.size()) {
                    return StandInBackend.fail("400", "水晶球不足");
                }
                balls.put(propId, left - picks.size());
            }
            JsonArray grades = backend.fromFile("APP_CRYSTAL_QUERY_DC", p).getAsJsonObject("data").getAsJsonArray("dataList");
            JsonArray drawn = new JsonArray();
            for (JsonElement pick : picks) {
                String dc = pick.getAsJsonObject().get("dc").getAsString();
                for (JsonElement grade : grades) {
                    if (dc.equals(grade.getAsJsonObject().get("dc").getAsString())) {
                        JsonObject prize = grade.getAsJsonObject().deepCopy();
                        prize.remove("id");
                        drawn.add(prize);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("dataList", drawn);
            return StandInBackend.ok(data);
        });
    }

    /**
     * DRAW_ONE/THREE/TEN/ALL and their PROXY_ forms (id: the pool or one of its boxes): pays the
     * pool's unit price for each prize from the balance or the tokens, takes the prizes in turn
     * from those still left and puts each into the drawer's bag.
     */
    private static JsonElement draw(StandInBackend backend, String auth, JsonObject p, String kind, String purse, String shortMsg) {
        JsonObject pool = PoolOps.pool(backend, p.has("id") ? p.get("id").getAsString() : "");
        if (pool == null) {
            return StandInBackend.fail("400", "该赏池不存在");
        }
        JsonArray drawn = new JsonArray();
        synchronized (pool) {
            int left = PoolOps.left(pool);
            int count = "ONE".equals(kind) ? 1 : "THREE".equals(kind) ? 3 : "TEN".equals(kind) ? 10 : left;
            if (count == 0 || count > left) {
                return StandInBackend.fail("400", "剩余赏品不足");
            }
            BigDecimal cost = pool.get("unitPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(count));
            if (!backend.pay(auth, purse, cost)) {
                return StandInBackend.fail("400", shortMsg);
            }
            JsonArray prizes = pool.getAsJsonArray("prizes");
            int drawnBefore = PoolOps.total(pool) - left;
            for (int i = 0; i < count; i++) {
                // in turn: from the place of the count drawn so far among the prizes, the first with some left
                int at = (drawnBefore + i) % prizes.size();
                JsonObject prize = prizes.get(at).getAsJsonObject();
                while (PoolOps.unDrawn(prize) <= 0) {
                    at = (at + 1) % prizes.size();
                    prize = prizes.get(at).getAsJsonObject();
                }
                prize.addProperty("drawNum", prize.get("drawNum").getAsInt() + 1);
                JsonObject one = new JsonObject();
                one.addProperty("goodsName", prize.get("goodsName").getAsString());
                one.addProperty("goodsPicture", prize.get("pictureUrl").getAsString());
                one.addProperty("pictureUrl", prize.get("pictureUrl").getAsString());
                one.addProperty("goodsStatus", String.valueOf(prize.get("zt").getAsInt()));
                one.addProperty("goodsLevelSort", prize.get("sort").getAsInt());
                drawn.add(one);
                BagOps.receive(backend, auth, prize);
            }
        }
        List<JsonObject> records = draws(backend);
        for (JsonElement one : drawn) {
            JsonObject record = new JsonObject();
            int n = records.size() + 1;
            record.addProperty("id", "d" + n);
            record.addProperty("headUrl", "");
            record.addProperty("drawName", LoginOps.user(backend, auth).get("username").getAsString());
            record.addProperty("goodsName", one.getAsJsonObject().get("goodsName").getAsString());
            record.addProperty("pictureUrl", one.getAsJsonObject().get("pictureUrl").getAsString());
            record.addProperty("updateTime", "2024-05-02 10:00:00");
            record.addProperty("count", String.valueOf(n));
            record.addProperty("index", String.valueOf(n));
            records.add(record);
        }
        JsonObject data = new JsonObject();
        data.add("draw", drawn);
        return StandInBackend.ok(data);
    }


    /** The key of a page that the app enters, leaves and asks about. */
    private static String page(JsonObject p) {
        return p.get("pageType") + "/" + p.get("pageId");
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> draws(StandInBackend backend) {
        return (List<JsonObject>) backend.state.computeIfAbsent("draw.records", k -> java.util.Collections.synchronizedList(new ArrayList<JsonObject>()));
    }

    /** Crystal balls by kind (propId "1" to "5"). */
    @SuppressWarnings("unchecked")
    private static Map<String, Integer> balls(StandInBackend backend) {
        return (Map<String, Integer>) backend.state.computeIfAbsent("draw.balls", k -> {
            Map<String, Integer> balls = new java.util.TreeMap<>();
            balls.put("1", 2);
            balls.put("2", 1);
            balls.put("3", 0);
            balls.put("4", 0);
            balls.put("5", 0);
            return java.util.Collections.synchronizedMap(balls);
        });
    }
}
