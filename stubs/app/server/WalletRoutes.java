/*
 * Part of the stand-in for the app's servers (see ReplacementServer): each account's coin balance
 * and coin records, kept in memory. Buying coins goes through the billing stand-ins, which answer
 * unpaid, so no coin is ever added here; the balance is only what this record holds.
 */
package app.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.AvailableStatus;
import app.model.CoinAction;
import app.model.Model;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class WalletRoutes {

    /** The coins and the coin records of each account, by user id. */
    public static final class Wallets {
        public final Map<String, Long> coins = new HashMap<>();
        public final Map<String, List<CoinAction>> records = new HashMap<>();

        synchronized long coins(String userId) {
            Long coins = this.coins.get(userId);
            return coins == null ? 0L : coins;
        }

        synchronized List<CoinAction> records(String userId) {
            return records.computeIfAbsent(userId, id -> new ArrayList<>());
        }
    }

    private WalletRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/wallet", call -> wallet(server, call, false));
        server.route("GET", "/wallet/records", call -> wallet(server, call, true));
    }

    /** The signed-in user's coins, with their coin records, the newest first, when records is set. */
    private static Reply wallet(ReplacementServer server, Call call, boolean records) {
        String userId = call.userId();
        if (userId == null)
            return Reply.error(401, "not signed in");
        Wallets wallets = server.store(Wallets.class);
        Model data = Model.createEmpty();
        data.coins = AvailableStatus.create();
        synchronized (wallets) {
            data.coins.available = wallets.coins(userId);
            if (records) {
                data.coinTransactions = new ArrayList<>(wallets.records(userId));
                java.util.Collections.reverse(data.coinTransactions);
                // money comes only from withdrawable gifts, which no one here can buy
                data.balances = new ArrayList<>();
            }
        }
        return MomentRoutes.bundle(data);
    }
}
