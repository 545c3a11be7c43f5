package app.model;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the link's url parameter with whatever app handles it; an app deep link goes back through
 * the registry. A link without a url does nothing.
 */
public final class GoToRoute extends Route {

    @Override
    final void handle(SchemeHelper.DeepLink link, Action2<String, String> onLogMap) {
        String url = link.params.get("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        if (SchemeHelper.SCHEME.equals(uri.getScheme())) {
            SchemeHelper.DeepLink target = new SchemeHelper.DeepLink.Builder(link.context, url).build();
            if (target.valid) {
                RouteRegistry.dispatch(target, onLogMap);
            }
            return;
        }
        try {
            link.context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
            // no installed app handles this url
        }
    }
}
