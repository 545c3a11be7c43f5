package app.model;

import android.text.TextUtils;

/**
 * Keeps the own tags of one category.
 */
public final class SelectionMapperB implements Func1<Label, Boolean> {

    private final String category;

    public SelectionMapperB(String category) {
        this.category = category;
    }

    @Override
    public final Boolean call(Label label) {
        return label != null && TextUtils.equals(label.category, category);
    }
}
