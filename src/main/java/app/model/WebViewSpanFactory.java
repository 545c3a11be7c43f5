/*
 * Span factory for webview links. accept always lets it be consulted, and createSpan returns a
 * span only for URIs with the custom scheme and the webview host.
 */
package app.model;

import android.text.style.ClickableSpan;
import android.view.View;

import java.net.URI;

public final class WebViewSpanFactory extends SpanFactory
{
    @Override
    final ClickableSpan createSpan(final URI uri) {
        // Any other URI, or null, yields null, so LinkSpans tries the next factory.
        if (uri != null && "tantan".equals(uri.getScheme()) && NavigationAction2.webview.name().equals(uri.getHost())) {
            return new ClickableSpan() {
                @Override
                public final void onClick(final View view) {
                    // The whole URI, query included, is parsed against the clicked view's context.
                    final SchemeHelper.DeepLink deepLink = new SchemeHelper.DeepLink.Builder(view.getContext(), uri.toString()).build();
                    // When the deep link is invalid, the click does nothing.
                    if (deepLink.valid) {
                        RouteRegistry.dispatch(deepLink, null);
                    }
                }
            };
        }
        return null;
    }
    
    @Override
    final boolean accept() {
        return true;
    }
}
