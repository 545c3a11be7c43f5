/*
 * Turns a product entry into an Observable that fires once the entry's promotion has ended. It
 * measures the time left from the promotion end time and the current clock. If time is left, it
 * waits that many milliseconds on a timer and delivers the result on the Android main thread.
 */
package app.model;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Scheduler;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;

public final class CountdownTimerFunc implements Func1
{
	public static final CountdownTimerFunc INSTANCE;

	@Override
	public final Object call(final Object o)
	{
		// time left until the promotion ends
		final long longValue = Double.valueOf(((ProductEntry) o).promotionStockKeepUnit.promotionDetail.endTime - DateUtils2.nowMillis()).longValue();
		// A promotion that has already ended, or ends exactly now, emits at once rather than
		// scheduling a timer of zero or negative length. For example, an end time 500 ms in the
		// past gives -500 here.
		if (longValue <= 0L) {
			return Observable.just(1L);
		}
		// The timer's emission is moved onto the main thread. Subscribers may therefore touch
		// views directly.
		return Observable.timer(longValue, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
	}

	static {
		INSTANCE = new CountdownTimerFunc();
	}
}
