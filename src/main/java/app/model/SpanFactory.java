/*
 * Base for factories that turn a link URI into a clickable span: accept decides whether a factory
 * is consulted, and createSpan returns a span or null. LinkSpans.buildSpan fills in context before
 * calling either method.
 */
package app.model;

import android.content.Context;
import android.text.style.ClickableSpan;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public abstract class SpanFactory {
	abstract ClickableSpan createSpan(URI uri);

	Context context;

	abstract boolean accept();

	protected final void openStudentVerify(String str, String str2) {
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("from", str);
		paramMap.put("trackingKey", str2);
		// Builds a student-verify link with from and trackingKey query values and dispatches it
		// only when the parsed deep link is valid. The context field must already be set.
		String uriss = SchemeHelper.buildUri(NavigationAction2.studentVerify.name(), paramMap);
		SchemeHelper.DeepLink deeplink = new SchemeHelper.DeepLink.Builder(context, uriss).build();
		if (deeplink.valid) {
			RouteRegistry.dispatch(deeplink, null);
		}
	}
}
