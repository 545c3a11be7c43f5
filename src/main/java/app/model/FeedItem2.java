/*
 * Holds one feed row, which is either a Moment card with its size, index and list position or a
 * LiveTabs album. canShow decides whether that row is displayed.
 */
package app.model;

public final class FeedItem2 {
    /**
     * Stays -1 unless one of the sized constructors sets it.
     */
    public int index = -1;
    /**
     * Any non-null value marks the row as an ad, which keeps it from showing.
     */
    public ChatMessage adInfo = null;
    public Moment card = null;
    public boolean pinned = false;
    public int width = 0;
    public int height = 0;
    public boolean hidden = false;
    public LiveTabs album;
    public int position;
    /** The comment a comment row (view type 4) shows; null on the other rows. */
    public Comment comment;

    public FeedItem2(Moment card) {
        this.card = card;
    }

    public FeedItem2(Moment card, int width, int height, int index) {
        this.card = card;
        this.index = index;
        this.width = width;
        this.height = height;
        this.hidden = false;
    }

    public FeedItem2(Moment card, int width, int height, int index, int position) {
        // Chains to the four-argument constructor, so position is the only extra value set here.
        this(card, width, height, index);
        this.position = position;
    }

    public FeedItem2(LiveTabs liveTabs) {
        this.album = liveTabs;
    }

    /**
     * A row shows only with a card that is not hidden, carries no ad info and is not the see-ad
     * card, so rows built from an album alone never show.
     */
    public final boolean canShow() {
        return this.card != null && !this.hidden && !this.hasAd() && !this.isSeeAdCard();
    }

    public final boolean hasAd() {
        return this.adInfo != null;
    }

    public final boolean isSeeAdCard() {
        return this.card != null && this.card.cardType == ProfileSection.seeAd;
    }
}
