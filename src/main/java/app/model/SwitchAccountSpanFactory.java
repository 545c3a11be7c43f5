/*
 * Span factory for switch-account links. When its span is clicked, it may record a tracking event
 * from the link's pushtext parameter, and it then routes the whole link as a deep link.
 */
package app.model;

import android.text.style.ClickableSpan;
import android.view.View;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

final class SwitchAccountSpanFactory extends SpanFactory {
	@Override
	final ClickableSpan createSpan(final URI uri) {
		// Only the custom scheme with the switchaccount host matches. A null or any other URI
		// yields null, so LinkSpans goes on to the next factory.
		if (uri != null && "tantan".equals(uri.getScheme()) && NavigationAction2.switchaccount.name().equals(uri.getHost())) {
			return new ClickableSpan() {
				@Override
				public final void onClick(final View v) {
					if (AbTestFlags.isAccountSwitch3B()) {
						if (uri.getQuery() != null) {
							Map<String, String> paramMap = (Map<String, String>) new HashMap();
							// Example: the query pushtext=hi&x&y=1=2 gives {pushtext: hi, y: 1}. x
							// has no value and is skipped, and only the text before a second
							// equals sign is kept.
							for (final String s : uri.getQuery().split("&")) {
								final String[] split2 = s.split("=");
								if (split2.length > 1) {
									paramMap.put(split2[0], split2[1]);
								}
							}
							if (paramMap.containsKey("pushtext")) {
								// The click is tracked only when a pushtext value is present.
								PutongApp.eventTracker.track("switchpush.click", "pushtext", paramMap.get("pushtext"));
							}
						}
					}
					// Routing happens whatever the flag says, using the full URI string.
					final SchemeHelper.DeepLink deeplink = new SchemeHelper.DeepLink.Builder(v.getContext(), uri.toString()).build();
					if (deeplink.valid) {
						RouteRegistry.dispatch(deeplink, null);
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
