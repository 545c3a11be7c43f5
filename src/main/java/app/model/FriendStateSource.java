package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * The friend state of a user's moments page: on each subscribe it asks the contact service about
 * the user and sends its answer.
 */
public final class FriendStateSource implements Observable.OnSubscribe<Boolean> {
    private final ContactService contacts;
    private final String userId;

    public FriendStateSource(ContactService contacts, String userId) {
        this.contacts = contacts;
        this.userId = userId;
    }

    @Override
    public final void call(Subscriber<? super Boolean> subscriber) {
        contacts.checkRelation(userId).unsafeSubscribe(subscriber);
    }
}
