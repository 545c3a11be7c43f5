package com.coloros.mcssdk;

/** Stand-in for the OPPO push SDK (not served by a registry): nothing is registered, so unregistering has nothing to do. */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void unRegister() {
    }
}
