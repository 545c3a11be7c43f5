/*
 * A stateless Action1 singleton that casts its argument to Bundle and passes it to the static
 * onRestoreState, with no MessagesAct reference.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActBundleAction implements Action1 {

	@Override
	public final void call(Object obj) {
		MessagesAct.onRestoreState((Bundle) obj);
	}

	public static final MessagesActBundleAction instance = new MessagesActBundleAction();
}
