/*
 * Func1 that maps each GiftRecord3 to the result of HomeFrag.isMatchState for the held fragment;
 * any other value type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;
import rx.functions.Func1;

public final class HomeFragMapper4 implements Func1 {

    private final HomeFrag homeFrag;


    public HomeFragMapper4(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public Object call(Object value) {
        return HomeFrag.isMatchState(this.homeFrag, (GiftRecord3) value);
    }
}
