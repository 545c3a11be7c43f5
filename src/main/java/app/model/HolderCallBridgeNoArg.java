/*
 * Stateless wrapper whose call() returns ResultHolder.access$24200(), and one shared INSTANCE can
 * serve every caller.
 */
package app.model;

final class HolderCallBridgeNoArg implements ResultCallable4 {
    public static final HolderCallBridgeNoArg INSTANCE = new HolderCallBridgeNoArg();

    public HolderCallBridgeNoArg() {
    }

    @Override
    public final Object call() {
        return ResultHolder.access$24200();
    }
}
