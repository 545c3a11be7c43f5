/*
 * Holds no state: each call casts its argument to ShareHelper.ShareItem and returns
 * ShareHelper.getShareTarget's result.
 */
package app.model;

import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareIfFunc implements dWL {

  public static final ShareIfFunc INSTANCE = new ShareIfFunc();

  @Override
  public final Object ˋᶥ(Object item) {
    return ShareHelper.getShareTarget((ShareHelper.ShareItem) item);
  }
}
