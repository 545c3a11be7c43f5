/*
 * Answers a yes/no check for one string: a preference flag keyed by the string when the gate is
 * on, otherwise whether PutongApp reports it as cached.
 */
package app.model;

import java.util.concurrent.Callable;

final class CheckStringCallable implements Callable {
    private final String text;

    public CheckStringCallable(String text) {
        this.text = text;
    }

    @Override
    public final Object call() {
        return AbLollipopGate.isLollipopOrLater() ? Preferences.getInstance().getBoolean(text) : PutongApp.isCached(text);
    }
}
