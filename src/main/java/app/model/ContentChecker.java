package app.model;

import java.util.regex.Pattern;

/**
 * Checks a caption before it is posted. A caption that carries a phone-like number (seven or more
 * digits, spaces and dashes between them allowed) gets a warning; any other text passes (null).
 */
public final class ContentChecker {
    public static final ContentChecker instance = new ContentChecker();

    private static final Pattern CONTACT_NUMBER = Pattern.compile("\\d(?:[\\s-]*\\d){6,}");

    private ContentChecker() {
    }

    public final String check(CharSequence text) {
        if (text == null || !CONTACT_NUMBER.matcher(text).find()) {
            return null;
        }
        return "请勿在动态中留下联系方式";
    }
}
