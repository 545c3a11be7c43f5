/*
 * Opens a deep link's url parameter in an access-token web view, with the other parameters
 * appended as a query.
 */
package app.model;

import com.p1.mobile.putong.ui.AccessTokenWebViewAct;

public final class WebViewHandler extends Route {

  @Override
  final void handle(final SchemeHelper.DeepLink deepLink,
      final Action2<String, String> onQueryResult) {
    if (deepLink.params.containsKey("url")) {
      String page = deepLink.params.get("url");
      // Removing url first keeps it out of the appended query.
      deepLink.params.remove("url");
      String query = SchemeHelper.buildQueryString(deepLink.params);
      deepLink.context.startActivity(AccessTokenWebViewAct.createIntent(deepLink.context, "", page + query, true));
    }
  }
}
