package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

/**
 * Forwards each EventType2 together with the fragment bound at construction.
 */
public final class ProfileFragTjConsumer implements Action1 {
   private final NewProfileFrag fragment;

   public ProfileFragTjConsumer(NewProfileFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object event) {
      NewProfileFrag.onProfileStateChanged(this.fragment, (EventType2)event);
   }
}
