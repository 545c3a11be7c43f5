package app.model;

import java.util.Locale;

/** The names the sign-up screens' tracking gives a sign-up's source: the type's name in lower case, "" for none known. */
public final class SourceLabels {

    private SourceLabels() {
    }

    public static String labelOf(AccountSource.Type source) {
        return source == null ? "" : source.name().toLowerCase(Locale.US);
    }
}
