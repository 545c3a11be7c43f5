package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func0;

/**
 * Supplies a one-value source holding the comment about to be posted.
 */
public final class CommentSource implements Func0<Source<Comment>> {
    private final Comment comment;

    public CommentSource(Comment comment) {
        this.comment = comment;
    }

    @Override
    public final Source<Comment> call() {
        return Source.create(new Observable.OnSubscribe<Comment>() {
            @Override
            public void call(Subscriber<? super Comment> subscriber) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(comment);
                    subscriber.onCompleted();
                }
            }
        });
    }
}
