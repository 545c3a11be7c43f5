/*
 * Reports a finalizer watchdog timeout through PutongApp.errorReporter, then restarts the watchdog
 * daemon by reflection by stopping and starting its INSTANCE. Each reflective failure named in the
 * catch clauses is ignored, so on a runtime lacking that class or those members only the report
 * happens.
 */
package app.model;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class FinalizerRestartRunnable implements Runnable {

    private final Throwable error;

    private final CrashHandler handler;

    public FinalizerRestartRunnable(final CrashHandler handler, final Throwable error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public final void run() {
        final Throwable ex = error;
        // Reported first, so the error is recorded even if the restart below fails.
        PutongApp.errorReporter.report(ex);
        final Class clazz;
        try {
            clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            final Field instance = clazz.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            // Looked up on the superclass because getDeclaredMethod sees only members declared on
            // the class itself.
            final Method stop = clazz.getSuperclass().getDeclaredMethod("stop");
            stop.setAccessible(true);
            stop.invoke(instance.get(null));
            final Method start = clazz.getSuperclass().getDeclaredMethod("start");
            start.setAccessible(true);
            start.invoke(instance.get(null));
        } catch (final ClassNotFoundException ignored) {
        } catch (final NoSuchMethodException ignored) {
        } catch (final IllegalAccessException ignored) {
        } catch (final InvocationTargetException ignored) {
        } catch (final NoSuchFieldException ignored) {
        }
    }
}
