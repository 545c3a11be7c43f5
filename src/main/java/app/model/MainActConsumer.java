/*
 * Stateless Action1 singleton that casts each value to MainBaseAct.MainTab and passes it to
 * MomentsBanner2.access$20300, returning nothing.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

final class MainActConsumer implements Action1 {
    public static final MainActConsumer INSTANCE = new MainActConsumer();

    public MainActConsumer() {
    }

    @Override public final void call(Object tab) {
        MomentsBanner2.access$20300((MainBaseAct.MainTab) tab);
    }
}
