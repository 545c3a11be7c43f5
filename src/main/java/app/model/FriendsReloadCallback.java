/*
 * Casts each emitted value to ResultHolder and passes it, with the fragment captured at
 * construction, to FriendsFrag.onTimeLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.messages.FriendsFrag;

import app.model.dWB;

public final class FriendsReloadCallback implements dWB {
	private final FriendsFrag fragment;

	public FriendsReloadCallback(FriendsFrag fragment) {
		this.fragment = fragment;
	}

	public final void call(Object data) {
		FriendsFrag.onTimeLoaded(this.fragment, (ResultHolder) data);
	}
}
