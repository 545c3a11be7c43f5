package app.model;

import java.util.List;

/**
 * Keeps the chosen options.
 */
public final class TagOptionsChoiceListener implements Dialog2.MultiChoiceListener {

    private final List<String> options;

    public TagOptionsChoiceListener(List<String> options) {
        this.options = options;
    }

    @Override
    public final void onMultiChoice(Dialog2 dialog, Integer[] which, CharSequence[] text) {
        options.clear();
        for (CharSequence item : text) {
            options.add(item.toString());
        }
    }
}
