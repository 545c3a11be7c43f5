/*
 * Stateless shared function; its single method casts the argument to DefaultHolder and returns
 * HomeBaseFrag.getPurchaseStream's result, throwing ClassCastException for other types.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWL;

public final class HomeFragPurchaseStreamFunction implements dWL {
    public static final HomeFragPurchaseStreamFunction INSTANCE;
    
    @Override
    public final Object ˋᶥ(final Object o) {
        return HomeBaseFrag.getPurchaseStream((DefaultHolder)o);
    }
    
    static {
        INSTANCE = new HomeFragPurchaseStreamFunction();
    }
}
