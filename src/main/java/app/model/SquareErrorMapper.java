/*
 * Rx error-mapping function that turns each Throwable into the value LiveSquareAct.toEmptyResult
 * returns, through the shared stateless INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.newui.live.square.LiveSquareAct;
import rx.functions.Func1;

public final class SquareErrorMapper implements Func1 {
    public static final SquareErrorMapper INSTANCE = new SquareErrorMapper();

    @Override
    public final Object call(Object error) {
        return LiveSquareAct.toEmptyResult((Throwable) error);
    }
}
