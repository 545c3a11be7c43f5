package app.model;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The info strip of a profile card: holds the super-like badge and gives the card's tracking
 * parameters. It reads the profile from the card it belongs to.
 */
public class CardInfoView extends LinearLayout {
    private final ProfileCardView card;
    public final Badge superLikeBadge;

    public CardInfoView(Context context, ProfileCardView card) {
        super(context);
        this.card = card;
        superLikeBadge = new Badge(context);
        superLikeBadge.setVisibility(View.GONE);
        addView(superLikeBadge);
    }

    /** The shown user's id and whether the card was clicked, as event parameters. */
    public Object[] getTrackParams(boolean clicked) {
        String userId = card.profile == null ? null : card.profile.id;
        return new Object[]{"userId", userId, "clicked", clicked};
    }

    /** A badge that shows while active. */
    public static final class Badge extends ImageView {

        public Badge(Context context) {
            super(context);
        }

        public void setActive(boolean active) {
            setSelected(active);
            setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }
}
