package app.model;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.p1.mobile.putong.core.newui.talk.likers.TalkLikerAct;

import java.util.List;

/**
 * The talk likers screen's view: one row a liker, with its name (and its id in debug mode), or
 * the empty state's text.
 */
public final class TalkLikerView {
    public final TalkLikerAct act;
    public TalkLikerPresenter presenter;
    public LinearLayout list;
    public TextView empty;

    public TalkLikerView(TalkLikerAct act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        empty = new TextView(act);
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无喜欢");
        empty.setVisibility(View.GONE);
        root.addView(empty);
        ScrollView scroll = new ScrollView(act);
        list = new LinearLayout(act);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll);
        return root;
    }

    public final void show(List<UserProfile7> likers, boolean debugMode) {
        list.removeAllViews();
        for (UserProfile7 liker : likers) {
            TextView row = new TextView(act);
            row.setText(debugMode ? liker.name + " (" + liker.id + ")" : liker.name);
            list.addView(row);
        }
        empty.setVisibility(likers.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
