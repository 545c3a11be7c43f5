/*
 * Casts each emitted value to Throwable and reports it, with the fragment captured at
 * construction, through FriendsFrag.onRefreshFailure.
 */
package app.model;

import com.p1.mobile.putong.newui.messages.FriendsFrag;

import app.model.dWB;

public final class FriendsErrorCallback implements dWB {
	private final FriendsFrag fragment;

	public FriendsErrorCallback(FriendsFrag fragment) {
		this.fragment = fragment;
	}

	public final void call(Object data) {
		FriendsFrag.onRefreshFailure(this.fragment, (Throwable) data);
	}
}
