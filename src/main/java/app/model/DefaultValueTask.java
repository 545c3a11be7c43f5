/*
 * Stateless Callable, shared through instance, whose call returns whatever
 * CardSearcher.defaultValue produces at the moment of the call.
 */
package app.model;

import java.util.concurrent.Callable;

final class DefaultValueTask implements Callable {
	public static final DefaultValueTask instance = new DefaultValueTask();

	public DefaultValueTask() {
	}

	@Override
	public final Object call() {
		return CardSearcher.defaultValue();
	}
}
