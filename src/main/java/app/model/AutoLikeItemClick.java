package app.model;

import android.view.View;

import com.p1.mobile.putong.core.ui.growth.autolike.AutoLikeAct;

/**
 * A tap on a card turns its selection over, unless the page is closing.
 */
public final class AutoLikeItemClick implements View.OnClickListener {

    private final AutoLikeItemView item;
    private final AutoLikeAct act;

    public AutoLikeItemClick(AutoLikeItemView item, AutoLikeAct act) {
        this.item = item;
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        if (!act.isFinishing()) {
            item.adapter.toggleSelection(item.user);
        }
    }
}
