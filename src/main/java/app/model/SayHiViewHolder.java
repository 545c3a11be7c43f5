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
}
