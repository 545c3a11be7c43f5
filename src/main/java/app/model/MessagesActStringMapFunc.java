/*
 * A Func1 that holds a Product and a HashMap and maps each String argument to
 * MessagesAct.makeEntryFor(product, hashmap, string), keeping that argument order.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.HashMap;

public final class MessagesActStringMapFunc implements Func1 {

	public MessagesActStringMapFunc(Product product, HashMap hashmap) {
		this.product = product;
		this.hashmap = hashmap;
	}

	@Override
	public final Object call(Object obj) {
		return MessagesAct.makeEntryFor(product, hashmap, (String) obj);
	}

	private final Product product;
	private final HashMap hashmap;
}
