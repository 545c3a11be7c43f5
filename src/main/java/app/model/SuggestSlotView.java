package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

/**
 * One friend's suggestion on the profile's suggest card: the friend's avatar, name and relation
 * above the text, with a delete button for the profile's owner and a badge that opens more.
 */
public class SuggestSlotView extends RelativeLayout {

    public Act activity;
    public SuggestDeleteCallback deleteCallback;
    public SuggestReplyCallback replyCallback;
    public SuggestInfo.Suggestion item;
    public LinearLayout headerLayout;
    public LinearLayout contentLayout;
    public LinearLayout textContainer;
    public ImageView avatarImage;
    public TextView nameText;
    public TextView relationText;
    public TextView descriptionText;
    public TextView deleteButton;
    public TextView likeBadge;

    public SuggestSlotView(Context context) {
        this(context, null);
    }

    public SuggestSlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        headerLayout = new LinearLayout(context);
        avatarImage = new ImageView(context);
        int size = DisplayUtils.dp(32.0F);
        headerLayout.addView(avatarImage, new LinearLayout.LayoutParams(size, size));
        nameText = new TextView(context);
        headerLayout.addView(nameText);
        relationText = new TextView(context);
        headerLayout.addView(relationText);
        contentLayout.addView(headerLayout);
        textContainer = new LinearLayout(context);
        descriptionText = new TextView(context);
        textContainer.addView(descriptionText);
        contentLayout.addView(textContainer, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        deleteButton = new TextView(context);
        deleteButton.setText("\u00d7");
        LayoutParams deleteParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        deleteParams.addRule(ALIGN_PARENT_RIGHT);
        addView(deleteButton, deleteParams);
        likeBadge = new TextView(context);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        badgeParams.addRule(ALIGN_PARENT_RIGHT);
        badgeParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(likeBadge, badgeParams);
        deleteButton.setOnClickListener(new SlotDeleteClick(this));
        textContainer.setOnClickListener(new SlotReplyClick(this));
    }

    /** Shows the suggestion; the delete button shows only where the owner may edit. */
    public final void bind(SuggestInfo.Suggestion suggestion, boolean editable) {
        this.item = suggestion;
        nameText.setText(suggestion.name);
        relationText.setText(suggestion.relation);
        descriptionText.setText(suggestion.text);
        deleteButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        likeBadge.setSelected(suggestion.liked);
    }

    static final class SlotDeleteClick implements View.OnClickListener {

        private final SuggestSlotView slot;

        SlotDeleteClick(SuggestSlotView slot) {
            this.slot = slot;
        }

        @Override
        public final void onClick(View v) {
            if (slot.deleteCallback != null && slot.item != null) {
                slot.deleteCallback.call(slot.item);
            }
        }
    }

    static final class SlotReplyClick implements View.OnClickListener {

        private final SuggestSlotView slot;

        SlotReplyClick(SuggestSlotView slot) {
            this.slot = slot;
        }

        @Override
        public final void onClick(View v) {
            if (slot.replyCallback != null && slot.item != null) {
                slot.replyCallback.call(slot.item);
            }
        }
    }
}
