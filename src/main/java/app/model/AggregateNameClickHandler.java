/*
 * Handles a tap on the header's owner name by opening a screen for the topic's owner. When neither
 * the likes test flag nor the follow-profile test flag is on, it opens the photo album feed;
 * otherwise it opens the profile screen with the source "from_music_aggregate".
 */
package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

final class AggregateNameClickHandler implements View.OnClickListener {
    private final AggregateTopicView topicView;

    public AggregateNameClickHandler(AggregateTopicView topicView) {
        this.topicView = topicView;
    }

    @Override
    public final void onClick(View v) {
        if (!AbTestUtils.isLikesEnabled() && !AbTestUtils.isFollowProfile()) {
            final Intent intent = PhotoAlbumFeedAct.createIntent((MusicAggregateAct)this.topicView.getContext(), this.topicView.topic.owner, "mute_list", -1, 2);
            ((MusicAggregateAct)this.topicView.getContext()).startActivity(intent);
            return;
        }
        final Intent intent2 = NewProfileOptAct.newIntent((MusicAggregateAct)this.topicView.getContext(), this.topicView.topic.owner, "from_music_aggregate", false, false, false);
        ((MusicAggregateAct)this.topicView.getContext()).startActivity(intent2);
    }
}
