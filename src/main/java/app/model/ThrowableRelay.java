/*
 * Error handler for superLikeUser. The error is cast to Throwable and passed on only if an error
 * callback was given.
 */
package app.model;

// 传递一个参数的回调
final class ThrowableRelay implements Action1
{
    private final Action1 callback;

    @Override
    public final void call(Object o)
    {
        Action1 callback = this.callback;
        Throwable throwable = (Throwable) o;
        if (callback != null)
        {
            callback.call(throwable);
        }

    }

    public ThrowableRelay(Action1 callback)
    {
        this.callback = callback;
    }
}
