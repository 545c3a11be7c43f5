/*
 * Handles a sticker lookup result for the messages screen. When the trimmed input still matches
 * the last query and the SyncBundle holds stickers, it shows the effects container, attaches the
 * sticker adapter and replaces that adapter's items with the new stickers.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.messages.MessagesAct.MessagesAct$8;

import java.util.List;

final class StickerSearchCallback implements Action1 {
    private final MessagesAct$8 owner;

    @Override
    public final void call(Object o) {
        MessagesAct$8 owner = this.owner;
        SyncBundle bundle = (SyncBundle) o;
        String text = owner.val$activity.inputBar.getEditText().getText().toString().trim();
        // Results that arrive after the input changed, or that carry no stickers, are dropped and
        // leave the current list as it is.
        if (MessagesAct.isInputMatching(owner.val$activity, text) && MessagesAct.getLastQuery(owner.val$activity).equals(text) && bundle.data.stickers != null && !bundle.data.stickers.isEmpty()) {
            // 0 is View.VISIBLE.
            owner.val$activity.effectsContainer.setVisibility(0);
            owner.val$activity.effectsView.setAdapter(MessagesAct.getStickerAdapter(owner.val$activity));
            MessagesAct.TrendingAdapter adapter = MessagesAct.getStickerAdapter(owner.val$activity);
            List<Sticker2> stickers = bundle.data.stickers;
            // Clearing first keeps stickers from an earlier query out of the list.
            adapter.items.clear();

            if (stickers != null) {
                adapter.items.addAll(stickers);
            }
            adapter.notifyDataSetChanged();

        }
    }

    public StickerSearchCallback(MessagesAct$8 owner) {
        this.owner = owner;
    }
}
