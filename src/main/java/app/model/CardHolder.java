package app.model;

import android.widget.VideoView;

/**
 * What a card of the navigation home page holds: the card's user and the view that plays the
 * user's video.
 */
public final class CardHolder {

    /** The user a card shows, by id. */
    public static final class Card {
        public final String user;

        public Card(String user) {
            this.user = user;
        }
    }

    public final Card card;
    public final VideoView video;

    public CardHolder(Card card, VideoView video) {
        this.card = card;
        this.video = video;
    }
}
