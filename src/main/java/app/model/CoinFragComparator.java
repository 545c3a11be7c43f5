package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

import java.util.Comparator;

/**
 * Shared stateless comparator; both arguments must be Purchase or the cast throws.
 */
public final class CoinFragComparator implements Comparator {
    public static final CoinFragComparator INSTANCE = new CoinFragComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return CoinFrag.comparePurchases((Purchase) obj, (Purchase) obj2);
    }
}
