package app.model;

import android.text.style.ClickableSpan;
import android.view.View;

import java.net.URI;

public final class StudentVerifyLinkFactory extends SpanFactory {
    @Override
    final boolean accept() {
        return true;
    }

    @Override
    final ClickableSpan createSpan(final URI uri) {
        // A null URI short-circuits before getScheme is called, so null input returns null.
        if (uri != null && "tantan".equals(uri.getScheme()) && NavigationAction2.studentVerify.name().equals(uri.getHost())) {
            ClickableSpan span = new ClickableSpan() {
                @Override
                public final void onClick(View widget) {
                    SchemeHelper.DeepLink deepLink = new SchemeHelper.DeepLink.Builder(widget.getContext(), uri.toString()).build();
                    if (deepLink.valid) {
                        RouteRegistry.dispatch(deepLink, null);
                    }
                }
            };
            return span;
        }
        return null;
    }
}
