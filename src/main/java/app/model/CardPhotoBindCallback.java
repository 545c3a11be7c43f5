package app.model;

// Fills the mini photo area with the profile's thumbnail and name and sets its click listener.
final class CardPhotoBindCallback implements Action1 {
    private final ProfileCardView5 host;
    private final Action2 callback;

    public CardPhotoBindCallback(final ProfileCardView5 host, final Action2 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void call(final Object o) {
        final UserProfile7 profile = (UserProfile7) o;
        // The thumbnail is requested at 42 dp converted to pixels. Like the full card, it needs at
        // least one photo.
        PutongApp.imageLoader.load(this.host.miniPhotoView, profile.mediaList.get(0).picture().urlForWidth(DisplayUtils.dpToPx(42.0f)), false);
        this.host.miniNameView.setText((CharSequence)profile.name);
        // Only the mini container gets this listener; taps elsewhere reach the card's own
        // listener.
        this.host.miniPhotoContainer.setOnClickListener(new CardPhotoClickListener(this.callback, profile));
    }
}
