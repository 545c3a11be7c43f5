/*
 * Forwards each value, cast to String, to ProfileFrag.updateTagValue together with the held
 * fragment and SurveyAnswer; non-String input throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileTextAction implements Action1 {
   private final ProfileFrag profile;
private final SurveyAnswer session;

   public ProfileTextAction(ProfileFrag profile, SurveyAnswer session) {
      this.profile = profile;
      this.session = session;
   }

   @Override
   public final void call(Object o) {
      ProfileFrag.updateTagValue(this.profile, this.session, (String)o);
   }
}
