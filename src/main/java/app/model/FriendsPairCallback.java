/*
 * Casts each emitted value to a raw Android Pair and hands it, with the captured fragment, to
 * FriendsFrag.onRefreshPairDone.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.newui.messages.FriendsFrag;

import app.model.dWB;

public final class FriendsPairCallback implements dWB {
	private final FriendsFrag fragment;

	public FriendsPairCallback(FriendsFrag fragment) {
		this.fragment = fragment;
	}

	public final void call(Object data) {
		FriendsFrag.onRefreshPairDone(this.fragment, (Pair) data);
	}
}
