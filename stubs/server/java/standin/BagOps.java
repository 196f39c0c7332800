package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Operations of the stand-in backend that keep state, for one area of the app; every other
 * operation is answered from its data file.
 * Reward bag: each user's goods by auctionStatus (0 not shipped, 10 locked; state "bag.goods", by
 * phone, the seeded user's from GET_GOODS_LIST_GROUP_BY_GOOD_ID.json, a new user's empty; a prize
 * drawn joins the goods not shipped), each user's delivery applications (state "bag.applied", by
 * phone, the seeded user's from QUERY_APPLY_ORDER_LIST.json) and the seeded user's shipped orders
 * (QUERY_DELIVER_ORDER_LIST.json; another user has none). Applying for delivery pays the postage
 * (unless it is free) and the insurance (when chosen) from the balance, refused when the balance
 * is short, and moves the goods out of "not shipped" into a new application, revoking it puts them
 * back, locking and unlocking move them between two statuses. Trades (TradeOps) take goods out and
 * put them back (takeOut, putBack). The lists come two
 * entries a page; nextToken is where the next page starts. Postage (GET_PROTECT_PRICE) answers the
 * address asked for, or the default one, with the fees of GET_PROTECT_PRICE.json: postage is free
 * when the items sent reach the count that its freePostageText names.
 */
final class BagOps {

    private static final int PAGE = 2;

    private BagOps() {
    }

    static void register(StandInBackend backend) {
        // 赏袋里的赏品，按 auctionStatus 分，可按 goodsStatus（现货/预售）和名称筛选
        backend.on("GET_GOODS_LIST_GROUP_BY_GOOD_ID", (p, auth) -> {
            synchronized (BagOps.class) {
                List<JsonObject> shown = new ArrayList<>();
                for (JsonObject g : goods(backend, auth, str(p, "auctionStatus"))) {
                    if (p.has("goodsStatus") && p.get("goodsStatus").getAsInt() != g.get("goodsStatus").getAsInt()) continue;
                    if (!str(p, "searchText").isEmpty() && !g.get("goodsName").getAsString().contains(str(p, "searchText"))) continue;
                    shown.add(g);
                }
                return StandInBackend.ok(page(shown, str(p, "nextToken")));
            }
        });
        // 件数：赏袋和已锁定按赏品数目，已申请按申请里的赏品，其余来自数据文件
        backend.on("GET_GOODS_LIST_TOTAL_COUNT", (p, auth) -> {
            synchronized (BagOps.class) {
                String status = str(p, "auctionStatus");
                int sum = 0;
                if (status.equals("0") || status.equals("10")) {
                    for (JsonObject g : goods(backend, auth, status)) {
                        if (p.has("goodsStatus") && p.get("goodsStatus").getAsInt() != g.get("goodsStatus").getAsInt()) continue;
                        sum += g.get("count").getAsInt();
                    }
                } else if (status.equals("20")) {
                    for (JsonObject order : applied(backend, auth)) {
                        for (JsonElement g : order.getAsJsonArray("goodsList")) {
                            sum += Integer.parseInt(g.getAsJsonObject().get("goodsListCount").getAsString());
                        }
                    }
                } else {
                    return backend.fromFile("GET_GOODS_LIST_TOTAL_COUNT", p);
                }
                return StandInBackend.ok(new JsonPrimitive(String.valueOf(sum)));
            }
        });
        // 加锁 / 解锁：从 auctionStatus 挪到 targetStatus
        backend.on("GOODS_LIST_BATCH_LOCK", (p, auth) -> {
            synchronized (BagOps.class) {
                List<JsonObject> from = goods(backend, auth, str(p, "auctionStatus"));
                List<JsonObject> to = goods(backend, auth, str(p, "targetStatus"));
                for (JsonElement e : p.getAsJsonArray("goods")) {
                    JsonObject g = e.getAsJsonObject();
                    JsonObject moved = take(from, str(g, "goodsId"), g.get("goodsListCount").getAsInt());
                    if (moved != null) put(to, moved);
                }
                return StandInBackend.ok(new JsonPrimitive("success"));
            }
        });
        // 申请发货：余额付运费（不包邮时）和保价（选了保价时），所选赏品离开赏袋，成为一条新的申请
        backend.on("APPLY_DELIVER", (p, auth) -> {
            synchronized (BagOps.class) {
                BigDecimal cost = p.has("isBearThePostage") && p.get("isBearThePostage").getAsBoolean() ? BigDecimal.ZERO : TradeOps.num(p, "transportCosts");
                if (p.has("protectStatus") && p.get("protectStatus").getAsInt() == 1) cost = cost.add(TradeOps.num(p, "insuredPrice"));
                if (cost.signum() > 0 && !backend.pay(auth, "balance", cost, "发货运费", MineOps.POSTAGE)) {
                    return StandInBackend.fail("400", "余额不足");
                }
                List<JsonObject> bag = goods(backend, auth, "0");
                JsonArray list = new JsonArray();
                for (JsonElement e : p.getAsJsonArray("goodsLists")) {
                    JsonObject g = e.getAsJsonObject();
                    JsonObject moved = take(bag, str(g, "goodsId"), g.get("goodsListCount").getAsInt());
                    if (moved == null) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("goodsId", str(moved, "goodsId"));
                    item.addProperty("goodsName", str(moved, "goodsName"));
                    item.addProperty("goodsPicture", str(moved, "goodsPicture"));
                    item.addProperty("goodsLevelImage", str(moved, "goodsLevelImage"));
                    item.addProperty("goodsListCount", moved.get("count").getAsString());
                    item.add("goods", moved);
                    list.add(item);
                }
                List<JsonObject> orders = applied(backend, auth);
                JsonObject order = new JsonObject();
                int seq = (Integer) backend.state.merge("bag.orderSeq", 101, (x, y) -> (Integer) x + 1);
                order.addProperty("id", "A" + seq);
                order.addProperty("remark", str(p, "remark"));
                order.addProperty("orderCreateTimeStamp", System.currentTimeMillis());
                order.addProperty("goodsTotalCount", list.size());
                order.add("goodsList", list);
                order.addProperty("contactName", str(p, "contactName"));
                order.addProperty("deliveryAddressId", str(p, "deliveryAddressId"));
                orders.add(0, order);
                return StandInBackend.ok(new JsonPrimitive("success"));
            }
        });
        // 已申请：id 不为空时只返回那一条
        backend.on("QUERY_APPLY_ORDER_LIST", (p, auth) -> {
            synchronized (BagOps.class) {
                List<JsonObject> shown = new ArrayList<>();
                for (JsonObject order : applied(backend, auth)) {
                    if (str(p, "id").isEmpty() || str(p, "id").equals(str(order, "id"))) shown.add(order);
                }
                return StandInBackend.ok(page(shown, str(p, "nextToken")));
            }
        });
        // 撤销申请：赏品回到赏袋
        backend.on("CANCEL_DELIVER", (p, auth) -> {
            synchronized (BagOps.class) {
                List<JsonObject> orders = applied(backend, auth);
                for (JsonObject order : orders) {
                    if (!str(p, "orderId").equals(str(order, "id"))) continue;
                    orders.remove(order);
                    for (JsonElement e : order.getAsJsonArray("goodsList")) {
                        JsonObject g = e.getAsJsonObject();
                        if (g.has("goods")) put(goods(backend, auth, "0"), g.getAsJsonObject("goods"));
                    }
                    return StandInBackend.ok(new JsonPrimitive("success"));
                }
                return StandInBackend.fail("400", "申请不存在");
            }
        });
        // 已发货：种子用户的是数据文件里的订单，别的用户没有；id 不为空时只返回那一条
        backend.on("QUERY_DELIVER_ORDER_LIST", (p, auth) -> {
            List<JsonObject> shown = new ArrayList<>();
            if (!LoginOps.SEED_TEL.equals(LoginOps.tel(backend, auth))) return StandInBackend.ok(page(shown, ""));
            for (JsonElement e : backend.fromFile("QUERY_DELIVER_ORDER_LIST", p).getAsJsonObject("data").getAsJsonArray("data")) {
                if (str(p, "id").isEmpty() || str(p, "id").equals(str(e.getAsJsonObject(), "id"))) shown.add(e.getAsJsonObject());
            }
            return StandInBackend.ok(page(shown, str(p, "nextToken")));
        });
        // 运费和保价：地址取所给 id 的那条，没给 id 取默认地址；所发件数够了就包邮
        backend.on("GET_PROTECT_PRICE", (p, auth) -> {
            JsonObject fees = backend.fromFile("GET_PROTECT_PRICE", p);
            int items = 0;
            for (JsonElement e : p.has("goodsLists") ? p.getAsJsonArray("goodsLists") : new JsonArray()) {
                items += e.getAsJsonObject().get("goodsListCount").getAsInt();
            }
            int free = Integer.parseInt(str(fees, "freePostageText").replaceAll("\\D+", ""));
            JsonObject postage = new JsonObject();
            postage.addProperty("postage", str(fees, "postage"));
            postage.addProperty("freePostageText", str(fees, "freePostageText"));
            postage.addProperty("freePostageText2", items >= free ? "本单已满足包邮条件" : "再选 " + (free - items) + " 件即可包邮");
            postage.addProperty("isBearThePostage", items >= free);
            JsonObject data = new JsonObject();
            data.addProperty("protectPrice", str(fees, "protectPrice"));
            data.add("postageResponse", postage);
            List<JsonObject> book = SettingOps.addresses(backend, auth);
            synchronized (book) {
                for (JsonObject a : book) {
                    if (str(p, "deliveryAddressId").isEmpty() || str(p, "deliveryAddressId").equals(str(a, "id"))) {
                        data.add("deliveryAddressResponse", a.deepCopy());
                        break;
                    }
                }
            }
            return StandInBackend.ok(data);
        });
    }

    /** Puts a prize just drawn (a prize of POOLS.json) into the bag of the user that a token names, among the goods not shipped. */
    static void receive(StandInBackend backend, String auth, JsonObject prize) {
        JsonObject g = new JsonObject();
        g.addProperty("goodsId", str(prize, "goodsId"));
        g.addProperty("goodsLevelId", str(prize, "tnid"));
        g.addProperty("goodsLevel", str(prize, "levelName"));
        g.addProperty("goodsName", str(prize, "goodsName"));
        g.addProperty("goodsPicture", str(prize, "pictureUrl"));
        g.addProperty("goodsLevelImage", str(prize, "pictureUrl"));
        g.add("recyclePrice", prize.get("recyclePrice"));
        g.addProperty("count", 1);
        g.addProperty("goodsStatus", prize.get("zt").getAsInt());
        g.addProperty("specialLabel", 0);
        g.addProperty("isNew", true);
        g.addProperty("createTime", StandInBackend.now());
        g.addProperty("createTimeStamp", System.currentTimeMillis());
        synchronized (BagOps.class) {
            put(goods(backend, auth, "0"), g);
        }
    }

    /**
     * The goods of one auctionStatus in the bag of the user that a token names (state "bag.goods",
     * by phone and status): the seeded user's from the data file the first time, a new user's empty.
     */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> goods(StandInBackend backend, String auth, String status) {
        Map<String, List<JsonObject>> all = (Map<String, List<JsonObject>>) backend.state
                .computeIfAbsent("bag.goods", k -> new ConcurrentHashMap<String, List<JsonObject>>());
        String tel = LoginOps.tel(backend, auth);
        return all.computeIfAbsent(tel + "/" + status, s -> {
            if (!LoginOps.SEED_TEL.equals(tel)) return new ArrayList<>();
            JsonObject params = new JsonObject();
            params.addProperty("auctionStatus", status);
            return copies(backend.fromFile("GET_GOODS_LIST_GROUP_BY_GOOD_ID", params));
        });
    }

    /** The delivery applications of the user that a token names (state "bag.applied", by phone): the seeded user's from the data file at first, another's none. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> applied(StandInBackend backend, String auth) {
        String tel = LoginOps.tel(backend, auth);
        return ((Map<String, List<JsonObject>>) backend.state.computeIfAbsent("bag.applied", k -> new ConcurrentHashMap<String, List<JsonObject>>()))
                .computeIfAbsent(tel, t -> LoginOps.SEED_TEL.equals(t) ? copies(backend.fromFile("QUERY_APPLY_ORDER_LIST", null)) : new ArrayList<>());
    }

    /** Takes goods picked (goodsId and goodsListCount each) out of the goods not shipped of the user that a token names; the entries taken. */
    static JsonArray takeOut(StandInBackend backend, String auth, JsonArray picked) {
        JsonArray taken = new JsonArray();
        synchronized (BagOps.class) {
            List<JsonObject> bag = goods(backend, auth, "0");
            for (JsonElement e : picked) {
                JsonObject moved = take(bag, str(e.getAsJsonObject(), "goodsId"), Integer.parseInt(str(e.getAsJsonObject(), "goodsListCount")));
                if (moved != null) taken.add(moved);
            }
        }
        return taken;
    }

    /** Puts bag entries (taken out by takeOut, or made by entries) among the goods not shipped of the user that a token names. */
    static void putBack(StandInBackend backend, String auth, JsonArray entries) {
        synchronized (BagOps.class) {
            for (JsonElement e : entries) put(goods(backend, auth, "0"), e.getAsJsonObject());
        }
    }

    /** Bag entries, received now, for goods as an auction or an offer lists them (goodsListCount each). */
    static JsonArray entries(JsonArray listed) {
        JsonArray entries = new JsonArray();
        for (JsonElement e : listed) {
            JsonObject g = e.getAsJsonObject();
            JsonObject entry = new JsonObject();
            for (String name : new String[]{"goodsId", "goodsName", "goodsPicture", "goodsLevelImage"}) entry.addProperty(name, str(g, name));
            entry.addProperty("count", Integer.parseInt(str(g, "goodsListCount")));
            entry.addProperty("goodsStatus", 0);
            entry.addProperty("specialLabel", 0);
            entry.addProperty("createTime", StandInBackend.now());
            entry.addProperty("createTimeStamp", System.currentTimeMillis());
            entries.add(entry);
        }
        return entries;
    }

    /** The entries of a list answer {data: {data: [...]}}, as copies that can be changed. */
    static List<JsonObject> copies(JsonObject answer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : answer.getAsJsonObject("data").getAsJsonArray("data")) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        return list;
    }

    /** Takes count pieces of a goods entry out of a list; the taken part, or null when it is not there. */
    private static JsonObject take(List<JsonObject> list, String goodsId, int count) {
        for (JsonObject g : list) {
            if (!goodsId.equals(str(g, "goodsId"))) continue;
            int left = g.get("count").getAsInt() - count;
            JsonObject taken = g.deepCopy();
            taken.addProperty("count", Math.min(count, g.get("count").getAsInt()));
            if (left > 0) {
                g.addProperty("count", left);
            } else {
                list.remove(g);
            }
            return taken;
        }
        return null;
    }

    /** Adds a goods entry to a list, onto the same goods when it is already there. */
    private static void put(List<JsonObject> list, JsonObject goods) {
        for (JsonObject g : list) {
            if (str(g, "goodsId").equals(str(goods, "goodsId"))) {
                g.addProperty("count", g.get("count").getAsInt() + goods.get("count").getAsInt());
                return;
            }
        }
        list.add(0, goods.deepCopy());
    }

    /** One page of a list: PAGE entries from nextToken on, and where the next page starts. */
    static JsonObject page(List<JsonObject> list, String nextToken) {
        int from = nextToken.isEmpty() ? 0 : Integer.parseInt(nextToken);
        int to = Math.min(list.size(), from + PAGE);
        JsonArray data = new JsonArray();
        for (int i = from; i < to; i++) data.add(list.get(i).deepCopy());
        JsonObject page = new JsonObject();
        page.addProperty("nextToken", to < list.size() ? String.valueOf(to) : "");
        page.add("data", data);
        return page;
    }

    private static String str(JsonObject p, String name) {
        return p.has(name) && !p.get(name).isJsonNull() ? p.get(name).getAsString() : "";
    }
}
