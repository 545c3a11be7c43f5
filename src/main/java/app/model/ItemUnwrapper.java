/*
 * Maps a Media to its copy through one shared stateless function instance.
 */
package app.model;

final class ItemUnwrapper implements Func1<Media, Object> {

    public static final ItemUnwrapper INSTANCE = new ItemUnwrapper();

    @Override
    public Object call(Media value) {
        return value.copy();
    }
}
