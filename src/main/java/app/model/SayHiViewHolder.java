package app.model;

import android.view.View;

/**
 * A plain holder of view references. Every field is null until assigned.
 */
public final class SayHiViewHolder {
    public View contentView;
    public EmoticonTextView firstSheet;
    public ContainerView secondSheet;
    public EmoticonTextView thirdSheet;
    public View footerView;
    /** The places map's say-hi window: its root and, in order, its children. */
    public View root;
    public EmoticonTextView messageText;
    public ButtonView editButton;
    public View divider;
    public EmoticonTextView likeText;
}
