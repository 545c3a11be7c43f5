package com.p1.mobile.putong.ui.messages;

import java.util.List;

/**
 * A row view that shows one item of type T (ItemLike shows a LikeRecord).
 */
public interface ItemBinder<T> {

    /** The long-press menu: pairs of a title and the Runnable that the entry runs, or null for none. */
    List getItems();

    void bindData(T item);

    /** Called before bindData: whether the row at the position draws on a dark background. */
    void setDarkMode(int position, boolean darkMode, ItemStyle style);
}
