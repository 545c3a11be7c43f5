/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the week of check-in awards as it
 * stands, without checking in (the check-in itself is WalletRoutes'): the awards of the days checked in
 * in a row that still counts (the last check-in today or yesterday) are marked as got.
 */
package app.server;

import java.util.ArrayList;

import app.model.Award;
import app.model.AwardList;
import app.model.AwardPayload;
import app.model.ErrorResponse;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class AwardRoutes {

    private AwardRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/check-in", call -> week(server, call));
    }

    static Reply week(ReplacementServer server, Call call) {
        String userId = call.userId();
        if (userId == null)
            return Reply.error(401, "not signed in");
        long today = System.currentTimeMillis() / 86400000L;
        WalletRoutes.Wallets wallets = server.store(WalletRoutes.Wallets.class);
        long days;
        synchronized (wallets) {
            long[] last = wallets.checkIns.get(userId);
            days = last == null || last[0] < today - 1 || last[0] != today && last[1] >= WalletRoutes.WEEK.length ? 0 : last[1];
        }
        AwardPayload payload = new AwardPayload();
        payload.meta = new ErrorResponse();
        payload.meta.code = 200;
        payload.data = new AwardList();
        payload.data.awards = new ArrayList<>();
        for (int i = 0; i < WalletRoutes.WEEK.length; i++) {
            Award award = new Award();
            award.type = (String) WalletRoutes.WEEK[i][0];
            award.amount = (Integer) WalletRoutes.WEEK[i][1];
            award.isGet = i < days;
            award.extraAwards = new ArrayList<>();
            payload.data.awards.add(award);
        }
        return Reply.json(AwardPayload.jsonAdapter.toJson(payload));
    }
}
