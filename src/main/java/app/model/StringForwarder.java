/*
 * Action1 that casts each value to String and forwards it to GiftRankingView.access$12900 with its
 * owner.
 */
package app.model;

final class StringForwarder implements Action1 {
    private final GiftRankingView owner;

    public StringForwarder(final GiftRankingView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object o) {
        GiftRankingView.access$12900(this.owner, (String)o);
    }
}
