/*
 * Opens the VIP page named by a deep link's path.
 */
package app.model;

import android.content.Intent;
import android.text.TextUtils;

final class VipIntentHandler extends Route {

  @Override
  final void handle(SchemeHelper.DeepLink deepLink,
      Action2<String, String> onQueryResult) {
    // A path of /gold becomes gold; a null or empty path falls back to vip.
    String vipPage = !TextUtils.isEmpty(deepLink.path)
        ? deepLink.path.replaceFirst("/", "")
        : "vip";

    Intent vipIntent = SchemeHelper.vipIntent(deepLink.context, vipPage);
    deepLink.context.startActivity(vipIntent);
  }
}
