package app.model;

import android.view.View;

import com.p1.mobile.putong.core.ui.growth.autolike.AutoLikeAct;

/**
 * The pass button of a card: a selected card becomes unselected (to be passed).
 */
public final class AutoLikeItemPassClick implements View.OnClickListener {

    private final AutoLikeItemView item;
    private final Triple data;
    private final AutoLikeAct.UserGridAdapter adapter;

    public AutoLikeItemPassClick(AutoLikeItemView item, Triple data, AutoLikeAct.UserGridAdapter adapter) {
        this.item = item;
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if ((Boolean) data.first) {
            adapter.toggleSelection(item.user);
        }
    }
}
