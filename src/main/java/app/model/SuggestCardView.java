package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

/**
 * The profile's suggest card: what friends wrote about the user in up to three slots, or an
 * invitation to ask friends for it, with one action button.
 */
public class SuggestCardView extends LinearLayout {

    public Act activity;
    public UserProfile7 user;
    public TextView titleText;
    public TextView actionButton;
    public TextView extraSlotsText;
    public View inviteRow;
    public View replyRow;
    public View divider1;
    public View divider2;
    public SuggestSlotView[] photoSlots;
    public SuggestSlotView cardPanel;

    public SuggestCardView(Context context) {
        this(context, null);
    }

    public SuggestCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleText = new TextView(context);
        addView(titleText);
        photoSlots = new SuggestSlotView[3];
        for (int i = 0; i < photoSlots.length; i++) {
            photoSlots[i] = new SuggestSlotView(context);
            addView(photoSlots[i]);
            if (i == 0) {
                divider1 = newDivider(context);
            } else if (i == 1) {
                divider2 = newDivider(context);
            }
        }
        extraSlotsText = new TextView(context);
        addView(extraSlotsText);
        cardPanel = new SuggestSlotView(context);
        addView(cardPanel);
        inviteRow = new TextView(context);
        addView(inviteRow);
        replyRow = new TextView(context);
        addView(replyRow);
        actionButton = new TextView(context);
        addView(actionButton);
    }

    private View newDivider(Context context) {
        View divider = new View(context);
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        return divider;
    }

    /** Shows the written suggestions: the slots, no invitation. */
    public final void showSlots() {
        ViewUtils.setVisibleOrGone(inviteRow, false);
        ViewUtils.setVisibleOrGone(replyRow, false);
    }

    /** Shows the invitation to ask friends for suggestions. */
    public final void showInviteState() {
        ViewUtils.setVisibleOrGone(inviteRow, true);
        ViewUtils.setVisibleOrGone(replyRow, false);
    }

    /** Shows the "curious" state: others want to know what friends think of the user. */
    public final void showCuriousState() {
        ViewUtils.setVisibleOrGone(inviteRow, false);
        ViewUtils.setVisibleOrGone(replyRow, true);
    }

    /** Takes a deleted suggestion off the card and hides its slot. */
    final void removeSuggestion(SuggestInfo.Suggestion suggestion) {
        if (user != null && user.suggestInfo != null) {
            user.suggestInfo.suggestions.remove(suggestion);
        }
        for (SuggestSlotView slot : photoSlots) {
            if (slot.item == suggestion) {
                ViewUtils.setVisibleOrGone(slot, false);
            }
        }
    }
}
