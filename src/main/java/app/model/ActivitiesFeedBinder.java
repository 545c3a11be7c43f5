/*
 * Fills a MomentActivityItemView's avatar, name text and badge from each UserProfile passed to
 * call.
 */
package app.model;

public final class ActivitiesFeedBinder implements Action1 {
    private final MomentActivityItemView item;

    public ActivitiesFeedBinder(MomentActivityItemView momentActivityItemView) {
        this.item = momentActivityItemView;
    }

    public final void call(Object obj) {
        UserProfile userProfile = (UserProfile) obj;
        // Reads the profile's first media, so medias must not be empty; the image size is 42 dp
        // converted to pixels.
        PutongApp.ImageLoader.load(this.item.avatar, userProfile.medias.get(0).asPlayable().withSize(DisplayUtils.dpToPx(42.0f)), true);
        this.item.nameText.setText(userProfile.name);
        ViewUtils.showBadge(this.item.photoView, userProfile.badge);
    }
}
