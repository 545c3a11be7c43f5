/*
 * Stateless Func1 shared through INSTANCE that maps each UserProfile to the result of the static
 * PicksFrag.getCardProfile.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;
import rx.functions.Func1;

public final class PicksFragUserMapper implements Func1 {

    public static final PicksFragUserMapper INSTANCE = new PicksFragUserMapper();

    public PicksFragUserMapper() {
    }

    @Override
    public Object call(Object value) {
        return PicksFrag.getCardProfile((UserProfile) value);
    }
}
