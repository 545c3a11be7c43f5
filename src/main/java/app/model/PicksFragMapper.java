/*
 * Stateless Func1 shared through INSTANCE that maps each UserProfile to the result of the static
 * PicksFrag.getCardLocationInfo.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;
import rx.functions.Func1;

public final class PicksFragMapper implements Func1 {

    public static final PicksFragMapper INSTANCE = new PicksFragMapper();


    public PicksFragMapper() {
    }

    @Override
    public Object call(Object value) {
        return PicksFrag.getCardLocationInfo((UserProfile) value);
    }
}
