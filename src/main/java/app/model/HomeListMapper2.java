/*
 * Stateless mapper, shared through INSTANCE, that casts its input to List and returns
 * HomeBaseFrag.convertToHomeItems of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import java.util.List;

import app.model.dWL;

public final class HomeListMapper2 implements dWL {
    public static final HomeListMapper2 INSTANCE = new HomeListMapper2();

    @Override
    public final Object ˋᶥ(Object obj) {
        return HomeBaseFrag.convertToHomeItems((List) obj);
    }
}
