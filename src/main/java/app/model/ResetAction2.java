/*
 * Callback that resets MediaCache; INSTANCE can be shared because the class holds no state.
 */
package app.model;

final class ResetAction2 implements VoidCallback2
{
    public static final ResetAction2 INSTANCE = new ResetAction2();

    @Override
    public final void call()
    {
        MediaCache.reset();
    }

    public ResetAction2()
    {
    }
}
