package app.model;

import android.text.style.ClickableSpan;
import android.view.View;

import java.net.URI;

public final class SchoolPromptLinkFactory extends SpanFactory {
    @Override
    final boolean accept() {
        return true;
    }

    @Override
    final ClickableSpan createSpan(final URI uri) {
        // The whole scheme-specific part must equal the literal, so an added query string or path
        // makes the match fail.
        if (uri != null && "tantan".equals(uri.getScheme())
                && "//verification/school/prompt".equals(uri.getSchemeSpecificPart())) {

            ClickableSpan span = new ClickableSpan() {
                @Override
                public final void onClick(View widget) {
                    // Opens student verification with the event name for this prompt and an empty
                    // second argument; no deep link is built here.
                    openStudentVerify("Chanel4.SchoolIdentifyPage.Shown", "");
                }
            };

            return span;

        } else {
            return null;
        }
    }
}
