/*
 * A Func1 that holds a HashMap and returns MessagesAct.buildItemList for that map and the argument
 * cast to Product.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.HashMap;

public final class MessagesActMapFunc implements Func1 {

	public MessagesActMapFunc(HashMap hashmap) {
		this.hashmap = hashmap;
	}

	@Override
	public final Object call(Object obj) {
		return MessagesAct.buildItemList(hashmap, (Product) obj);
	}

	private final HashMap hashmap;
}
