package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Maps the membership to its auto-renew flag.
 */
public final class AutoRenewMapper implements Func1 {

    public static final AutoRenewMapper INSTANCE = new AutoRenewMapper();

    @Override
    public final Object call(Object value) {
        return PicksFrag.getAutoRenew((LetterInfo) value);
    }
}
