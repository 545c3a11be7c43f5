package com.p1.mobile.putong.ui.messages;

/**
 * How a row of an ItemBinder is drawn beside its dark mode; the rows take none of their own yet.
 */
public enum ItemStyle {
}
