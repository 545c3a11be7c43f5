/*
 * Turns tantan links whose host is vip or see into clickable spans. A click rebuilds a deep link
 * from the full URI string and dispatches it only when the builder reports it valid.
 */
package app.model;

import android.text.style.ClickableSpan;
import android.view.View;

import java.net.URI;

final class VipLinkFactory extends SpanFactory {
    @Override
    final boolean accept() {
        return true;
    }

    @Override
    final ClickableSpan createSpan(final URI uri) {
        // Either of the two enum names is enough. Any other host, another scheme, or a null URI
        // returns null.
        if (uri != null && "tantan".equals(uri.getScheme())
                && (NavigationAction2.vip.name().equals(uri.getHost()) || NavigationAction2.see.name().equals(uri.getHost()))) {

            ClickableSpan span = new ClickableSpan() {
                @Override
                public final void onClick(View view) {
                    SchemeHelper.DeepLink dl = new SchemeHelper.DeepLink.Builder(view.getContext(), uri.toString()).build();
                    if (dl.valid) {
                        RouteRegistry.dispatch(dl, null);
                    }
                }
            };

            return span;

        } else {
            return null;
        }
    }
}
