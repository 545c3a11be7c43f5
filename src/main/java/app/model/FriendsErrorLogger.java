/*
 * Shared stateless callback that passes each emitted Throwable to the static
 * FriendsFrag.onLoadError, without any fragment reference.
 */
package app.model;

import com.p1.mobile.putong.newui.messages.FriendsFrag;

import app.model.dWB;

public final class FriendsErrorLogger implements dWB {
	public static final FriendsErrorLogger INSTANCE = new FriendsErrorLogger();

	public final void call(Object data) {
		FriendsFrag.onLoadError((Throwable) data);
	}
}
