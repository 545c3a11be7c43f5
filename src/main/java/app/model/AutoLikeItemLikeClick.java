package app.model;

import android.view.View;

import com.p1.mobile.putong.core.ui.growth.autolike.AutoLikeAct;

/**
 * The like button of a card: a card not selected becomes selected (to be liked).
 */
public final class AutoLikeItemLikeClick implements View.OnClickListener {

    private final AutoLikeItemView item;
    private final Triple data;
    private final AutoLikeAct.UserGridAdapter adapter;

    public AutoLikeItemLikeClick(AutoLikeItemView item, Triple data, AutoLikeAct.UserGridAdapter adapter) {
        this.item = item;
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (!(Boolean) data.first) {
            adapter.toggleSelection(item.user);
        }
    }
}
