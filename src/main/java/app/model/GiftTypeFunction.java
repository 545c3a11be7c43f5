/*
 * Maps a GiftType to its integer code, as a stateless RxJava Func1 shared through INSTANCE.
 */
package app.model;
import rx.functions.Func1;

final class GiftTypeFunction implements Func1 {
	public final static GiftTypeFunction INSTANCE = new GiftTypeFunction();

	public GiftTypeFunction() {
	}

	@Override
	public final Object call(Object value) {
		return ((GiftType) value).code;
	}
}
