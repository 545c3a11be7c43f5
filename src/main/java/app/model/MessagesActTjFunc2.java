/*
 * A stateless Func1 singleton that returns MessagesAct.isMatchState for its argument cast to
 * EventType2.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActTjFunc2 implements Func1 {

	@Override
	public final Object call(Object obj) {
		return MessagesAct.isMatchState((EventType2) obj);
	}

	public static final MessagesActTjFunc2 instance = new MessagesActTjFunc2();
}
