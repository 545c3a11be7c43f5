/*
 * Auth exception whose message becomes a fixed prompt to re-enter credentials when an intent is
 * set, and is otherwise the parent's message.
 */
package app.model;

import android.content.Intent;

public final class ReauthRequiredException
extends AuthException {

	private Intent intent;

	public ReauthRequiredException() {
	}

	public ReauthRequiredException(NetworkResponse networkResponse) {
		super(networkResponse);
	}

	@Override
	public final String getMessage() {
		if (this.intent != null) {
			return "User needs to (re)enter credentials.";
		}
		return super.getMessage();
	}
}
