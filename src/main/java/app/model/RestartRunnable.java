/*
 * Kills the current process when run; restartApp posts it two seconds out when AlarmManager is
 * unavailable.
 */
package app.model;

final class RestartRunnable implements Runnable {

    public static final RestartRunnable instance = new RestartRunnable();

    public RestartRunnable() {
    }

    @Override
    public final void run() {
        UiHandler.killProcess();
    }
}
