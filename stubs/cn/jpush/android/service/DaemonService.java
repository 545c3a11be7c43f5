package cn.jpush.android.service;

/** Stand-in for the JPush push SDK (not served by a registry): only what the app calls. */
public class DaemonService extends android.app.Service {


    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
