/*
 * A frame layout for one sticker row. Once inflated from XML, it looks up its four children by
 * position so StickerAdapter can reach them as fields.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class StickerItemView extends FrameLayout {
    public View selectedMark;
    public View titleView;
    public ZoomLayout image;

    public StickerItemView(Context context) {
        super(context);
    }

    public StickerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Relies on the child order in the layout: 0 image, 1 title, 2 selected mark, 3 state
        // icon. Reordering the XML makes the casts throw or swaps the views.
        this.image = (ZoomLayout) this.getChildAt(0);
        this.titleView = this.getChildAt(1);
        this.selectedMark = this.getChildAt(2);
        this.stateIcon = (ImageView) this.getChildAt(3);
    }

    public ImageView stateIcon;
}
