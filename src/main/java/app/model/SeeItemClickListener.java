/*
 * Handles a tap on a SeeItemView. When navigation is allowed, an expanded item opens the person's
 * profile and a collapsed one opens the picks page. In every case the fragment's currentProfile
 * becomes the tapped person.
 */
package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

final class SeeItemClickListener implements View.OnClickListener
{
  private final SeeItemView host;

  public SeeItemClickListener(SeeItemView host) {
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    SeeItemView seeItemView = host;

    // Navigation is allowed when the context is missing, is not a MainAct, or is a MainAct whose
    // current type is DEFAULT; any other MainAct type only records the profile below.
    if (seeItemView.getContext() == null ||
        !(seeItemView.getContext() instanceof MainAct) ||
        ((MainAct) seeItemView.getContext())
            .getCurrentType() == EventType2
            .DEFAULT) {

      if (seeItemView.expanded) {
        Frag frag = seeItemView.frag;
        Intent intent =
            ProfileAct.createIntent(
                seeItemView.getContext(),
                seeItemView.person.id,
                "likers",
                true
        );
        ProfileEnterTransition2
            profileEnterTransition =
            new ProfileEnterTransition2(
                seeItemView
            );

        frag.getHostActivity()
            .startForResult(
                frag,
                intent,
                18,
                profileEnterTransition);
      } else {
        seeItemView.frag.openPicksPage(
            "seepagePhotoClick");
      }
    }
    // Runs after the guard, so the profile is recorded even when navigation was skipped.
    seeItemView.frag.currentProfile = seeItemView.person;
  }
}
