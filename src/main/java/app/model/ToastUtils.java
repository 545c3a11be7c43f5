package app.model;

/**
 * Shows short messages as toasts.
 */
public final class ToastUtils {

    private ToastUtils() {
    }
}
