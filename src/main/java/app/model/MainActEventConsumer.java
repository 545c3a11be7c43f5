/*
 * Shared stateless callback that casts its argument to Gender and passes it to the static
 * MainAct.onGender.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWB;

public final class MainActEventConsumer
implements dWB {
    public static final MainActEventConsumer INSTANCE = new MainActEventConsumer();

    @Override
    public final void call(Object object) {
        MainAct.onGender((Gender)object);
    }
}
