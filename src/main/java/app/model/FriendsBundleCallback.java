/*
 * Callback tied to one FriendsFrag that casts each emitted value to Bundle and passes both to
 * FriendsFrag.initViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.messages.FriendsFrag;

import app.model.dWB;

public final class FriendsBundleCallback implements dWB {
	private final FriendsFrag fragment;

	public FriendsBundleCallback(FriendsFrag fragment) {
		this.fragment = fragment;
	}

	public final void call(Object data) {
		FriendsFrag.initViews(this.fragment, (Bundle) data);
	}
}
