package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

/**
 * Binds the fragment; the clicked view is forwarded with it on each click.
 */
public final class ProfileFragViewClickListener implements View.OnClickListener {
   private final NewProfileFrag fragment;

   public ProfileFragViewClickListener(NewProfileFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      NewProfileFrag.openMyTags(this.fragment, view);
   }
}
