/*
 * Callback that casts its argument to Long and passes it, with the MainAct given at construction,
 * to MainAct.onLong.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWB;

public final class MainActLongConsumer
implements dWB {
    private final MainAct mainAct;

    public MainActLongConsumer(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final void call(Object object) {
        MainAct.onLong(this.mainAct, (Long)object);
    }
}
