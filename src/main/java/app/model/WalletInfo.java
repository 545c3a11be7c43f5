package app.model;

import java.util.List;

/**
 * The user's wallet as the wallet pages show it: the coin balance, the money account with what
 * may be withdrawn, what is pending and what was withdrawn (under account, or wallet on the pages
 * that name it so), and the Alipay accounts bound for withdrawals (null while none is bound).
 */
public class WalletInfo {

    /** Money amounts of the account. */
    public static class Balance {
        public double withdrawable;
        public double pending;
        public double withdrawn;
    }

    /** A money account and its balance. */
    public static class Account {
        public Balance balance = new Balance();
    }

    /** An account money is withdrawn to, by its shown name. */
    public static class BoundAccount {
        public String name;
    }

    public long coins;
    public Account account;
    public Account wallet;
    public List<BoundAccount> alipayAccounts;
    public List<BoundAccount> accounts;
}
