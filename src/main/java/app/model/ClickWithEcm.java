package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

import java.util.List;

/**
 * Click listener that forwards the clicked view, after two EmoticonTextViews, an activity, a list
 * and a label, to PopupDialogs.onEcmClicked.
 */
final class ClickWithEcm implements View.OnClickListener {
    private final EmoticonTextView request;
    private final Act activity;
    /**
     * items is a raw List that is stored, not copied, so later changes to the list are visible
     * when a click arrives.
     */
    private final List items;
    /**
     * request and secondRequest share a type; their constructor order decides which one
     * PopupDialogs receives first.
     */
    private final EmoticonTextView secondRequest;
    private final String label;

    public ClickWithEcm(final EmoticonTextView request, final Act activity, final List items, final EmoticonTextView secondRequest, final String label) {
        this.request = request;
        this.activity = activity;
        this.items = items;
        this.secondRequest = secondRequest;
        this.label = label;
    }

    @Override
    public final void onClick(final View view) {
        PopupDialogs.onEcmClicked(this.request, this.activity, this.items, this.secondRequest, this.label, view);
    }
}
