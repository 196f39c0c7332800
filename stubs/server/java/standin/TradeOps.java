/*
 * Keeps every auction, offer, sale, sell-record deletion and offer number only in this backend's
 * in-memory state, seeded from the AUCTION_GET_AUCTION and AUCTION_GET_AUCTION_BID data files on
 * first use, so a reset or a new StandInBackend forgets all trading done since.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Operations of the stand-in backend that keep state, for one area of the app; every other
 * operation is answered from its data file.
 * <p>
 * Trading: the auctions (state "auctions", seeded from AUCTION_GET_AUCTION.json, each with the
 * id of its seller in "sellerId") and their offers (state "bids", by auction id, seeded from
 * AUCTION_GET_AUCTION_BID.json). The user is the one that the token names (LoginOps; the seeded
 * one has id "1"); offers and buy-now are paid from the user's balance (StandInBackend.pay), a
 * revoked offer is paid back. The goods released for an auction or offered with an offer leave
 * the user's goods not shipped and are held with it ("held"; a seeded one holds its listed goods);
 * a sale pays the seller, gives the buyer the goods on sale and the seller the goods offered, and
 * pays back every other open offer; a stopped auction pays back every open offer and gives the
 * seller back the goods. 我的竞拍 (AUCTION_GET_AUCTION_JOIN) and the sell records
 * (AUCTION_GET_AUCTION_SELLER, deleted ones per user) are read from the auctions and offers.
 * A collected auction or pool goes into the user's favourites (MineOps.favorites) with what
 * 收藏 shows of it (a pool's count of users that collected it), and an offer shows
 * its bidder as blacklisted when the user's blacklist (MineOps.blacklist) holds the bidder.
 * The trade list holds the auctions on sale, two a page; its nextToken is "offset|query", so a
 * later page keeps the query of the first.
 */
final class TradeOps {

    private static final int PAGE = 2;

    private TradeOps() {
    }

    static void register(StandInBackend backend) {
        // 交易列表 (分页、排序、搜索) 或按 auctionId 取一场竞拍
        backend.on("AUCTION_GET_AUCTION", (p, auth) -> {
            List<JsonObject> auctions = auctions(backend);
            String auctionId = str(p, "auctionId");
            JsonArray data = new JsonArray();
            String next = "";
            synchronized (auctions) {
                if (!auctionId.isEmpty()) {
                    JsonObject auction = find(auctions, auctionId);
                    if (auction != null) {
                        data.add(view(backend, auth, auction));
                    }
                } else {
                    int from = 0;
                    String query = str(p, "queryString");
                    String token = str(p, "nextToken");
                    if (!token.isEmpty()) {
                        from = Integer.parseInt(token.substring(0, token.indexOf('|')));
                        query = token.substring(token.indexOf('|') + 1);
                    }
                    List<JsonObject> found = new ArrayList<>();
                    for (JsonObject auction : auctions) {
                        if (auction.get("auctionStatus").getAsInt() == 0 && matches(auction, query)) {
                            found.add(view(backend, auth, auction));
                        }
                    }
                    sort(found, p);
                    for (int i = from; i < Math.min(from + PAGE, found.size()); i++) {
                        data.add(found.get(i));
                    }
                    if (from + PAGE < found.size()) {
                        next = (from + PAGE) + "|" + query;
                    }
                }
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("nextToken", next);
            bean.add("data", data);
            return StandInBackend.ok(bean);
        });
        // 出价记录; 带 auctionBidId 时只要这一条 (我的出价)
        backend.on("AUCTION_GET_AUCTION_BID", (p, auth) -> {
            // 不在交易列表里的竞拍 (如我的竞拍里的) 按数据文件回答
            if (find(auctions(backend), str(p, "auctionId")) == null) {
                return backend.fromFile("AUCTION_GET_AUCTION_BID", p);
            }
            String bidId = str(p, "auctionBidId");
            JsonArray data = new JsonArray();
            List<JsonObject> bids = bids(backend, str(p, "auctionId"));
            synchronized (bids) {
                for (JsonObject bid : bids) {
                    if (bidId.isEmpty() || bidId.equals(bid.get("id").getAsString())) {
                        JsonObject one = bid.deepCopy();
                        one.remove("held");
                        one.addProperty("black", contains(MineOps.blacklist(backend, auth), "blackUserId", bid.get("userId").getAsString()));
                        one.addProperty("goodsTotalCount", goodsCount(bid.getAsJsonArray("auctionBidGoodsList")));
                        data.add(one);
                    }
                }
            }
            JsonObject bean = new JsonObject();
            bean.add("data", data);
            return StandInBackend.ok(bean);
        });
        // 出价: 金额从余额里扣, 附上的赏品离开出价人的赏袋
        backend.on("AUCTION_BID", (p, auth) -> {
            JsonObject auction = onSale(backend, str(p, "auctionId"));
            if (auction == null) {
                return StandInBackend.fail("400", "竞拍已结束");
            }
            BigDecimal amount = num(p, "bidPrice");
            if (!backend.pay(auth, "balance", amount, "竞拍出价", MineOps.TRADE)) {
                return StandInBackend.fail("400", "余额不足");
            }
            JsonObject bid = newBid(backend, auth, amount, 0);
            JsonArray goods = new JsonArray();
            if (p.has("goods") && p.get("goods").isJsonArray()) {
                for (JsonElement e : p.getAsJsonArray("goods")) {
                    JsonObject one = e.getAsJsonObject();
                    JsonObject g = new JsonObject();
                    for (String name : new String[]{"goodsId", "goodsName", "goodsPicture", "goodsLevelImage", "goodsListCount"}) {
                        g.add(name, one.get(name));
                    }
                    goods.add(g);
                }
            }
            bid.add("auctionBidGoodsList", goods);
            bid.add("held", BagOps.takeOut(backend, auth, goods));
            bids(backend, str(p, "auctionId")).add(0, bid);
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        // 撤销出价: 退回金额和赏品 (不在交易列表里的出价只回答成功)
        backend.on("AUCTION_BID_CANCEL", (p, auth) -> {
            JsonObject bid = bid(backend, str(p, "auctionId"), str(p, "auctionBidId"));
            if (bid == null) {
                return StandInBackend.ok(new JsonPrimitive("success"));
            }
            if (bid.get("status").getAsInt() != 0) {
                return StandInBackend.fail("400", "出价已失效");
            }
            bid.addProperty("status", 2);
            backend.pay(auth, "balance", new BigDecimal(bid.get("bidAmount").getAsString()).negate(), "撤销出价退回", MineOps.TRADE);
            BagOps.putBack(backend, auth, held(bid));
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        // 一口价购买: 付一口价, 竞拍成交
        backend.on("AUCTION_BID_DIRECT", (p, auth) -> {
            JsonObject auction = onSale(backend, str(p, "auctionId"));
            if (auction == null) {
                return StandInBackend.fail("400", "竞拍已结束");
            }
            BigDecimal price = auction.get("directTransactionPrice").getAsBigDecimal();
            if (!backend.pay(auth, "balance", price, "一口价购买", MineOps.TRADE)) {
                return StandInBackend.fail("400", "余额不足");
            }
            JsonObject bid = newBid(backend, auth, price, 1);
            bid.add("auctionBidGoodsList", new JsonArray());
            bids(backend, str(p, "auctionId")).add(0, bid);
            sell(backend, auction, bid);
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        // 卖家选择出价人: 该出价成交
        backend.on("AUCTION_BID_CHOOSE", (p, auth) -> {
            JsonObject auction = onSale(backend, str(p, "auctionId"));
            JsonObject bid = bid(backend, str(p, "auctionId"), str(p, "auctionBidId"));
            if (auction == null || bid == null || bid.get("status").getAsInt() != 0) {
                return StandInBackend.fail("400", "竞拍已结束");
            }
            bid.addProperty("status", 1);
            sell(backend, auction, bid);
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        // 下架: 出价都退回 (钱和赏品), 在售赏品回到卖家的赏袋 (不在交易列表里的竞拍只回答成功)
        backend.on("AUCTION_CANCEL", (p, auth) -> {
            JsonObject auction = find(auctions(backend), str(p, "auctionId"));
            if (auction != null && auction.get("auctionStatus").getAsInt() != 0) {
                return StandInBackend.fail("400", "竞拍已结束");
            }
            if (auction != null) {
                auction.addProperty("auctionStatus", 9);
                payBack(backend, auction, null);
                String seller = LoginOps.authOfId(backend, auction.get("sellerId").getAsString());
                if (seller != null) BagOps.putBack(backend, seller, held(auction));
            }
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        // 发布竞拍: 卖家是当前用户, 限时一天
        backend.on("AUCTION_INSERT", (p, auth) -> {
            JsonArray picked = p.has("goods") && p.get("goods").isJsonArray() ? p.getAsJsonArray("goods") : new JsonArray();
            if (picked.size() == 0) {
                return StandInBackend.fail("400", "请选择赏品！");
            }
            JsonObject user = LoginOps.user(backend, auth);
            JsonObject auction = new JsonObject();
            List<JsonObject> auctions = auctions(backend);
            auction.addProperty("id", "A" + (auctions.size() + 1));
            auction.addProperty("sellerId", user.get("id").getAsString());
            auction.addProperty("sellerName", user.get("username").getAsString());
            auction.addProperty("sellerHeadUrl", user.get("headUrl").getAsString());
            auction.addProperty("auctionTitle", str(picked.get(0).getAsJsonObject(), "goodsName"));
            auction.addProperty("upsetPrice", num(p, "upsetPrice"));
            auction.addProperty("directTransactionPrice", p.has("haveDirectTransactionPrice")
                    && p.get("haveDirectTransactionPrice").getAsInt() == 1 ? num(p, "directTransactionPrice") : BigDecimal.ZERO);
            auction.addProperty("auctionCreateTimeStamp", System.currentTimeMillis());
            auction.addProperty("auctionTimeLimit", 86400);
            auction.addProperty("auctionStatus", 0);
            auction.addProperty("favoriteCount", 0);
            auction.addProperty("authLevel", "0");
            auction.addProperty("bidPopMessage", "");
            JsonArray goods = new JsonArray();
            for (JsonElement e : picked) {
                JsonObject one = e.getAsJsonObject();
                JsonObject g = new JsonObject();
                for (String name : new String[]{"goodsId", "goodsName", "goodsPicture", "goodsLevelImage"}) {
                    g.add(name, one.get(name));
                }
                g.addProperty("goodsListCount", str(one, "goodsListCount"));
                goods.add(g);
            }
            auction.add("goods", goods);
            auction.add("held", BagOps.takeOut(backend, auth, picked));
            auctions.add(auction);
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        // 收藏 (relId 为竞拍或奖池的 id, type 为其种类), 记入 MineOps 的收藏列表; 取消、拉黑由 MineOps 回答
        backend.on("ADD_FAVORITE", (p, auth) -> {
            JsonArray favorites = MineOps.favorites(backend, auth, str(p, "type"));
            synchronized (favorites) {
                if (!contains(favorites, "id", str(p, "relId"))) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", str(p, "relId"));
                    JsonObject auction = find(auctions(backend), str(p, "relId"));
                    if (auction != null) {
                        entry.add("auctionPicture", auction.getAsJsonArray("goods").get(0).getAsJsonObject().get("goodsPicture"));
                        entry.add("auctionTitle", auction.get("auctionTitle"));
                        entry.add("upsetPrice", auction.get("upsetPrice"));
                        entry.add("directTransactionPrice", auction.get("directTransactionPrice"));
                    }
                    JsonObject pool = "box".equals(str(p, "type")) ? PoolOps.pool(backend, str(p, "relId")) : null;
                    if (pool != null) {
                        for (String name : new String[]{"cover", "designation", "unitPriceType", "unitPrice", "obNum"}) {
                            entry.add(name, pool.get(name));
                        }
                        entry.addProperty("favoriteCount", MineOps.collectors(backend, str(p, "relId")) + 1);
                    }
                    favorites.add(entry);
                }
            }
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        // 我的竞拍: joining 有未撤销出价的在售竞拍, deal 我买下的, end 已结束、我出过价而没买下的
        backend.on("AUCTION_GET_AUCTION_JOIN", (p, auth) -> {
            String me = LoginOps.user(backend, auth).get("id").getAsString();
            String which = str(p, "auctionStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject auction : new ArrayList<>(auctions(backend))) {
                JsonObject open = null, bought = null, any = null;
                for (JsonObject bid : bids(backend, auction.get("id").getAsString())) {
                    if (!me.equals(str(bid, "userId"))) continue;
                    int status = bid.get("status").getAsInt();
                    if (status == 0 && open == null) open = bid;
                    if (status == 1) bought = bid;
                    if (any == null) any = bid;
                }
                boolean onSale = auction.get("auctionStatus").getAsInt() == 0;
                JsonObject shown = "joining".equals(which) ? (onSale ? open : null)
                        : "deal".equals(which) ? bought : !onSale && bought == null ? any : null;
                if (shown == null) continue;
                JsonObject row = new JsonObject();
                row.add("id", shown.get("id"));
                row.add("status", shown.get("status"));
                row.add("auctionId", auction.get("id"));
                row.addProperty("haveGoods", shown.getAsJsonArray("auctionBidGoodsList").size() > 0);
                row.add("bidAmount", shown.get("bidAmount"));
                JsonObject one = view(backend, auth, auction);
                one.add("auctionBidId", shown.get("id"));
                row.add("auction", one);
                rows.add(row);
            }
            return StandInBackend.ok(BagOps.page(rows, str(p, "nextToken")));
        });
        // 出售记录: 自己的竞拍, 按状态 (0 在售, 9 流拍或下架, 1 成交), 新的在前; 删除只对自己
        backend.on("AUCTION_GET_AUCTION_SELLER", (p, auth) -> {
            JsonObject user = LoginOps.user(backend, auth);
            Set<String> deleted = sellDeleted(backend, auth);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject auction : new ArrayList<>(auctions(backend))) {
                if (user.get("id").getAsString().equals(str(auction, "sellerId")) && str(auction, "auctionStatus").equals(str(p, "auctionStatus"))
                        && !deleted.contains(str(auction, "id"))) rows.add(0, view(backend, auth, auction));
            }
            return StandInBackend.ok(BagOps.page(rows, str(p, "nextToken")));
        });
        backend.on("DELETE_AUCTION_HISTORY", (p, auth) -> {
            sellDeleted(backend, auth).add(str(p, "auctionId"));
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
        // 搜索联想: 在售竞拍里含关键词的赏品名和标题
        backend.on("GET_GOODS_NAMES", (p, auth) -> {
            String keyword = str(p, "keyword").trim();
            List<String> names = new ArrayList<>();
            List<JsonObject> auctions = auctions(backend);
            synchronized (auctions) {
                for (JsonObject auction : auctions) {
                    List<String> texts = new ArrayList<>();
                    texts.add(auction.get("auctionTitle").getAsString());
                    for (JsonElement g : auction.getAsJsonArray("goods")) {
                        texts.add(g.getAsJsonObject().get("goodsName").getAsString());
                    }
                    for (String text : texts) {
                        if (text.contains(keyword) && !names.contains(text)) {
                            names.add(text);
                        }
                    }
                }
            }
            JsonObject answer = StandInBackend.ok(StandInBackend.json(names));
            answer.addProperty("status", 200);
            return answer;
        });
    }

    /**
     * A sale of an auction to the offer chosen (or the buy-now): the seller gets the price and the
     * goods offered with it, the buyer the goods on sale, and every other open offer is paid back.
     * A seller or bidder that is no user here (one of the seeded offers) gets nothing.
     */
    private static void sell(StandInBackend backend, JsonObject auction, JsonObject chosen) {
        auction.addProperty("auctionStatus", 1);
        String seller = LoginOps.authOfId(backend, auction.get("sellerId").getAsString());
        String buyer = LoginOps.authOfId(backend, str(chosen, "userId"));
        if (seller != null) {
            backend.pay(seller, "balance", new BigDecimal(chosen.get("bidAmount").getAsString()).negate(), "竞拍成交", MineOps.TRADE);
            BagOps.putBack(backend, seller, held(chosen));
        }
        if (buyer != null) BagOps.putBack(backend, buyer, held(auction));
        payBack(backend, auction, chosen);
    }

    /** Pays back every open offer on an auction but one (status 3), money and goods, to its bidder. */
    private static void payBack(StandInBackend backend, JsonObject auction, JsonObject except) {
        for (JsonObject bid : bids(backend, auction.get("id").getAsString())) {
            if (bid == except || bid.get("status").getAsInt() != 0) continue;
            bid.addProperty("status", 3);
            String bidder = LoginOps.authOfId(backend, str(bid, "userId"));
            if (bidder == null) continue;
            backend.pay(bidder, "balance", new BigDecimal(bid.get("bidAmount").getAsString()).negate(), "竞拍结束退回出价", MineOps.TRADE);
            BagOps.putBack(backend, bidder, held(bid));
        }
    }

    /** The goods that an auction or an offer holds out of a bag (BagOps.takeOut), as bag entries. */
    private static JsonArray held(JsonObject auctionOrBid) {
        if (!auctionOrBid.has("held")) {
            auctionOrBid.add("held", BagOps.entries(auctionOrBid.getAsJsonArray(auctionOrBid.has("goods") ? "goods" : "auctionBidGoodsList")));
        }
        return auctionOrBid.getAsJsonArray("held");
    }

    /** The sell records that the user that a token names has deleted (state "bag.sellDeleted", by phone). */
    @SuppressWarnings("unchecked")
    private static Set<String> sellDeleted(StandInBackend backend, String auth) {
        return ((Map<String, Set<String>>) backend.state.computeIfAbsent("bag.sellDeleted", k -> new ConcurrentHashMap<String, Set<String>>()))
                .computeIfAbsent(LoginOps.tel(backend, auth), t -> ConcurrentHashMap.newKeySet());
    }

    /** One auction as the user sees it. */
    private static JsonObject view(StandInBackend backend, String auth, JsonObject auction) {
        JsonObject one = auction.deepCopy();
        String me = LoginOps.user(backend, auth).get("id").getAsString();
        one.remove("sellerId");
        one.remove("held");
        one.addProperty("isSeller", me.equals(auction.get("sellerId").getAsString()));
        long end = auction.get("auctionCreateTimeStamp").getAsLong() + auction.get("auctionTimeLimit").getAsLong() * 1000;
        one.addProperty("remainingTime", Math.max(0, (end - System.currentTimeMillis()) / 1000));
        int count = 0;
        JsonObject mine = null;
        JsonObject sold = null;
        for (JsonObject bid : bids(backend, auction.get("id").getAsString())) {
            int status = bid.get("status").getAsInt();
            if (status != 2) {
                count++;
            }
            if (status == 0 && me.equals(bid.get("userId").getAsString())) {
                mine = bid;
            }
            if (status == 1) {
                sold = bid;
            }
        }
        one.addProperty("bidCount", String.valueOf(count));
        one.addProperty("auctionBidId", mine == null ? "" : mine.get("id").getAsString());
        JsonObject shown = mine != null ? mine : sold;
        if (shown != null) {
            JsonObject bid = new JsonObject();
            bid.add("id", shown.get("id"));
            bid.add("bidAmount", shown.get("bidAmount"));
            bid.addProperty("haveGoods", shown.getAsJsonArray("auctionBidGoodsList").size() > 0);
            one.add("bid", bid);
        }
        one.addProperty("favorite", contains(MineOps.favorites(backend, auth, "auction"), "id", auction.get("id").getAsString()));
        one.addProperty("black", false);
        one.addProperty("goodsTotalCount", goodsCount(auction.getAsJsonArray("goods")));
        return one;
    }

    private static boolean matches(JsonObject auction, String query) {
        if (query == null || query.isEmpty()) {
            return true;
        }
        if (auction.get("auctionTitle").getAsString().contains(query)) {
            return true;
        }
        for (JsonElement g : auction.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("goodsName").getAsString().contains(query)) {
                return true;
            }
        }
        return false;
    }

    /** By the first entry of "sort" (field, direction); bidCount is compared as a number. */
    private static void sort(List<JsonObject> found, JsonObject p) {
        if (!p.has("sort") || !p.get("sort").isJsonArray() || p.getAsJsonArray("sort").size() == 0) {
            return;
        }
        JsonObject by = p.getAsJsonArray("sort").get(0).getAsJsonObject();
        String field = str(by, "field");
        Comparator<JsonObject> order = Comparator.comparing(a -> a.get(field).getAsBigDecimal());
        found.sort("descending".equals(str(by, "direction")) ? order.reversed() : order);
    }

    private static int goodsCount(JsonArray goods) {
        int count = 0;
        for (JsonElement g : goods) {
            count += g.getAsJsonObject().get("goodsListCount").getAsInt();
        }
        return count;
    }


    private static JsonObject newBid(StandInBackend backend, String auth, BigDecimal amount, int status) {
        JsonObject user = LoginOps.user(backend, auth);
        JsonObject bid = new JsonObject();
        bid.addProperty("id", "B" + backend.state.merge("bidSeq", 100, (a, b) -> (Integer) a + 1));
        bid.add("userId", user.get("id"));
        bid.add("username", user.get("username"));
        bid.add("headUrl", user.get("headUrl"));
        bid.addProperty("bidAmount", amount.stripTrailingZeros().toPlainString());
        bid.addProperty("status", status);
        return bid;
    }

    private static JsonObject onSale(StandInBackend backend, String auctionId) {
        JsonObject auction = find(auctions(backend), auctionId);
        return auction != null && auction.get("auctionStatus").getAsInt() == 0 ? auction : null;
    }

    private static JsonObject find(List<JsonObject> auctions, String auctionId) {
        synchronized (auctions) {
            for (JsonObject auction : auctions) {
                if (auction.get("id").getAsString().equals(auctionId)) {
                    return auction;
                }
            }
        }
        return null;
    }

    private static JsonObject bid(StandInBackend backend, String auctionId, String bidId) {
        for (JsonObject bid : bids(backend, auctionId)) {
            if (bid.get("id").getAsString().equals(bidId)) {
                return bid;
            }
        }
        return null;
    }

    static boolean contains(JsonArray list, String name, String value) {
        synchronized (list) {
            for (JsonElement e : list) {
                if (str(e.getAsJsonObject(), name).equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The auctions, seeded from the data file and moved in time so that the newest began an hour ago. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> auctions(StandInBackend backend) {
        return (List<JsonObject>) backend.state.computeIfAbsent("auctions", k -> {
            List<JsonObject> seed = Collections.synchronizedList(new ArrayList<>());
            long newest = 0;
            for (JsonElement e : backend.fromFile("AUCTION_GET_AUCTION", null).getAsJsonObject("data").getAsJsonArray("data")) {
                seed.add(e.getAsJsonObject().deepCopy());
                newest = Math.max(newest, e.getAsJsonObject().get("auctionCreateTimeStamp").getAsLong());
            }
            long shift = System.currentTimeMillis() - 3600_000 - newest;
            for (JsonObject auction : seed) {
                auction.addProperty("auctionCreateTimeStamp", auction.get("auctionCreateTimeStamp").getAsLong() + shift);
            }
            return seed;
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, List<JsonObject>> bidsByAuction(StandInBackend backend) {
        return (Map<String, List<JsonObject>>) backend.state.computeIfAbsent("bids", k -> new ConcurrentHashMap<String, List<JsonObject>>());
    }

    /** The offers on one auction, newest first, seeded from the data file on first use. */
    private static List<JsonObject> bids(StandInBackend backend, String auctionId) {
        return bidsByAuction(backend).computeIfAbsent(auctionId, id -> {
            JsonObject params = new JsonObject();
            params.addProperty("auctionId", id);
            List<JsonObject> seed = Collections.synchronizedList(new ArrayList<>());
            for (JsonElement e : backend.fromFile("AUCTION_GET_AUCTION_BID", params).getAsJsonObject("data").getAsJsonArray("data")) {
                seed.add(e.getAsJsonObject().deepCopy());
            }
            return seed;
        });
    }

    /** A number param, zero when it is missing or empty. */
    static BigDecimal num(JsonObject p, String name) {
        return str(p, name).isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(p, name));
    }

    private static String str(JsonObject p, String name) {
        return p.has(name) && !p.get(name).isJsonNull() ? p.get(name).getAsString() : "";
    }
}
