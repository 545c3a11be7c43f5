/*
 * Stateless Runnable, shared through INSTANCE, whose run calls PutongApp.warmUp.
 */
package app.model;

final class AccessRunnable implements Runnable
{
    public static final AccessRunnable INSTANCE = new AccessRunnable();

    public AccessRunnable()
    {
    }

    @Override
    public final void run() {
        PutongApp.warmUp();
    }
}
