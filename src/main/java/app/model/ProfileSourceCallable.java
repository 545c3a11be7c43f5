/*
 * Defers ProfileFrag.getTagValue on the stored SurveyAnswer until call runs, and recomputes the
 * value on every call.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileSourceCallable implements ResultCallable4 {
   private final SurveyAnswer source;

   public ProfileSourceCallable(SurveyAnswer source) {
      this.source = source;
   }

   @Override
   public final Object call() {
      return ProfileFrag.getTagValue(this.source);
   }
}
