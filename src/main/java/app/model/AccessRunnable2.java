/*
 * Stateless Runnable, shared through INSTANCE, whose run calls PutongApp.reset.
 */
package app.model;

final class AccessRunnable2 implements Runnable
{
    public static final AccessRunnable2 INSTANCE = new AccessRunnable2();

    public AccessRunnable2()
    {
    }

    @Override
    public final void run() {
        PutongApp.reset();
    }
}
