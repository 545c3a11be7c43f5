/*
 * A stateless Func1 singleton that returns MessagesAct.handleActivityEvent for its argument cast
 * to EventType2.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActTjFunc implements Func1 {

	@Override
	public final Object call(Object obj) {
		return MessagesAct.handleActivityEvent((EventType2) obj);
	}

	public static final MessagesActTjFunc instance = new MessagesActTjFunc();
}
