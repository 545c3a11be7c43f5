package app.model;

import android.support.v7.widget.helper.ItemTouchUIUtil;

/**
 * How a dragged or swiped list item is drawn: the support library's ItemTouchUIUtil.
 */
interface ItemTouchUi extends ItemTouchUIUtil {
}
