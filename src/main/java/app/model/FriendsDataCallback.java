package app.model;

import com.p1.mobile.putong.newui.messages.FriendsFrag;

import app.model.dWB;

/**
 * Casts the emitted value to RefreshResult and forwards it to onRelationsRefreshed.
 */
public final class FriendsDataCallback implements dWB {
	private final FriendsFrag fragment;

	public FriendsDataCallback(FriendsFrag fragment) {
		this.fragment = fragment;
	}

	public final void call(Object data) {
		FriendsFrag.onRelationsRefreshed(this.fragment, (RefreshResult) data);
	}
}
