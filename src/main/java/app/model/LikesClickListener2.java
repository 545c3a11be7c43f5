/*
 * Click handler that holds one moment id and one user id; each tap opens the likes detail screen
 * for them.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.moments.LikesDetailAct;

final class LikesClickListener2 implements View.OnClickListener {
  private final MomentItemView3 owner;
  private final String momentId;
  private final String userId;

  public LikesClickListener2(MomentItemView3 owner, String momentId, String userId) {
    this.owner = owner;
    this.momentId = momentId;
    this.userId = userId;
  }

  /**
   * The owner's context is cast to Act both to build and to start the intent, so the card must sit
   * inside an Act.
   */
  @Override
  public final void onClick(View v) {
    ((Act) this.owner.getContext()).startActivity(
        LikesDetailAct.newIntent((Act) this.owner.getContext(), this.momentId, this.userId));
  }
}
