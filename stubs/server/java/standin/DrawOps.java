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
 * the trades pay from too) pay the draws, and the points (ouMoney) pay those of a points pool
 * (unitPriceType 1, obNum a prize). A draw names its pool or box (PoolOps), costs the unit price
 * times the count and is refused with status 400 when the money is short or the pool has fewer
 * prizes left than asked for (全收 takes what is left). The prizes drawn are taken in turn from the
 * pool's prizes still left, go into the drawer's bag (BagOps.receive) and are kept (state
 * "draw.records") for the draw records of that pool (APP_DRAW_QUERY_INFO, and paged
 * APP_DRAW_QUERY_INFINITE_INFO) and the draw limit (QUERY_LIMIT_DRAW: a pool's drawLimit a user).
 * An unlimited pool (ruleType 2) never runs out: its turn goes on from the count of its draws.
 * The crystal balls of each kind are each user's own (state "draw.balls", by phone); a prize
 * drawn with one goes into the drawer's bag and is kept (state "draw.crystal") for the user's own
 * records and everyone's. Who is on each page (pageType/pageId) is kept in state "draw.viewers":
 * the users that PAGE_ENTER named and PAGE_LEAVE has not, each once; GET_PAGE_VIEWING counts them
 * and gives their heads.
 */
final class DrawOps {

    /** The app's page of an unlimited pool's draw records. */
    static final int RECORD_PAGE = 100;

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
        // 抽赏记录：只给这个奖池（或这一箱）的
        backend.on("APP_DRAW_QUERY_INFO", (p, auth) -> {
            JsonObject data = new JsonObject();
            data.addProperty("nextToken", "");
            data.add("drawList", records(backend, str(p, "id"), 0, Integer.MAX_VALUE));
            return StandInBackend.ok(data);
        });
        // 无限赏的抽赏记录，按 nextToken 分页
        backend.on("APP_DRAW_QUERY_INFINITE_INFO", (p, auth) -> {
            int from = str(p, "nextToken").isEmpty() ? 0 : Integer.parseInt(str(p, "nextToken"));
            JsonArray page = records(backend, str(p, "id"), from, RECORD_PAGE + 1);
            JsonObject data = new JsonObject();
            data.addProperty("nextToken", page.size() > RECORD_PAGE ? String.valueOf(from + RECORD_PAGE) : "");
            if (page.size() > RECORD_PAGE) page.remove(RECORD_PAGE);
            data.add("drawList", page);
            return StandInBackend.ok(data);
        });
        // 限抽：用户在这个奖池已抽的加上要抽的（type）不超过奖池的 drawLimit
        backend.on("QUERY_LIMIT_DRAW", (p, auth) -> {
            JsonObject pool = PoolOps.pool(backend, str(p, "id"));
            if (pool == null) {
                return StandInBackend.fail("400", "该赏池不存在");
            }
            String tel = LoginOps.tel(backend, auth);
            int drawn = 0;
            synchronized (draws(backend)) {
                for (JsonObject record : draws(backend)) {
                    if (str(record, "poolId").equals(str(pool, "id")) && str(record, "tel").equals(tel)) drawn++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("flg", !pool.has("drawLimit") || drawn + p.get("type").getAsInt() <= pool.get("drawLimit").getAsInt());
            return StandInBackend.ok(data);
        });
        backend.on("APP_CRYSTAL_QUERY_CRYSTAL_COUNT", (p, auth) -> {
            JsonArray data = new JsonArray();
            for (Map.Entry<String, Integer> e : balls(backend, auth).entrySet()) {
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
            Map<String, Integer> balls = balls(backend, auth);
            synchronized (balls) {
                int left = balls.getOrDefault(propId, 0);
                if (left < picks.size()) {
                    return StandInBackend.fail("400", "水晶球不足");
                }
                balls.put(propId, left - picks.size());
            }
            JsonArray grades = backend.fromFile("APP_CRYSTAL_QUERY_DC", p).getAsJsonObject("data").getAsJsonArray("dataList");
            JsonArray drawn = new JsonArray();
            JsonObject user = LoginOps.user(backend, auth);
            for (JsonElement pick : picks) {
                String dc = pick.getAsJsonObject().get("dc").getAsString();
                for (JsonElement grade : grades) {
                    if (dc.equals(grade.getAsJsonObject().get("dc").getAsString())) {
                        JsonObject prize = grade.getAsJsonObject().deepCopy();
                        prize.remove("id");
                        drawn.add(prize);
                        BagOps.receive(backend, auth, prize);
                        JsonObject record = new JsonObject();
                        record.addProperty("tel", LoginOps.tel(backend, auth));
                        record.addProperty("username", str(user, "username"));
                        record.addProperty("headUrl", str(user, "headUrl"));
                        for (String name : new String[]{"goodsName", "goodsUrl", "pictureUrl"}) record.addProperty(name, str(prize, name));
                        record.addProperty("updateTimestamp", System.currentTimeMillis());
                        record.addProperty("goodsStatus", prize.get("zt").getAsInt());
                        crystalDraws(backend).add(0, record);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("dataList", drawn);
            return StandInBackend.ok(data);
        });
        // 水晶球中奖记录：我的记录只给令牌所指用户的，历史记录给所有人的，新的在前
        backend.on("APP_CRYSTAL_QUERY_MY_DRAW", (p, auth) -> crystalRecords(backend, LoginOps.tel(backend, auth)));
        backend.on("APP_CRYSTAL_QUERY_DRAW_HISTORY", (p, auth) -> crystalRecords(backend, null));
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
        boolean unlimited = pool.get("ruleType").getAsInt() == 2;
        List<JsonObject> records = draws(backend);
        synchronized (pool) {
            int left = PoolOps.left(pool);
            int count = "ONE".equals(kind) ? 1 : "THREE".equals(kind) ? 3 : "TEN".equals(kind) ? 10 : left;
            if (count == 0 || count > left) {
                return StandInBackend.fail("400", "剩余赏品不足");
            }
            // a points pool (unitPriceType 1) costs its obNum per prize in points
            boolean points = pool.get("unitPriceType").getAsInt() == 1;
            BigDecimal cost = pool.get(points ? "obNum" : "unitPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(count));
            if (!backend.pay(auth, points ? "ouMoney" : purse, cost, "抽赏 " + str(pool, "designation"), MineOps.DRAW)) {
                return StandInBackend.fail("400", points ? "积分不足" : shortMsg);
            }
            JsonArray prizes = pool.getAsJsonArray("prizes");
            // an unlimited pool does not run out: its turn goes on from the count of its draws
            int n = records(backend, str(pool, "id"), 0, Integer.MAX_VALUE).size();
            int drawnBefore = unlimited ? n : PoolOps.total(pool) - left;
            for (int i = 0; i < count; i++) {
                // in turn: from the place of the count drawn so far among the prizes, the first with some left
                int at = (drawnBefore + i) % prizes.size();
                JsonObject prize = prizes.get(at).getAsJsonObject();
                while (PoolOps.unDrawn(prize) <= 0) {
                    at = (at + 1) % prizes.size();
                    prize = prizes.get(at).getAsJsonObject();
                }
                if (!unlimited) prize.addProperty("drawNum", prize.get("drawNum").getAsInt() + 1);
                JsonObject one = new JsonObject();
                one.addProperty("goodsName", prize.get("goodsName").getAsString());
                one.addProperty("goodsPicture", prize.get("pictureUrl").getAsString());
                one.addProperty("pictureUrl", prize.get("pictureUrl").getAsString());
                one.addProperty("goodsStatus", String.valueOf(prize.get("zt").getAsInt()));
                one.addProperty("goodsLevelSort", prize.get("sort").getAsInt());
                drawn.add(one);
                BagOps.receive(backend, auth, prize);
            }
            // each prize drawn is recorded for the pool (or box), with its drawer and the time
            JsonObject user = LoginOps.user(backend, auth);
            String now = StandInBackend.now();
            for (JsonElement one : drawn) {
                JsonObject record = new JsonObject();
                n++;
                record.addProperty("id", "d" + (records.size() + 1));
                record.addProperty("poolId", str(pool, "id"));
                record.addProperty("tel", LoginOps.tel(backend, auth));
                record.addProperty("headUrl", str(user, "headUrl"));
                record.addProperty("drawName", str(user, "username"));
                record.addProperty("goodsName", one.getAsJsonObject().get("goodsName").getAsString());
                record.addProperty("pictureUrl", one.getAsJsonObject().get("pictureUrl").getAsString());
                record.addProperty("updateTime", now);
                record.addProperty("count", String.valueOf(n));
                record.addProperty("index", String.valueOf(n));
                records.add(record);
            }
        }
        JsonObject data = new JsonObject();
        data.add("draw", drawn);
        return StandInBackend.ok(data);
    }


    /** The key of a page that the app enters, leaves and asks about. */
    private static String page(JsonObject p) {
        return p.get("pageType") + "/" + p.get("pageId");
    }

    /** The draws on every pool, first drawn first (state "draw.records", at first POOLS.json "draws"); each names its pool (poolId) and drawer (tel). */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> draws(StandInBackend backend) {
        return (List<JsonObject>) backend.state.computeIfAbsent("draw.records", k -> seeds(backend, "draws"));
    }

    /** A part (from, at most count) of the draws on the pool or box that an id names, as the app gets them. */
    private static JsonArray records(StandInBackend backend, String id, int from, int count) {
        JsonObject pool = PoolOps.pool(backend, id);
        JsonArray list = new JsonArray();
        List<JsonObject> all = draws(backend);
        synchronized (all) {
            int at = 0;
            for (JsonObject record : all) {
                if (pool == null || !str(record, "poolId").equals(str(pool, "id")) || at++ < from || list.size() >= count) continue;
                JsonObject shown = record.deepCopy();
                shown.remove("poolId");
                shown.remove("tel");
                list.add(shown);
            }
        }
        return list;
    }

    /** The crystal-ball prizes drawn, newest first (state "draw.crystal", at first POOLS.json "crystalDraws"); each names its drawer (tel). */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> crystalDraws(StandInBackend backend) {
        return (List<JsonObject>) backend.state.computeIfAbsent("draw.crystal", k -> seeds(backend, "crystalDraws"));
    }

    /** The crystal-ball prizes drawn by the user of a phone, or by everyone (tel null), as the app gets them. */
    private static JsonObject crystalRecords(StandInBackend backend, String tel) {
        JsonArray list = new JsonArray();
        List<JsonObject> all = crystalDraws(backend);
        synchronized (all) {
            for (JsonObject record : all) {
                if (tel != null && !tel.equals(str(record, "tel"))) continue;
                JsonObject shown = record.deepCopy();
                shown.remove("tel");
                list.add(shown);
            }
        }
        JsonObject data = new JsonObject();
        data.add("dataList", list);
        return StandInBackend.ok(data);
    }

    /** Copies of the entries of a list in POOLS.json, in a list that can be changed. */
    private static List<JsonObject> seeds(StandInBackend backend, String name) {
        List<JsonObject> list = Collections.synchronizedList(new ArrayList<>());
        for (JsonElement e : backend.fromFile("POOLS", null).getAsJsonArray(name)) list.add(e.getAsJsonObject().deepCopy());
        return list;
    }

    /** Crystal balls by kind (propId "1" to "5") of the user that a token names: the seeded user's at first 2, 1, 0, 0, 0, another's none. */
    @SuppressWarnings("unchecked")
    private static Map<String, Integer> balls(StandInBackend backend, String auth) {
        Map<String, Map<String, Integer>> all = (Map<String, Map<String, Integer>>) backend.state
                .computeIfAbsent("draw.balls", k -> new ConcurrentHashMap<String, Map<String, Integer>>());
        String tel = LoginOps.tel(backend, auth);
        return all.computeIfAbsent(tel, t -> {
            Map<String, Integer> balls = new java.util.TreeMap<>();
            boolean seeded = LoginOps.SEED_TEL.equals(t);
            balls.put("1", seeded ? 2 : 0);
            balls.put("2", seeded ? 1 : 0);
            balls.put("3", 0);
            balls.put("4", 0);
            balls.put("5", 0);
            return Collections.synchronizedMap(balls);
        });
    }

    private static String str(JsonObject p, String name) {
        return p.has(name) && !p.get(name).isJsonNull() ? p.get(name).getAsString() : "";
    }
}
