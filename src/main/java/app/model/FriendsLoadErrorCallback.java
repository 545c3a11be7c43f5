/*
 * Passes each emitted Throwable, with the fragment captured at construction, to
 * FriendsFrag.onRefreshFailed. A value that is not a Throwable throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.messages.FriendsFrag;

import app.model.dWB;

public final class FriendsLoadErrorCallback implements dWB {
	private final FriendsFrag fragment;

	public FriendsLoadErrorCallback(FriendsFrag fragment) {
		this.fragment = fragment;
	}

	public final void call(Object data) {
		FriendsFrag.onRefreshFailed(this.fragment, (Throwable) data);
	}
}
