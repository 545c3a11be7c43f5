package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;

/**
 * The match list's secret crush row: a long press shows the one-action menu, as the conversation
 * list's row does.
 */
final class AlertLongClickListener implements View.OnLongClickListener {
    private final ConversationItemView row;

    public AlertLongClickListener(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public final boolean onLongClick(View view) {
        final PutongAct activity = (PutongAct) row.getContext();
        final Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.lifecycleCallback = activity;
        builder.setItemList(CollectionUtils.arrayListOf(new String[]{activity.getString(2131690929)}))
                .setItemCallback(TextChangeListener.INSTANCE)
                .buildAndShow();
        return true;
    }
}
