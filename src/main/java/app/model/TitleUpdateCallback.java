/*
 * Callback that takes a UserProfile7 and updates the activity title and the header's avatar, age
 * and distance, the fields renderProfile sets for other users. Unlike renderProfile, it loads the
 * avatar scaled to 42 dp. It also stores no user, touches no buttons, and applies whether or not
 * the header is the own album.
 */
package app.model;

import android.graphics.Color;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;

public final class TitleUpdateCallback
        implements ObjectCallback {

    private final PhotoAlbumFeedHeader header;

    public TitleUpdateCallback(PhotoAlbumFeedHeader header) {
        this.header = header;
    }

    @Override
    public void call(Object value) {
        UserProfile7 user = (UserProfile7) value;
        ((PhotoAlbumFeedAct) this.header.getContext()).setTitle(user.name);
        PutongApp.imageLoader.load(this.header.avatarView, user.mediaList.get(0).asPlayable().scaleTo(DisplayUtils.dpToPx(42f)), true);
        this.header.ageText.setText(String.valueOf(user.age));
        this.header.ageText.setTextColor(user.gender == Gender.female ? Color.parseColor("#ff497a") : Color.parseColor("#52acf0"));
        this.header.distanceText.setText(DateUtils2.formatDistance(user.stats.distance, true));
    }
}
