package com.p1.mobile.putong.core.newui.talk.feed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import app.model.Moment;
import app.model.PutongApp;
import app.model.UserProfile7;

/**
 * The talk feed's view: a tip line (the like tip, the like guide), then one row a talk with its
 * author's name (tapping it opens the profile) and the talk (tapping it answers), or the empty
 * state's text. The bar's item opens the user's own talk.
 */
public final class TalkFeedView {
    public final TalkFeedAct act;
    public TalkFeedPresenter presenter;
    public TextView tip;
    public LinearLayout list;
    public TextView empty;

    public TalkFeedView(TalkFeedAct act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        tip = new TextView(act);
        tip.setVisibility(View.GONE);
        tip.setOnClickListener(v -> presenter.openLikers());
        root.addView(tip);
        empty = new TextView(act);
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无话题");
        empty.setVisibility(View.GONE);
        root.addView(empty);
        ScrollView scroll = new ScrollView(act);
        list = new LinearLayout(act);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll);
        return root;
    }

    public final boolean createOptionsMenu(Menu menu) {
        menu.add(act.translate("\u6211\u7684\u8bdd\u9898")).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(item -> {
                    presenter.openEdit();
                    return true;
                });
        return true;
    }

    public final void show(List<Moment> talks, boolean debugMode) {
        list.removeAllViews();
        for (final Moment talk : talks) {
            UserProfile7 author = PutongApp.userSession.findUser(talk.userId);
            TextView name = new TextView(act);
            name.setText(author == null || author.name == null ? talk.userId : author.name);
            name.setOnClickListener(v -> presenter.openProfile(talk));
            list.addView(name);
            TextView text = new TextView(act);
            text.setText(debugMode ? talk.value + " (" + talk.id + ")" : talk.value);
            text.setOnClickListener(v -> presenter.answer(talk));
            list.addView(text);
        }
        empty.setVisibility(talks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Shows the tip line; null hides it. */
    public final void showTip(String text) {
        tip.setText(text);
        tip.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
