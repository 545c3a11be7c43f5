/*
 * Holds one string and, each time call() runs, returns whatever SessionHolder2.access$32100 gives
 * back for it.
 */
package app.model;

import java.util.concurrent.Callable;

public final class CallableString implements Callable {
    private final String text;

    public CallableString(String text) {
        this.text = text;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$32100(this.text);
    }
}
