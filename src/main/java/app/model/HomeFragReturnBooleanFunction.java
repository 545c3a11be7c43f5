/*
 * Stateless shared function; its single method casts the argument to Boolean and returns whatever
 * HomeBaseFrag.returnBoolean yields, throwing ClassCastException for other types.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWL;

public final class HomeFragReturnBooleanFunction implements dWL {
    public static final HomeFragReturnBooleanFunction INSTANCE;
    
    @Override
    public final Object ˋᶥ(final Object o) {
        return HomeBaseFrag.returnBoolean((Boolean)o);
    }
    
    static {
        INSTANCE = new HomeFragReturnBooleanFunction();
    }
}
