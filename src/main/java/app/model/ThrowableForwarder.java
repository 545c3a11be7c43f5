/*
 * Error handler for likeUserInternal. It casts the error to Throwable and passes it to the
 * caller's error callback, doing nothing when that callback is null.
 */
package app.model;

// 传递一个参数的回调
final class ThrowableForwarder implements Action1
{
    private final Action1 callback;

    @Override
    public final void call(Object o)
    {
        Action1 callback = this.callback;
        Throwable throwable = (Throwable)o;
        if (callback != null)
        {
            callback.call(throwable);
        }

    }

    public ThrowableForwarder(Action1 callback)
    {
        this.callback = callback;
    }
}
