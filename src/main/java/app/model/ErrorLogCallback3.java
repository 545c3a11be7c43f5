/*
 * Shared stateless callback that casts each emitted value to Throwable and hands it to
 * VoteCardView.logError.
 */
package app.model;

import app.model.dWB;

final class ErrorLogCallback3 implements dWB {
	public static final ErrorLogCallback3 INSTANCE = new ErrorLogCallback3();

	public ErrorLogCallback3() {
	}

	public final void call(Object data) {
		VoteCardView.logError((Throwable) data);
	}
}
