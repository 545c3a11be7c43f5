package app.model;

import com.p1.mobile.putong.newui.messages.FriendsFrag;

import app.model.dWB;

/**
 * Casts the loaded matches to ResultHolder and hands them to onMatchesLoaded. Other types throw.
 */
public final class FriendsListCallback implements dWB {
	private final FriendsFrag fragment;

	public FriendsListCallback(FriendsFrag fragment) {
		this.fragment = fragment;
	}

	public final void call(Object data) {
		FriendsFrag.onMatchesLoaded(this.fragment, (ResultHolder) data);
	}
}
