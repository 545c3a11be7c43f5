/*
 * Stateless action, shared through INSTANCE, that casts each value to Result and passes it to
 * PutongAct.initPlayerIfNeeded.
 */
package app.model;

import com.p1.mobile.putong.app.PutongAct;

public final class ErrorConsumer4 implements Action1
{
    public static final ErrorConsumer4 INSTANCE = new ErrorConsumer4();

    public ErrorConsumer4()
    {
    }

    @Override
    public final void call(final Object o) {
        PutongAct.initPlayerIfNeeded((Result)o);
    }
}
