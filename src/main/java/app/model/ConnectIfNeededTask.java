/*
 * Runnable that holds the EventSource's monitor, clears its connection state through
 * EventSource.updateConnectionState(false), and then logs and binds the callback to remoteService
 * only if that service reports no connection.
 */
package app.model;

final class ConnectIfNeededTask implements Runnable {

    private final EventSource connection;
    private final MeasurementService callback;

    ConnectIfNeededTask(final EventSource connection, final MeasurementService callback) {
        this.connection = connection;
        this.callback = callback;
    }

    @Override
    public final void run() {
        synchronized (connection) {
            EventSource.updateConnectionState(connection, false);
            if (!connection.remoteService.isConnected()) {
                connection.remoteService.getLogger().info("Connected to remote service");
                connection.remoteService.bind(callback);
            }
        }
    }
}
