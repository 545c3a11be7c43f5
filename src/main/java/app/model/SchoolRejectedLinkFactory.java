package app.model;

import android.text.style.ClickableSpan;
import android.view.View;

import java.net.URI;

public final class SchoolRejectedLinkFactory extends SpanFactory {
    @Override
    final boolean accept() {
        return true;
    }

    @Override
    final ClickableSpan createSpan(final URI uri) {
        // The comparison uses the scheme-specific part, not the host, so a trailing query string
        // stops the match.
        if (uri != null && "tantan".equals(uri.getScheme())
                && "//verification/school/rejected".equals(uri.getSchemeSpecificPart())) {

            ClickableSpan span = new ClickableSpan() {
                @Override
                public final void onClick(View widget) {
                    // Uses a different event name from the prompt factory, so the two entry points
                    // report separately.
                    openStudentVerify("Chanel5.SchoolIdentifyPage.Shown", "");
                }
            };

            return span;

        } else {
            return null;
        }
    }
}
