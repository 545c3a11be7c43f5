/*
 * Casts each emitted value to a raw Android Pair and passes it, with the fragment given at
 * construction, to FriendsFrag.onDistanceLoaded.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.newui.messages.FriendsFrag;

import app.model.dWB;

public final class FriendsPairUpdateCallback implements dWB {
	private final FriendsFrag fragment;

	public FriendsPairUpdateCallback(FriendsFrag fragment) {
		this.fragment = fragment;
	}

	public final void call(Object data) {
		FriendsFrag.onDistanceLoaded(this.fragment, (Pair) data);
	}
}
