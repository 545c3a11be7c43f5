package app.model;

/**
 * Where the push module's log lines go, once one is set through LogUtils2.setCallback.
 */
public interface PushCallback {

    void log(String message);

    void log(String message, Throwable throwable);
}
