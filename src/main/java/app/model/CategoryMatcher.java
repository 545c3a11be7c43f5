/*
 * Tests whether a passed Label's category equals the stored string and returns that Boolean
 * result.
 */
package app.model;

final class CategoryMatcher implements dWL {
    private final String category;

    @Override
    public final Object ˋᶥ(Object o) {
        return ((Label) o).category.equals(category);
    }

    public CategoryMatcher(String s) {
        category = s;
    }
}
