/*
 * Forwards a received object, cast to a Bundle, to SuperLikeCollectionAct.initPage together with
 * the collection activity stored at construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

public final class BundleResultCallback implements ObjectCallback
{
  private final SuperLikeCollectionAct activity;

  @Override
  public final void call(Object bundle)
  {
    // The cast throws ClassCastException for a non-Bundle argument; a null argument is passed on
    // as null.
    SuperLikeCollectionAct.initPage(activity, (Bundle) bundle);
  }

  public BundleResultCallback(SuperLikeCollectionAct activity)
  {
    this.activity = activity;
  }
}
