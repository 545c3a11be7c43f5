/*
 * A Func1 that holds a List and returns MessagesAct.listContains for that list and the argument
 * cast to Label.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.List;

public final class MessagesActListAsyFunc2 implements Func1 {

	public MessagesActListAsyFunc2(List list) {
		this.list = list;
	}

	@Override
	public final Object call(Object obj) {
		return MessagesAct.listContains(list, (Label) obj);
	}

	private final List list;
}
