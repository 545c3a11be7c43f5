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

    /**
     * Reads the money part of the wallet answer: the Alipay accounts bound under its wallet (left
     * null while none is), and the account's balance from its money records: what came in and was
     * settled, less what was withdrawn, is being withdrawn or was deducted. Failed and rolled-back
     * records count for nothing.
     */
    public final void readMoney(Model data) {
        if (data.wallet != null && data.wallet.accounts != null) {
            for (AuthAccount bound : data.wallet.accounts) {
                if (bound != null && bound.platform == PayPlatform.alipay) {
                    if (alipayAccounts == null) {
                        alipayAccounts = new java.util.ArrayList<>();
                    }
                    BoundAccount shown = new BoundAccount();
                    shown.name = bound.name;
                    alipayAccounts.add(shown);
                }
            }
        }
        if (data.balances == null) {
            return;
        }
        Balance balance = account.balance;
        for (GiftRecord2 record : data.balances) {
            if (record.status == AwardStatus.failed || record.status == AwardStatus.rollback) {
                continue;
            }
            if (record.operation == TransactionType.income || record.operation == TransactionType.redPacket) {
                if (record.status != AwardStatus.pending) {
                    balance.withdrawable += record.amount;
                }
            } else if (record.operation == TransactionType.withdraw) {
                balance.withdrawable -= record.amount;
                if (record.status == AwardStatus.success) {
                    balance.withdrawn += record.amount;
                } else {
                    balance.pending += record.amount;
                }
            } else if (record.operation == TransactionType.deduction) {
                balance.withdrawable -= record.amount;
            }
        }
    }
}
