/*
 * Ignores its input and maps every event to the current NetworkUtil.isConnected() result.
 */
package app.model;

public final class NetworkConnectedMapper implements Func1 {
    
    public static final NetworkConnectedMapper INSTANCE = new NetworkConnectedMapper();
    
    @Override
    public final Object call(Object arg0) {
        return NetworkUtil.isConnected();
    }
}
