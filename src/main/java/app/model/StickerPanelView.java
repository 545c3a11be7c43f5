/*
 * Sticker picker panel: a header above a five-column vertical grid backed by a sticker adapter,
 * where tapping the header calls the menu-dismiss callback. The grid and adapter are created in
 * onFinishInflate, so the listener and data setters work only after inflation.
 */
package app.model;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public class StickerPanelView extends LinearLayout {

    public RecyclerView stickerList;
    public View header;
    VoidCallback2 menuDismissListener;
    public StickerAdapter adapter;

    public StickerPanelView(Context context) {
        this(context, null);
    }

    public StickerPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are taken by position, so the header must come first and a RecyclerView second.
        header = getChildAt(0);
        stickerList = (RecyclerView) getChildAt(1);
        header.setOnClickListener(new StickerPanelClickListener(this));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        stickerList.setLayoutManager(layoutManager);
        adapter = new StickerAdapter(getContext());
        stickerList.setAdapter(adapter);
    }

    public void setOnFaceResourceSelectListener(StickerSelectListener listener) {
        // Stored on the adapter, which stays null until onFinishInflate has run.
        adapter.selectionListener = listener;
    }

    public void setMenuDismissListener(VoidCallback2 menuDismissListener) {
        this.menuDismissListener = menuDismissListener;
    }

    public void setStickerData(List<EffectItem> items) {
        // The caller's list is kept by reference and the placeholder is inserted into it, so the
        // list must be mutable. For example, [a, b] becomes [empty, a, b], while [empty, a] is
        // left as is.
        adapter.stickers = items;
        // the first entry is always the "empty" placeholder
        if (adapter.stickers.size() == 0 || !TextUtils.equals(items.get(0).id, "empty")) {
            EffectItem item = new EffectItem();
            item.id = "empty";
            adapter.stickers.add(0, item);
        }
        adapter.notifyDataSetChanged();
    }

    public interface StickerSelectListener {
        void onResourceSelected(int face, boolean front);

        void onStickerSelected(EffectItem item, int face, boolean front);
    }
}
