/*
 * Turns a share deep link's query parameters into a share request and posts it to the UI thread as
 * a ShareTask.
 */
package app.model;

import java.util.Map;

public final class ShareRoute extends Route {

    @Override
    public final void handle(SchemeHelper.DeepLink link, final Action2<String, String> onLogMap) {
        final Map<String, String> params = link.params;

        // Each of the six parameters is optional and stays an empty string when its key is absent.
        String platform = "";
        if (params.containsKey("platform")) {
            platform = params.get("platform");
        }

        String shareTitle = "";
        if (params.containsKey("shareTitle")) {
            shareTitle = params.get("shareTitle");
        }

        String description = "";
        if (params.containsKey("description")) {
            description = params.get("description");
        }

        String url = "";
        if (params.containsKey("url")) {
            url = params.get("url");
        }

        String pic = "";
        if (params.containsKey("pic")) {
            pic = params.get("pic");
        }

        // The dialogTitle parameter is held in toast and passed to ShareTask as its dialog title.
        String toast = "";
        if (params.containsKey("dialogTitle")) {
            toast = params.get("dialogTitle");
        }

        // Only the url goes into the ActionItem; the other values reach ShareTask as separate
        // arguments in its constructor order.
        ActionItem shareMsg = new ActionItem();
        shareMsg.href = url;
        UiHandler.runOnUiThread(new ShareTask(shareMsg, link, toast, shareTitle, description, platform, pic));
    }
}
