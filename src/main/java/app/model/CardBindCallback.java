/*
 * Binds one UserProfile7, received as the Action1 argument, onto the host card: photo, name and
 * age, then either the gift line or the like-button icon, then new click listeners. The entrance
 * mode and gift formatter are fixed per instance, while the profile changes with each call.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import java.util.Locale;

// Fills the card with the profile's photo, name, age, gift line and relation icon, and sets its click listeners.
final class CardBindCallback implements Action1 {
    private final ProfileCardView5 host;
    private final GiftDirection entrance;
    private final GiftPriceFormatter source;
    private final Action1 likeCallback;
    private final Action2 tapCallback;

    public CardBindCallback(final ProfileCardView5 host, final GiftDirection entrance, final GiftPriceFormatter source, final Action1 likeCallback, final Action2 tapCallback) {
        this.host = host;
        this.entrance = entrance;
        this.source = source;
        this.likeCallback = likeCallback;
        this.tapCallback = tapCallback;
    }

    @Override
    public final void call(final Object o) {
        final UserProfile7 profile = (UserProfile7) o;
        PutongApp.imageLoader.load(this.host.photoView, profile.mediaList.get(0).picture().url(640, ".jpg"), false);
        // The trailing ", " makes name and age read as one phrase, e.g. "Name, " shown beside
        // "27".
        this.host.nameView.setText((CharSequence)String.format("%s, ", profile.name));
        this.host.ageView.setText((CharSequence)String.valueOf(profile.age));
        // In received-gift mode the like-button icon is set only for a matched profile; otherwise
        // it is left as it was.
        if (this.entrance == GiftDirection.receivedGift) {
            if (UserProfile7.isMatched(profile)) {
                PutongApp.imageLoader.loadResource(this.host.likeButton, 2131231873, true);
            }
            // Without a gift, giftView is cleared.
            if (this.source.gift != null) {
                // Gender picks one of two string resources, and the result reads "<that string>
                // <gift name>" in the default locale.
                final String s = ((Act) this.host.getContext()).getString((profile.gender == Gender.female) ? 2131690246 : 2131690247);
                this.host.giftView.setText((CharSequence) String.format(Locale.getDefault(), "%s %s", s, this.source.gift.name));
            } else {
                this.host.giftView.setText((CharSequence) "");
            }
        }
        else if (!profile.isUnavailable() && (UserProfile7.isMatched(profile) || (profile.relation != null && profile.relation.state == RelationStatus.matched))) {
            PutongApp.imageLoader.loadResource(this.host.likeButton, 2131231880, true);
        }
        else if (profile.relation != null && profile.relation.state == RelationStatus.liked) {
            PutongApp.imageLoader.loadResource(this.host.likeButton, 2131231877, true);
        }
        else {
            PutongApp.imageLoader.loadResource(this.host.likeButton, 2131231876, true);
        }
        // Listeners are rebuilt on each bind, so clicks carry the profile bound last rather than
        // an earlier one.
        this.host.likeButton.setOnClickListener(new CardLikeClickListener(this.likeCallback, profile));
        this.host.setOnClickListener(new CardTapClickListener(this.tapCallback, profile));
    }
}
