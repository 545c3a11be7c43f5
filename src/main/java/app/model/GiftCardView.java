package app.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A card of one gift kind on a profile or in the gift showcase: the gift's picture, how many were
 * given (×count) and, where a user is named, whose gifts they are. Its background follows the
 * user's gender and is brighter while highlighted.
 */
public class GiftCardView extends LinearLayout {

    private static final int FEMALE_COLOR = 0xFFFF6F8B;
    private static final int MALE_COLOR = 0xFF4A9CFF;

    public ShowcaseResult giftImage;
    public TextView countText;
    public TextView nameText;

    /** The count shown on the card. */
    public int giftCount;
    /** The count as the showcase keeps it; update sets both. */
    public int count;
    public GiftItem gift;
    public String userName;
    public boolean giftState;
    public boolean female;
    public boolean highlighted;
    public boolean active = true;

    public GiftCardView(Context context) {
        this(context, null);
    }

    public GiftCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DisplayUtils.dpToPx(6.0F);
        setPadding(padding, padding / 2, padding, padding / 2);
        giftImage = new ShowcaseResult(context);
        int size = DisplayUtils.dpToPx(28.0F);
        addView(giftImage, new LayoutParams(size, size));
        countText = new TextView(context);
        countText.setTextColor(Color.WHITE);
        addView(countText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        nameText = new TextView(context);
        nameText.setTextColor(Color.WHITE);
        nameText.setVisibility(GONE);
        addView(nameText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        refreshBackground();
    }

    public final void setGiftCount(int count) {
        this.giftCount = count;
        countText.setText("\u00d7" + count);
    }

    /** Shows count as the number given, in both count fields. */
    public final void update(int count) {
        this.count = count;
        setGiftCount(count);
    }

    public final int getCurrentCount() {
        return giftCount;
    }

    /** Shows the gift's picture; fromShowcase cards count from the gift's total. */
    public final void bindItem(boolean fromShowcase, GiftItem item) {
        this.gift = item;
        if (item == null) {
            return;
        }
        PutongApp.imageLoader.load(giftImage, item.url);
        if (fromShowcase) {
            update(item.total);
        }
    }

    public final void setData(boolean fromShowcase, GiftItem item) {
        bindItem(fromShowcase, item);
    }

    public final void setUserName(String name) {
        this.userName = name;
        nameText.setText(name);
        nameText.setVisibility(name == null || name.isEmpty() ? GONE : VISIBLE);
    }

    public final void setGender(boolean female) {
        this.female = female;
        refreshBackground();
    }

    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        refreshBackground();
    }

    /** Takes the gift state another card shows; animate is for a change the user should notice. */
    public final void setGiftState(boolean animate, boolean state) {
        this.giftState = state;
        if (animate) {
            animate().scaleX(1.1F).scaleY(1.1F).setDuration(150L)
                    .withEndAction(() -> animate().scaleX(1.0F).scaleY(1.0F).setDuration(150L));
        }
    }

    public final void setActive(boolean active) {
        this.active = active;
        setAlpha(active ? 1.0F : 0.5F);
    }

    /** Moves the card to the x and y (in its parent) that position holds. */
    public static void updatePosition(GiftCardView card, int[] position) {
        card.setX(position[0]);
        card.setY(position[1]);
    }

    private void refreshBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DisplayUtils.dpToPx(20.0F));
        int color = female ? FEMALE_COLOR : MALE_COLOR;
        background.setColor(highlighted ? color : (color & 0x00FFFFFF) | 0x99000000);
        setBackground(background);
    }
}
