/*
 * Row tap handler that opens the tapped fan's profile and does nothing until bind has stored
 * fanUser. The experiment flag picks the destination: NewProfileOptAct or PhotoAlbumFeedAct, both
 * given the user id and the "fan_list" source tag. The row's context must be an Act, because it
 * both builds the intent and starts the activity.
 */
package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

final class ProfileClickListener2 implements View.OnClickListener {
    private final FanItemView fanItem;
    public ProfileClickListener2(FanItemView fanItem) {
        this.fanItem = fanItem;
    }

    @Override
    public final void onClick(View view) {
        if (this.fanItem.fanUser != null) {
            if (UiExperiment.isFollowProfile()) {
                Intent intent = NewProfileOptAct.newIntent((Act)this.fanItem.getContext(), this.fanItem.fanUser.id, "fan_list", false, false, Boolean.valueOf(false));
                ((Act)this.fanItem.getContext()).startActivity(intent);
            } else {
                Intent intent = PhotoAlbumFeedAct.newIntent((Act)this.fanItem.getContext(), this.fanItem.fanUser.id, "fan_list", -1, 2);
                ((Act)this.fanItem.getContext()).startActivity(intent);
            }

        }
    }
}
