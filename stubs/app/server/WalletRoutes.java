/*
 * Part of the stand-in for the app's servers (see ReplacementServer): each account's coin balance
 * and coin records, kept in memory. Buying coins goes through the billing stand-ins, which answer
 * unpaid, so no coin is ever added here; the balance is only what this record holds. It also keeps
 * the money records and the withdrawal accounts that the wallet answer carries (empty until set),
 * and takes withdrawals from that money.
 */
package app.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.AuthAccount;
import app.model.AvailableStatus;
import app.model.CoinAction;
import app.model.GiftRecord2;
import app.model.Model;
import app.model.RecordHelper;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class WalletRoutes {

    /** The coins and the coin records of each account, by user id. */
    public static final class Wallets {
        public final Map<String, Long> coins = new HashMap<>();
        public final Map<String, List<CoinAction>> records = new HashMap<>();
        /** The memberships and perks each account holds (LetterInfo ids); bought only through billing, which answers unpaid. */
        public final Map<String, List<String>> privileges = new HashMap<>();
        /** The identity checks sent, by their number: the account, the name and the id number. */
        public final List<String[]> identities = new ArrayList<>();
        /**
         * Each account's money records (gift income, withdrawals, deductions), the oldest first,
         * which the wallet's balance is counted from; a withdrawal adds its record, and no income
         * is made here, as no one can buy gifts that earn money.
         */
        public final Map<String, List<GiftRecord2>> money = new HashMap<>();
        /** The accounts each account bound for withdrawals (Alipay), by user id. */
        public final Map<String, List<AuthAccount>> bound = new HashMap<>();
        /** Each account's gift coupons (the new user's lottery), by user id; none is given here, so empty until set. */
        public final Map<String, List<app.model.ProductInfo>> coupons = new HashMap<>();
        /** Each account's check-ins in a row: the day (since the epoch) of the last, and how many. */
        public final Map<String, long[]> checkIns = new HashMap<>();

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
        server.route("GET", "/privileges", call -> privileges(server, call));
        server.route("POST", "/check-in", call -> checkIn(server, call));
        server.route("POST", "/wallet/identity", call -> identity(server, call));
        server.route("POST", "/wallet/identity/verify", call -> verifyIdentity(server, call));
        server.route("POST", "/wallet/withdraw", call -> withdraw(server, call));
        server.route("POST", "/coupons/draw", call -> drawCoupon(server, call));
    }

    /**
     * Draws the lottery of the account's first gift coupon that is unused and has begun: the
     * coupon is used from then on, and the answer carries it; refused when there is none.
     */
    private static Reply drawCoupon(ReplacementServer server, Call call) {
        String userId = call.userId();
        if (userId == null)
            return Reply.error(401, "not signed in");
        Wallets wallets = server.store(Wallets.class);
        Model data = Model.createEmpty();
        synchronized (wallets) {
            for (app.model.ProductInfo coupon : wallets.coupons.getOrDefault(userId, new ArrayList<>())) {
                if (coupon.status == app.model.ProductStatus.notUsed && coupon.beginTime <= System.currentTimeMillis()) {
                    coupon.status = app.model.ProductStatus.used;
                    data.giftCoupons = new ArrayList<>();
                    data.giftCoupons.add(coupon);
                    return MomentRoutes.bundle(data);
                }
            }
        }
        return Reply.error(400, "no coupon to draw");
    }

    /**
     * What the account may withdraw, counted from its money records as the app counts its
     * balance (WalletInfo.readMoney): settled income and red packets, less what was withdrawn, is
     * being withdrawn or was deducted; failed and rolled-back records count for nothing.
     */
    static double withdrawable(List<GiftRecord2> money) {
        double left = 0;
        for (GiftRecord2 record : money) {
            if (record.status == app.model.AwardStatus.failed || record.status == app.model.AwardStatus.rollback)
                continue;
            if (record.operation == app.model.TransactionType.income || record.operation == app.model.TransactionType.redPacket)
                left += record.status == app.model.AwardStatus.pending ? 0 : record.amount;
            else if (record.operation == app.model.TransactionType.withdraw || record.operation == app.model.TransactionType.deduction)
                left -= record.amount;
        }
        return left;
    }

    /**
     * Withdraws the amount of the body ({"amount": …}) to the account bound for withdrawals: it
     * is refused without a bound account or above what the account may withdraw; else it is kept
     * as a pending withdrawal among the money records (the payout service is not here, so none is
     * settled), and the answer is that record.
     */
    private static Reply withdraw(ReplacementServer server, Call call) {
        String userId = call.userId();
        if (userId == null)
            return Reply.error(401, "not signed in");
        com.google.gson.JsonObject fields = com.google.gson.JsonParser.parseString(call.bodyString()).getAsJsonObject();
        double amount = fields.has("amount") ? fields.get("amount").getAsDouble() : 0;
        Wallets wallets = server.store(Wallets.class);
        GiftRecord2 record = new GiftRecord2();
        synchronized (wallets) {
            if (wallets.bound.getOrDefault(userId, new ArrayList<>()).isEmpty())
                return Reply.error(400, "no account is bound for withdrawals");
            List<GiftRecord2> money = wallets.money.computeIfAbsent(userId, id -> new ArrayList<>());
            if (!(amount > 0) || amount > withdrawable(money) + 1e-9)
                return Reply.error(400, "the amount is more than the balance");
            record.id = userId + "-" + (money.size() + 1);
            record.operation = app.model.TransactionType.withdraw;
            record.amount = record.actualAmount = amount;
            record.status = app.model.AwardStatus.pending;
            record.createdTime = record.updatedTime = System.currentTimeMillis() / 1000.0;
            money.add(record);
        }
        return Reply.json(GiftRecord2.jsonCodec.toJson(record));
    }

    /** Keeps the name and id number sent for the identity check; the answer is the address the check goes on at. */
    private static Reply identity(ReplacementServer server, Call call) {
        String userId = call.userId();
        if (userId == null)
            return Reply.error(401, "not signed in");
        com.google.gson.JsonObject fields = com.google.gson.JsonParser.parseString(call.bodyString()).getAsJsonObject();
        if (!fields.has("name") || !fields.has("idNumber") || fields.get("idNumber").getAsString().isEmpty())
            return Reply.error(400, "the check needs a name and an id number");
        Wallets wallets = server.store(Wallets.class);
        int number;
        synchronized (wallets) {
            wallets.identities.add(new String[]{userId, fields.get("name").getAsString(), fields.get("idNumber").getAsString()});
            number = wallets.identities.size();
        }
        Model data = Model.createEmpty();
        data.cache = new app.model.ValueMap();
        data.cache.values = new HashMap<>();
        data.cache.values.put("url", "http://127.0.0.1:" + server.port() + "/wallet/identity/page?biz_no=" + number);
        return MomentRoutes.bundle(data);
    }

    /**
     * Whether the identity check the query's biz_no names is passed. The check itself is the
     * identity service's, which the replacement does not have: it never passes one.
     */
    private static Reply verifyIdentity(ReplacementServer server, Call call) {
        String userId = call.userId();
        if (userId == null)
            return Reply.error(401, "not signed in");
        Integer number = CardRoutes.number(call.param("biz_no"));
        Wallets wallets = server.store(Wallets.class);
        synchronized (wallets) {
            if (number == null || number < 1 || number > wallets.identities.size() || !wallets.identities.get(number - 1)[0].equals(userId))
                return Reply.error(404, "no identity check " + call.param("biz_no"));
        }
        Model data = Model.createEmpty();
        data.cache = new app.model.ValueMap();
        data.cache.values = new HashMap<>();
        data.cache.values.put("verified", "false");
        return MomentRoutes.bundle(data);
    }

    /** The week's check-in awards, day by day: the perk and how many. */
    static final Object[][] WEEK = {{"superlike", 1}, {"undo", 1}, {"boost", 1}, {"superlike", 2}, {"undo", 2}, {"boost", 1}, {"superlike", 3}};

    /**
     * Checks the signed-in user in for today, once a day: a day missed, or a full week, starts the
     * week again. The answer is the week's awards, those of the days checked in marked as got.
     */
    private static Reply checkIn(ReplacementServer server, Call call) {
        String userId = call.userId();
        if (userId == null)
            return Reply.error(401, "not signed in");
        long today = System.currentTimeMillis() / 86400000L;
        Wallets wallets = server.store(Wallets.class);
        int days;
        synchronized (wallets) {
            long[] last = wallets.checkIns.get(userId);
            if (last != null && last[0] == today)
                return Reply.error(400, "already checked in today");
            days = last == null || last[0] != today - 1 || last[1] >= WEEK.length ? 1 : (int) last[1] + 1;
            wallets.checkIns.put(userId, new long[]{today, days});
        }
        app.model.AwardPayload payload = new app.model.AwardPayload();
        payload.meta = new app.model.ErrorResponse();
        payload.data = new app.model.AwardList();
        payload.data.awards = new ArrayList<>();
        for (int i = 0; i < WEEK.length; i++) {
            app.model.Award award = new app.model.Award();
            award.type = (String) WEEK[i][0];
            award.amount = (Integer) WEEK[i][1];
            award.isGet = i < days;
            award.extraAwards = new ArrayList<>();
            payload.data.awards.add(award);
        }
        return Reply.json(app.model.AwardPayload.jsonAdapter.toJson(payload));
    }

    /** The memberships and perks the signed-in user holds. */
    private static Reply privileges(ReplacementServer server, Call call) {
        String userId = call.userId();
        if (userId == null)
            return Reply.error(401, "not signed in");
        Wallets wallets = server.store(Wallets.class);
        Model data = Model.createEmpty();
        data.summarizedPrivileges = new ArrayList<>();
        synchronized (wallets) {
            for (String id : wallets.privileges.getOrDefault(userId, new ArrayList<>())) {
                app.model.LetterInfo letter = new app.model.LetterInfo();
                letter.id = id;
                data.summarizedPrivileges.add(letter);
            }
        }
        return MomentRoutes.bundle(data);
    }

    /**
     * Takes coins from the account for what it bought (a gift), with a coin record; false, and
     * nothing taken, when it has fewer.
     */
    static boolean spend(ReplacementServer server, String userId, long coins, String what) {
        Wallets wallets = server.store(Wallets.class);
        synchronized (wallets) {
            long left = wallets.coins(userId) - coins;
            if (left < 0)
                return false;
            wallets.coins.put(userId, left);
            CoinAction record = new CoinAction();
            record.actionType = app.model.OperationType.minus;
            record.amount = coins;
            record.content = what;
            record.createdTime = System.currentTimeMillis() / 1000.0;
            wallets.records(userId).add(record);
            return true;
        }
    }

    /**
     * The signed-in user's coins, the accounts bound for withdrawals and the money records, with
     * the coin records, the newest first, when records is set.
     */
    private static Reply wallet(ReplacementServer server, Call call, boolean records) {
        String userId = call.userId();
        if (userId == null)
            return Reply.error(401, "not signed in");
        Wallets wallets = server.store(Wallets.class);
        Model data = Model.createEmpty();
        data.coins = AvailableStatus.create();
        synchronized (wallets) {
            data.coins.available = wallets.coins(userId);
            data.wallet = RecordHelper.create();
            data.wallet.accounts = new ArrayList<>(wallets.bound.getOrDefault(userId, new ArrayList<>()));
            data.balances = new ArrayList<>(wallets.money.getOrDefault(userId, new ArrayList<>()));
            java.util.Collections.reverse(data.balances);
            if (records) {
                data.coinTransactions = new ArrayList<>(wallets.records(userId));
                java.util.Collections.reverse(data.coinTransactions);
            }
        }
        return MomentRoutes.bundle(data);
    }
}
