/*
 * Func1 bound to one HomeFrag that casts its input to Pair3 and returns HomeFrag.isLuckyPresent
 * for both.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

public final class HomeFragMapperB implements Func1 {
    private final HomeFrag homeFrag;

    public HomeFragMapperB(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final Object call(Object value) {
        return HomeFrag.isLuckyPresent(this.homeFrag, (Pair3) value);
    }
}
