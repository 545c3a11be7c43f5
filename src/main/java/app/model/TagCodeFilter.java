package app.model;

import android.text.TextUtils;

/**
 * Keeps the tags of one kind: those filed under the kind's code.
 */
public final class TagCodeFilter implements Func1<Label, Boolean> {

    private final String tagCode;

    public TagCodeFilter(String tagCode) {
        this.tagCode = tagCode;
    }

    @Override
    public final Boolean call(Label value) {
        return value != null && TextUtils.equals(value.category, tagCode);
    }
}
