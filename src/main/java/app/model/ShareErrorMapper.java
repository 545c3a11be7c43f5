/*
 * Stateless mapping function that casts its input to Throwable and returns ShareHelper.mapError's
 * result.
 */
package app.model;

import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareErrorMapper implements dWL {
  public static final ShareErrorMapper INSTANCE = new ShareErrorMapper();

  @Override
  public final Object ˋᶥ(final Object o) {
    return ShareHelper.mapError((Throwable) o);
  }
}
