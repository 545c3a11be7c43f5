/*
 * Action that binds one album photo to a VideoPlayerView each time an Integer value arrives, using
 * the adapter, player and position captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileBindingAction implements Action1 {
   private final ProfileFrag.AlbumPagerAdapter holder;
   private final VideoPlayerView adapter;
   private final int position;

   @Override
   public final void call(Object value) {
      ProfileFrag.AlbumPagerAdapter holder = this.holder;
      VideoPlayerView player = this.adapter;
      int position = this.position;
      // The photo is read from holder.photos when the action runs, not when it is built, so later
      // list changes show up here; an out-of-range position throws.
      player.bindItem(holder.photos.get(position), (Integer)value);
   }

   public ProfileBindingAction(ProfileFrag.AlbumPagerAdapter holder, VideoPlayerView adapter, int position) {
      this.holder = holder;
      this.adapter = adapter;
      this.position = position;
   }
}
