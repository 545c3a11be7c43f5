/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the TBH game's gems. The gems
 * (their text and question) are a catalogue, empty until set; each account holds a count of each gem
 * it won (none is won here, as the game's rounds are not played on this server). A user's gems page
 * by page (tbh/users/{id}/gems?offset=&limit=), the counts in the order the gems were first won.
 */
package app.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.Gem;
import app.model.GemCount;
import app.model.GemPage;
import app.model.PagingInfo;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class TbhRoutes {

    /** The gem catalogue, and the counts of the gems each account holds. */
    public static final class Gems {
        public final List<Gem> catalog = new ArrayList<>();
        public final Map<String, LinkedHashMap<String, Integer>> counts = new HashMap<>();

        synchronized Gem byId(String id) {
            for (Gem gem : catalog)
                if (gem.id.equals(id))
                    return gem;
            return null;
        }
    }

    private TbhRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/tbh/users/*", call -> gems(server, call));
    }

    static Reply gems(ReplacementServer server, Call call) {
        if (call.userId() == null)
            return Reply.error(401, "not signed in");
        String[] parts = call.rest.split("/");
        if (parts.length != 2 || !parts[1].equals("gems"))
            return Reply.error(404, "no such path: " + call.path);
        if (server.store(Accounts.class).profile(parts[0]) == null)
            return Reply.error(404, "no such user: " + parts[0]);
        int offset = number(call.param("offset"), 0);
        int limit = number(call.param("limit"), 20);
        Gems gems = server.store(Gems.class);
        GemPage page = new GemPage();
        synchronized (gems) {
            List<Map.Entry<String, Integer>> held = new ArrayList<>(gems.counts.getOrDefault(parts[0], new LinkedHashMap<>()).entrySet());
            for (int i = offset; i < Math.min(held.size(), offset + limit); i++) {
                GemCount count = new GemCount();
                count.gem = gems.byId(held.get(i).getKey());
                count.count = held.get(i).getValue();
                page.gemCounts.add(count);
                if (count.gem != null && !page.gems.contains(count.gem))
                    page.gems.add(count.gem);
            }
            page.meta = new PagingInfo();
            page.meta.next = offset + limit < held.size() ? String.valueOf(offset + limit) : "";
        }
        return Reply.json(GemPage.jsonAdapter.toJson(page));
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
