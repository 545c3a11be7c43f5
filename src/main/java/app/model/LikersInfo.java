package app.model;

import rx.Subscriber;
import rx.subjects.BehaviorSubject;

/**
 * How many users liked the signed-in user, kept per user; it is also the stream of itself, which
 * sends it anew each time the counts change.
 */
public final class LikersInfo extends dWe<LikersInfo> {

    /** The likers and the new ones among them. */
    public static final class Counts {
        public int count;
        public int newCount;
    }

    public final Counts counts = new Counts();
    public final LongPreference likerCount;
    private final BehaviorSubject<LikersInfo> subject;

    public LikersInfo(String userId) {
        this(BehaviorSubject.<LikersInfo>create(), userId);
    }

    private LikersInfo(final BehaviorSubject<LikersInfo> subject, String userId) {
        super(new OnSubscribe<LikersInfo>() {
            @Override
            public void call(Subscriber<? super LikersInfo> subscriber) {
                subject.unsafeSubscribe(subscriber);
            }
        });
        this.subject = subject;
        likerCount = new LongPreference("liker_count_" + userId, 0L);
        counts.count = likerCount.get().intValue();
        subject.onNext(this);
    }

    public final void update(int count, int newCount) {
        counts.count = count;
        counts.newCount = newCount;
        likerCount.set((long) count);
        subject.onNext(this);
    }
}
