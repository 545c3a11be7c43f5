/*
 * Removes one given TextWatcher from its EditText. EditTextChangeOnSubscribe wraps it in a
 * Subscription, so unsubscribing detaches exactly the watcher that subscription added.
 */
package app.model;

import android.text.TextWatcher;
import android.widget.EditText;

final class TextWatcherUnsubscribe implements VoidCallback2 {
    private final EditText editText;
    private final TextWatcher watcher;

    @Override
    public final void call() {
        editText.removeTextChangedListener(watcher);
    }

    public TextWatcherUnsubscribe(EditText editText, TextWatcher textWatcher) {
        this.editText = editText;
        this.watcher = textWatcher;
    }
}
