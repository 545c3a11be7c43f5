/*
 * Action1 that calls back into the web page: it uses the bridge's menusCallback unless that is
 * null or empty, else the static menuClickCallback, and loads a javascript: URL calling it with
 * the received string.
 */
package app.model;

import android.text.TextUtils;

import org.json.JSONObject;

final class JsCallback implements Action1 {
   private final JsBridge bridge;

   public JsCallback(JsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void call(Object value) {
      JsBridge bridge = this.bridge;
      String content = (String) value;
      String callback = TextUtils.isEmpty(bridge.menusCallback) ? JsBridge.menuClickCallback : bridge.menusCallback;
      // quote escapes and wraps the content as a string literal, e.g. callback onMenu and content
      // share give javascript:onMenu("share").
      String script = String.format("javascript:%s(%s)", new Object[]{callback, JSONObject.quote(content)});
      bridge.webView.loadUrl(script);
   }
}
