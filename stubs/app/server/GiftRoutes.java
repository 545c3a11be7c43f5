/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the gifts that the gift showcase
 * offers (`gifts/items`), which are UserRoutes' catalogue; the catalogue keeps no relation, gender or
 * match type, so the showcase's filter narrows nothing.
 */
package app.server;

import java.util.ArrayList;

import app.model.Model;
import app.server.ReplacementServer.Reply;

public final class GiftRoutes {

    private GiftRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/gifts/items", call -> {
            if (call.userId() == null)
                return Reply.error(401, "not signed in");
            UserRoutes.Gifts gifts = server.store(UserRoutes.Gifts.class);
            Model data = Model.createEmpty();
            synchronized (gifts) {
                data.giftItems = new ArrayList<>(gifts.catalog);
            }
            return UserRoutes.ok(data);
        });
    }
}
