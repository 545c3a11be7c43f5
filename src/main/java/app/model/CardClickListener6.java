/*
 * Handles a tap on a super-like card. It first runs a callback. Then, only while the hosting
 * activity is resumed and the card accepts clicks, it opens the tapped user's profile with request
 * code 18. An experiment flag chooses between two newer profile screens, each with its own
 * shared-element transition. Otherwise the card's tag chooses between an animated and a plain
 * older profile screen.
 */
package app.model;

import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

final class CardClickListener6 implements View.OnClickListener
{
  private final UserProfile7 user;
  private final SuperLikeCardView2 card;
  private final VoidCallback2 onClickCallback;

  @Override
  public void onClick(View v)
  {
    // Runs before the state check, so the callback fires even when no profile screen is opened.
    onClickCallback.call();

    // Both conditions are required: a paused activity or a card with clickEnabled false swallows
    // the tap after the callback.
    if(((SuperLikeAct) card.getContext()).getCurrentState()
        == EventType2.RESUMED && card.clickEnabled) {
      // See-and-boost mode without any new UI selects the newer screens. Outside that mode, a tag
      // equal to superlikeBtnTag opens the profile with the card transition and value 16. Any
      // other tag, including null, because TextUtils.equals treats null as unequal to a string,
      // opens it without animation and with value 0.
      if(UiExperiment.isSeeAndBoostMode() && !UiExperiment.isAnyNewUi()) {
        // Devices that pass this check get the optimized profile activity and its transition; the
        // rest get NewProfileAct with SuperLikeTransition.
        if (UiExperiment.canUseNewUiOnDevice())
        {
          ((SuperLikeAct) card.getContext()).startActivityForResultWithTransition(
              NewProfileOptAct.createIntent((SuperLikeAct) card.getContext(), user.id, "super_collection", true,
                  false, Boolean.valueOf(false)), 18, new SuperLikeToOptTransition(card));
        }
        else{
          ((SuperLikeAct) card.getContext()).startActivityForResultWithTransition(
              NewProfileAct.createIntent((SuperLikeAct) card.getContext(), user.id, "super_collection", true), 18,
              new SuperLikeTransition(card));
        }
      }
      else if (TextUtils.equals((CharSequence) card.getTag(), card.superlikeBtnTag)) {
        ((SuperLikeAct) card.getContext()).startActivityForResultWithTransition(
            ProfileAct.createIntent((SuperLikeAct) card.getContext(), user.id, "super_collection", 16,
                ChatState.unknown_), 18, new SuperLikeToProfileTransition(card));
      } else {
        ((SuperLikeAct) card.getContext()).startActivityForResult(
            ProfileAct.createIntent((SuperLikeAct) card.getContext(), user.id, "super_collection", 0,
                ChatState.unknown_), 18);
      }
    }
  }

  public CardClickListener6(SuperLikeCardView2 card, VoidCallback2 onClickCallback, UserProfile7 user)
  {
    this.card = card;
    this.onClickCallback = onClickCallback;
    this.user = user;
  }
}
