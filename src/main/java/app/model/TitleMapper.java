/*
 * Maps a page entry to its title for the chat message page menu; INSTANCE is the shared instance.
 */
package app.model;

final class TitleMapper implements Func1 {
    public static final TitleMapper INSTANCE = new TitleMapper();

    public TitleMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ((PageInfo) obj).title;
    }
}
