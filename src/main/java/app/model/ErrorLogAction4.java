/*
 * Stateless singleton action that casts each value to DefaultHolder and passes it to
 * MessageBubbleView.handleHolder.
 */
package app.model;

final class ErrorLogAction4 implements Action1 {

	public static final ErrorLogAction4 INSTANCE = new ErrorLogAction4();

	public ErrorLogAction4 () { }

	@Override
	public final void call (final Object o) {
		MessageBubbleView.handleHolder(
			(DefaultHolder) o
		);
	}
}
