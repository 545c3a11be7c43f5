package app.model;

/**
 * Remembers which payment (an order and its contract) the app is already handling, so a second
 * result for the same pair opens no second dialog; and, for the repay experiments, the web page
 * (url, enabled) a still-processing payment opens instead of a toast.
 */
public final class MatchCache {

    private static final MatchCache INSTANCE = new MatchCache();

    /** The key of the pair whose congratulation is showing. */
    public String pendingOrder;
    /** The key of the pair whose payment dialog is showing. */
    public String pendingKey;
    /** Whether a granted payment waits to be confirmed. */
    public boolean pending;
    public String url;
    public boolean enabled;

    private MatchCache() {
    }

    public static MatchCache getInstance() {
        return INSTANCE;
    }

    /** The key of an order and its contract: both ids; a missing one counts as empty. */
    public static String orderKey(PaymentOrder2 order, ContractInfo info) {
        return (order == null || order.id == null ? "" : order.id) + "|" + (info == null || info.id == null ? "" : info.id);
    }

    public static String createKey(PaymentOrder2 order, ContractInfo info) {
        return orderKey(order, info);
    }

    /** Whether the pair's congratulation is already showing. */
    public final boolean isMatching(PaymentOrder2 order, ContractInfo info) {
        return orderKey(order, info).equals(pendingOrder);
    }

    /** Whether the pair's payment dialog is already showing. */
    public final boolean isCached(PaymentOrder2 order, ContractInfo info) {
        return orderKey(order, info).equals(pendingKey);
    }
}
