/*
 * Yields true for a UserProfile whose login type is LoginType.wechat but whose wechat openId is
 * empty. authInfo and its wechat must be non-null.
 */
package app.model;

import android.text.TextUtils;

public final class WechatBindChecker implements Func1 {

  public static final WechatBindChecker INSTANCE = new WechatBindChecker();

  @Override
  public final Object call(Object obj) {
    UserProfile profile = (UserProfile) obj;
    return TextUtils.isEmpty(profile.authInfo.wechat.openId)
        && profile.loginType == LoginType.wechat;
  }
}
