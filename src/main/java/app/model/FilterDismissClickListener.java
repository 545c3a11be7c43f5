/*
 * Forwards a click on the selector's dismiss button to its dismissListener if one is set; the
 * listener is read at click time, so later setMenuDismissListener calls take effect.
 */
package app.model;

import android.view.View;

final class FilterDismissClickListener implements View.OnClickListener {

        private final FilterSelectorLayout selector;

        public FilterDismissClickListener(final FilterSelectorLayout selector) {
            this.selector = selector;
        }

        @Override
        public final void onClick(final View view) {
            if (this.selector.dismissListener != null) {
                this.selector.dismissListener.call();
            }
        }

}
