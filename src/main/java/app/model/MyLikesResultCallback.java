/*
 * Callback built with an adapter, a user and a page index. On receiving a LikeBannerView, it
 * stores that view, the user and the index on the adapter's parent fragment through three
 * MyLikesFrag setters, in that order.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesResultCallback implements Action1 {
  private final MyLikesFrag.LikesAdapter outerFrag;

  private final UserProfile7 likeList;

  private final int pageIndex;

  @Override
  public final void call(Object object) {
    MyLikesFrag.LikesAdapter outerFrag = this.outerFrag;
    UserProfile7 likeList = this.likeList;
    int pageIndex = this.pageIndex;
    // The value must be a LikeBannerView; otherwise this cast fails before any setter runs.
    MyLikesFrag.setProfileOpener(outerFrag.parent, (LikeBannerView) object);
    MyLikesFrag.setSelectedUser(outerFrag.parent, likeList);
    MyLikesFrag.setSelectedPosition(outerFrag.parent, pageIndex);
  }

  public MyLikesResultCallback(MyLikesFrag.LikesAdapter outerFrag, UserProfile7 likeList, int pageIndex) {
    this.outerFrag = outerFrag;
    this.likeList = likeList;
    this.pageIndex = pageIndex;
  }
}
