package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

/**
 * Click handler that calls dismissOnClick with the captured adapter and the clicked view.
 */
public final class MyLikesFragClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View p1) {
    LikeBannerView.dismissOnClick(this.outerFrag, p1);
  }
  private final MyLikesFrag.LikesAdapter outerFrag;


  public MyLikesFragClickListener(MyLikesFrag.LikesAdapter frag) {
    this.outerFrag = frag;
  }
}
