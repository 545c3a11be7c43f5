/*
 * Writes a count into the hint view by having MessageFormat replace {0} in the pattern. For
 * example, 12 puts 12 in that slot, and large numbers get the locale's digit grouping.
 */
package app.model;

import android.widget.TextView;

import java.text.MessageFormat;

final class SearchCountAction implements Action1 {
    private final TextView hintView;

    public SearchCountAction(TextView hintView) {
        this.hintView = hintView;
    }

    final public void call(Object result) {
        this.hintView.setText(MessageFormat.format("搜索{0}个配对", (Integer) result));
    }
}
