/*
 * Shared stateless callback that passes its argument to MainAct.consume as a plain Object, with no
 * cast.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWB;

public final class MainActWechatConsumer
implements dWB {
    public static final MainActWechatConsumer INSTANCE = new MainActWechatConsumer();

    @Override
    public final void call(Object object) {
        MainAct.consume(object);
    }
}
