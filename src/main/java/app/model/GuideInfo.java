package app.model;

/**
 * A guide the session offers on the own profile: its title and text, and what it points at.
 */
public final class GuideInfo {
    public final CharSequence title;
    public final CharSequence text;
    public final GuideTarget target;

    public GuideInfo(CharSequence title, CharSequence text, GuideTarget target) {
        this.title = title;
        this.text = text;
        this.target = target;
    }
}
