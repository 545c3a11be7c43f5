/*
 * A card view that, once inflation finishes, binds seven direct children, plus the first four
 * children of its second child, to public fields by position. The layout must keep this order and
 * these view types. Inserting or reordering a child shifts every later index, and then a cast
 * throws ClassCastException or the wrong view is bound. The fields are null before onFinishInflate
 * runs.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class MineTabSlotsView extends BaseCardView {
    public CardImageView topSlot;
    public TouchInterceptLayout photoGrid;
    public ZoomLayout avatarSlot;
    public EmoticonTextView nameSlot;
    public ContainerView photoSlotA;
    public ContainerView photoSlotB;
    public EmoticonTextView badgeSlot;
    public ContainerView footerSlot;
    public EmoticonTextView tailSlot;
    public StyledCompoundButton extraSlotA;
    public StyledCompoundButton extraSlotB;

    public MineTabSlotsView(Context context) {
        super(context);
    }

    public MineTabSlotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MineTabSlotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topSlot = (CardImageView) ((ViewGroup) this).getChildAt(0);
        photoGrid = (TouchInterceptLayout) ((ViewGroup) this).getChildAt(1);
        // Children 0 to 3 of photoGrid are read here, while photoGrid itself stays bound to index
        // 1 of the root.
        avatarSlot = (ZoomLayout) ((ViewGroup) ((ViewGroup) this).getChildAt(1)).getChildAt(0);
        nameSlot = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this).getChildAt(1)).getChildAt(1);
        photoSlotA = (ContainerView) ((ViewGroup) ((ViewGroup) this).getChildAt(1)).getChildAt(2);
        photoSlotB = (ContainerView) ((ViewGroup) ((ViewGroup) this).getChildAt(1)).getChildAt(3);
        badgeSlot = (EmoticonTextView) ((ViewGroup) this).getChildAt(2);
        footerSlot = (ContainerView) ((ViewGroup) this).getChildAt(3);
        tailSlot = (EmoticonTextView) ((ViewGroup) this).getChildAt(4);
        extraSlotA = (StyledCompoundButton) ((ViewGroup) this).getChildAt(5);
        extraSlotB = (StyledCompoundButton) ((ViewGroup) this).getChildAt(6);
    }
}
