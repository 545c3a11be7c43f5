/*
 * Square grid cell for one emoji on the favourite-emoji management screen. After inflation it
 * looks up its child views by position. A tap on the selection area toggles the check circle and
 * reports the new state for the bound emoji to the hosting activity. The emoji field is passed as
 * it stands, so it should be assigned before taps arrive. The Context must be a
 * FavouriteEmojiManagementAct, or the cast in the listener fails.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

import v.VCheckCircle;

public class EmojiItemView extends FrameLayout
{
    public ZoomLayout emojiImage;
    public TouchInterceptLayout selectArea;
    public VCheckCircle checkCircle;
    public Sticker2 emoji;

    public EmojiItemView(Context context)
    {
        super(context);
    }

    public EmojiItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public EmojiItemView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Child order is fixed by the layout: index 0 is the image, and index 1 is the selection
        // area, whose first child is the check circle. Reordering the XML breaks these casts.
        emojiImage = (ZoomLayout) getChildAt(0);
        selectArea = (TouchInterceptLayout) getChildAt(1);
        checkCircle = (VCheckCircle) ((ViewGroup) getChildAt(1)).getChildAt(0);
        selectArea.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                if (checkCircle.isChecked())
                {
                    checkCircle.setChecked(false, true);
                }
                else
                {
                    checkCircle.setChecked(true, true);
                }
                ((FavouriteEmojiManagementAct) getContext()).updateSelection(emoji, checkCircle.isChecked());
            }
        });
        // Converts 6 dp to pixels and rounds the result; on a display density of 2.0 this gives 12
        // px of padding on every side.
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getContext().getResources().getDisplayMetrics()));
        emojiImage.setPadding(padding, padding, padding, padding);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Both measure specs are forced to the same EXACTLY size, which keeps the cell square
        // whatever the parent offers.
        int size = ViewMeasureUtils.resolveMeasuredSize(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }
}
