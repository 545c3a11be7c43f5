/*
 * Casts each input to Photo2 and returns ItemsPage.copy of it; any other input type throws
 * ClassCastException.
 */
package app.model;

final class ProfileExtractor implements ElementMapper {
    public static final ProfileExtractor INSTANCE = new ProfileExtractor();

    public ProfileExtractor() {
    }

    @Override
    public final Object apply(Object input) {
        return ItemsPage.copy((Photo2) input);
    }
}
