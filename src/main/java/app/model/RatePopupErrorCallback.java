/*
 * A shared, stateless callback that passes a received Throwable to ErrorHandler.handleError.
 */
package app.model;

public final class RatePopupErrorCallback implements Action1
{
    public static final RatePopupErrorCallback INSTANCE = new RatePopupErrorCallback();

    @Override
    public final void call( Object obj )
    {
        ErrorHandler.handleError((Throwable)obj);
    }
}
