package app.model;

import android.widget.EditText;

import rx.Observable;
import rx.Subscriber;

/**
 * The text of an edit field as it changes (and, when asked, as it stands when subscribed): the
 * edit-text changes of EditTextChangeOnSubscribe under the name the comment pages use.
 */
public final class TextChanges implements Observable.OnSubscribe<CharSequence> {
    private final EditTextChangeOnSubscribe changes;

    public TextChanges(EditText editText, boolean emitInitial) {
        this.changes = new EditTextChangeOnSubscribe(editText, emitInitial);
    }

    @Override
    public final void call(Subscriber<? super CharSequence> subscriber) {
        changes.call(subscriber);
    }
}
