/*
 * A single shared callback that releases the push client, clears its token, then disables the
 * analytics push channel and clears that channel's token.
 */
package app.model;

public final class PushCleanupTask implements VoidCallback2 {
    public static final PushCleanupTask INSTANCE = new PushCleanupTask();

    @Override
    public final void call() {
        PushClient.release(PutongApp.callerContext);
        PushClient.setToken(null);
        Analytics.instance.setChannelEnabled("vivopush", false);
        Analytics.instance.setChannelToken("vivopush", null);
    }
}
