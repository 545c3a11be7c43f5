/*
 * Maps a GiftItem2 to the text GiftConfig2.getGiftDescFor returns for the key given at
 * construction.
 */
package app.model;

final class ProfileFunction implements Func1 {
    private final String key;

    public ProfileFunction(String key) {
        this.key = key;
    }

    @Override
    public Object call(Object result) {
        return GiftConfig2.getGiftDescFor(this.key, (GiftItem2) result);
    }
}
