package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

/**
 * Click handler that calls onWantMoreClick with the captured adapter and the clicked view.
 */
public final class MyLikesFragClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View p1) {
    LikeBannerView.onWantMoreClick(this.outerFrag, p1);
  }
  private final MyLikesFrag.LikesAdapter outerFrag;


  public MyLikesFragClickListener(MyLikesFrag.LikesAdapter frag) {
    this.outerFrag = frag;
  }
}
