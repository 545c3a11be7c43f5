package app.model;

/**
 * Stand-in for the carrier one-click sign-in SDK (the mobile carrier's number authentication, not
 * served by a registry), a plain stand-in for the sign-in service: there is no carrier here, so
 * preparing reads no number, no sign-in ever completes, and the carrier's agreement link is empty.
 */
public final class AccountManager {

    private AccountManager() {
    }

    /** Readies the SDK for a number check; without a carrier there is nothing to fetch. */
    public static void prepare() {
    }

    /** Drops what a previous prepare kept; this stand-in keeps nothing. */
    public static void reset() {
    }

    /** The carrier's agreement (title, URL): empty, since no carrier answered. */
    public static Pair3<String, String> emptyPair() {
        return new Pair3<>("", "");
    }

    /** The agreement link for the sign-in screen: empty, since no carrier answered. */
    public static LinkPair agreementPair() {
        return new LinkPair("", "");
    }
}
