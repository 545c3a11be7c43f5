/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the Play purchases that the app
 * reports to have them granted again (`googleplay/restore`). The replacement sells nothing through Play
 * and holds no order of one, so a restored receipt matches no order and nothing is granted; it keeps the
 * receipts each account sent.
 */
package app.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.AffiliateTransactions;
import app.model.ErrorResponse;
import app.model.OrderResponse;
import app.model.PlayOrderList;
import app.model.PurchaseReceipt;
import app.server.ReplacementServer.Reply;

public final class PurchaseRoutes {

    /** The receipts each account sent to restore. */
    public static final class Restores {
        public final Map<String, List<PurchaseReceipt>> sent = new HashMap<>();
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
    }
}
