package app.model;

import com.p1.mobile.putong.newui.messages.FriendsFrag;

import app.model.dWB;

/**
 * Casts to DefaultHolder and hands it to onRefreshComplete. Other types throw.
 */
public final class FriendsListCallback implements dWB {
	private final FriendsFrag fragment;

	public FriendsListCallback(FriendsFrag fragment) {
		this.fragment = fragment;
	}

	public final void call(Object data) {
		FriendsFrag.onRefreshComplete(this.fragment, (DefaultHolder) data);
	}
}
