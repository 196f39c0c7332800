package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Operations of the stand-in backend that keep state, for one area of the app; every other
 * operation is answered from its data file.
 * Draw pools: the pool lists of BOX_SET_LIST_APP_QUERY come from its data file, one list a case
 * named bybm/jsdfd[/sort] ("YJSJ/" upcoming, "LJSJ/0" draw lists, "LJSJ/0/c1" one category,
 * "LJSJ/1"), and are paged PAGE at a time: nextToken is the index of the next page, "" on the last.
 * Subscriptions of upcoming pools are kept by pool id in state "subscriptions" (sfdy "1" or "0").
 */
final class PoolOps {

    static final int PAGE = 2;

    private PoolOps() {
    }

    static void register(StandInBackend backend) {
        Map<String, String> subscriptions = new ConcurrentHashMap<>();
        backend.state.put("subscriptions", subscriptions);

        // 奖池列表：按 bybm、jsdfd、sort 选出列表，按 nextToken 分页
        backend.on("BOX_SET_LIST_APP_QUERY", (p, auth) -> {
            JsonObject select = new JsonObject();
            select.addProperty("list", str(p, "bybm") + "/" + str(p, "jsdfd")
                    + (str(p, "sort").isEmpty() ? "" : "/" + str(p, "sort")));
            JsonObject answer = backend.fromFile("BOX_SET_LIST_APP_QUERY", select).deepCopy();
            JsonObject data = answer.getAsJsonObject("data");
            JsonArray all = data.getAsJsonArray("data");
            int from = str(p, "nextToken").isEmpty() ? 0 : Integer.parseInt(str(p, "nextToken"));
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + PAGE, all.size()); i++) {
                JsonObject pool = all.get(i).getAsJsonObject();
                String sfdy = subscriptions.get(pool.get("id").getAsString());
                if (sfdy != null) {
                    pool.addProperty("sfdy", sfdy);
                }
                page.add(pool);
            }
            data.add("data", page);
            data.addProperty("nextToken", from + PAGE < all.size() ? String.valueOf(from + PAGE) : "");
            return answer;
        });
        // 开售提醒：sfdy "1" 订阅，"0" 取消
        backend.on("APP_SUBSCRIBE_UPCOMING", (p, auth) -> {
            subscriptions.put(str(p, "dyid"), str(p, "sfdy"));
            return StandInBackend.ok(new JsonPrimitive("success"));
        });
    }

    private static String str(JsonObject p, String name) {
        return p.has(name) && !p.get(name).isJsonNull() ? p.get(name).getAsString() : "";
    }
}
