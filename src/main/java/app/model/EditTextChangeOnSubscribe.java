/*
 * Turns an EditText's edits into an Observable. Each subscriber gets its own TextWatcher, which
 * emits the Editable after every change. Unsubscribing removes that watcher through
 * TextWatcherUnsubscribe. With emitInitial set, the current text is also emitted once at subscribe
 * time.
 */
package app.model;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public final class EditTextChangeOnSubscribe implements Observable.OnSubscribe {
    private final EditText editText;
    private final boolean emitInitial;

    @Override
    public final void call(Object o) {
        Subscriber subscriber = (Subscriber) o;
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                subscriber.onNext(editable);
            }
        };
        editText.addTextChangedListener(textWatcher);
        Subscription subscription = rx.subscriptions.Subscriptions.create(new TextWatcherUnsubscribe(editText, textWatcher));
        // Tying the subscription to the subscriber makes unsubscribe remove the listener; without
        // it the watcher would stay on the EditText.
        subscriber.add(subscription);
        // The initial value is sent after the watcher is attached, so an edit made from here on
        // still reaches the subscriber.
        if (editText.getText() != null && emitInitial) {
            subscriber.onNext(editText.getText());
        }
    }

    public EditTextChangeOnSubscribe(EditText editText, boolean emitInitial) {
        this.editText = editText;
        this.emitInitial = emitInitial;
    }
}
