/*
 * A stateless Func1 shared through its instance field; it casts the input to Label and returns
 * MessagesAct.isNotPersonality's result.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActAsyFunc implements Func1 {

	@Override
	public final Object call(Object obj) {
		return MessagesAct.isNotPersonality((Label) obj);
	}

	public static final MessagesActAsyFunc instance = new MessagesActAsyFunc();
}
