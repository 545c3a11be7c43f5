package app.model;

import android.text.TextUtils;

/**
 * Keeps the other user's tags of one category.
 */
public final class SelectionMapperA implements Func1<Label, Boolean> {

    private final String category;

    public SelectionMapperA(String category) {
        this.category = category;
    }

    @Override
    public final Boolean call(Label label) {
        return label != null && TextUtils.equals(label.category, category);
    }
}
