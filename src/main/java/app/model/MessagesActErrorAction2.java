/*
 * A stateless Action1 singleton for an error path: it casts its argument to Throwable and passes
 * it to MessagesAct.onSaveFailed.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActErrorAction2 implements Action1 {

	@Override
	public final void call(Object obj) {
		MessagesAct.onSaveFailed((Throwable) obj);
	}

	public static final MessagesActErrorAction2 instance = new MessagesActErrorAction2();
}
