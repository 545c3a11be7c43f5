/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the Play purchases that the app
 * reports to have them granted again (`googleplay/restore`). The replacement sells nothing through Play
 * and holds no order of one, so a restored receipt matches no order and nothing is granted; it keeps the
 * receipts each account sent. It also offers the purchase items on sale (Packages, empty until set),
 * which the app asks for by the names of the packages they pay for: its request's path is hidden
 * and comes out empty but for those names (joined, their separator hidden too), so the server tells
 * it by them.
 */
package app.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.AffiliateTransactions;
import app.model.ErrorResponse;
import app.model.Model;
import app.model.OrderResponse;
import app.model.PlayOrderList;
import app.model.Purchase;
import app.model.PurchaseReceipt;
import app.server.ReplacementServer.Reply;

public final class PurchaseRoutes {

    /** The receipts each account sent to restore. */
    public static final class Restores {
        public final Map<String, List<PurchaseReceipt>> sent = new HashMap<>();
    }

    /** The purchase items on sale, each naming in its products the packages it pays for; empty until set. */
    public static final class Packages {
        public final List<Purchase> items = new ArrayList<>();
    }

    private PurchaseRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("POST", "/googleplay/restore", call -> {
            String me = call.userId();
            if (me == null)
                return Reply.error(401, "not signed in");
            AffiliateTransactions sent = AffiliateTransactions.jsonSchema.fromJson(call.bodyString());
            Restores restores = server.store(Restores.class);
            synchronized (restores) {
                List<PurchaseReceipt> kept = restores.sent.computeIfAbsent(me, k -> new ArrayList<>());
                if (sent.affiliateTransactions != null)
                    kept.addAll(sent.affiliateTransactions);
            }
            // no receipt matches an order of the replacement's: the answer grants none
            OrderResponse answer = OrderResponse.createDefault();
            answer.meta = new ErrorResponse();
            answer.meta.code = 200;
            answer.data = PlayOrderList.createDefault();
            return Reply.json(OrderResponse.jsonSerializer.toJson(answer));
        });
        // the items of the packages the path names; a path that names none is no route of the server's
        // (the root itself stays LikesSentRoutes')
        server.route("GET", "/*", call -> {
            if (call.rest.isEmpty())
                return LikesSentRoutes.root(server, call);
            Packages packages = server.store(Packages.class);
            Model data = Model.createEmpty();
            data.items = new ArrayList<>();
            synchronized (packages) {
                for (Purchase item : packages.items) {
                    for (String name : item.products) {
                        if (!name.isEmpty() && call.rest.contains(name)) {
                            data.items.add(item);
                            break;
                        }
                    }
                }
            }
            return data.items.isEmpty() ? Reply.error(404, "no such path: GET " + call.path) : UserRoutes.ok(data);
        });
    }
}
