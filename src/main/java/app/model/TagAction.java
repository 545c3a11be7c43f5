/*
 * Callback passing its captured tag string and each incoming Unit to UserSession.access$18700.
 */
package app.model;

public final class TagAction implements Action1 {
    private final String tag;

    public TagAction(String str) {
        this.tag = str;
    }

    @Override
    public final void call(Object obj) {
        UserSession.access$18700(this.tag, (Unit) obj);
    }
}
