/*
 * Success handler for the background token prefetch. It stores a non-null token in
 * FaceVerifyHelper.tokenCache under the MD5 of the current user's first media URL and ignores
 * null.
 */
package app.model;

final class TokenCallback implements dWB {

  public static final TokenCallback INSTANCE = new TokenCallback();

  public TokenCallback() {
  }

  @Override
  public final void call(Object o) {
    FaceidTokenInfo k = (FaceidTokenInfo) o;
    if (k != null) {
      FaceVerifyHelper.tokenCache.put(
          Md5Util.md5Hex(
              PutongApp.userSession.userStore.getCurrentUser().mediaList.get(0).asPlayable().url),
          k);
    }
  }
}
