package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.p1.mobile.putong.core.ui.president.feed.PresidentTagActivity;

import java.util.List;

/**
 * The rank page's list: one row a tag, in rank order. A tap on a row makes it the pending tag;
 * a tap on another row while one is pending makes that one the target.
 */
public class PresidentTagView {
    public final PresidentTagActivity act;
    public PresidentTagPresenter presenter;
    private LinearLayout list;

    public PresidentTagView(PresidentTagActivity act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        ScrollView scroll = new ScrollView(act);
        list = new LinearLayout(act);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    public final void show(List<String> tags) {
        if (list == null) {
            return;
        }
        list.removeAllViews();
        int padding = (int) (16 * act.getResources().getDisplayMetrics().density);
        for (int i = 0; i < tags.size(); i++) {
            final String tag = tags.get(i);
            TextView row = new TextView(act);
            row.setPadding(padding, padding, padding, padding);
            row.setText((i + 1) + ". " + tag);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter.pendingItem == null) {
                        presenter.pendingItem = tag;
                    } else {
                        presenter.pendingTarget = tag;
                    }
                }
            });
            list.addView(row);
        }
    }
}
