package app.model;

import android.view.View;

import com.p1.mobile.android.app.Frag;

/**
 * Hands the owner, fragment, user and callback captured when the row was bound to
 * LikeBannerView.openProfile.
 */
public final class ProfileOpenClickListener implements View.OnClickListener {
   private final LikeBannerView owner;
   private final Frag frag;
   private final UserProfile7 user;
   private final Action1 callback;

   public ProfileOpenClickListener(LikeBannerView owner, Frag frag, UserProfile7 user, Action1 callback) {
      this.owner = owner;
      this.frag = frag;
      this.user = user;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      LikeBannerView.openProfile(this.owner, this.frag, this.user, this.callback, view);
   }
}
