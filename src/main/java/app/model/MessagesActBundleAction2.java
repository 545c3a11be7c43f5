/*
 * An Action1 that pairs the MessagesAct captured at construction with the incoming object, cast to
 * Bundle, and forwards both to MessagesAct.restoreFromBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActBundleAction2 implements Action1 {

	public MessagesActBundleAction2(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void call(Object obj) {
		MessagesAct.restoreFromBundle(messagesAct, (Bundle) obj);
	}

	private final MessagesAct messagesAct;
}
