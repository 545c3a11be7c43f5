package app.model;

/**
 * Keeps the tags of one category.
 */
public final class CommonCategoryFilter implements Func1<Object, Boolean> {
    private final String category;

    public CommonCategoryFilter(String category) {
        this.category = category;
    }

    @Override
    public final Boolean call(Object value) {
        return category.equals(((Label) value).category);
    }
}
