package app.model;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.ui.home.online.SeeWhoLookedMeAct;

/**
 * The view half of the visitor page: the list of visitors, a notice while the member privilege
 * that shows them is locked, and a line when nobody has looked yet.
 */
public final class VisitorUi implements Presenter {
    private final SeeWhoLookedMeAct act;
    private TextView empty;

    public VisitorUi(SeeWhoLookedMeAct act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        ((VisitorPresenter) act.getMvpPresenter()).ui = this;
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        if (VipHelper.isSeeLocked()) {
            TextView locked = new TextView(act);
            locked.setText("开通会员，查看所有看过你的人");
            root.addView(locked);
        }
        empty = new TextView(act);
        empty.setText("还没有人看过你");
        empty.setVisibility(View.GONE);
        root.addView(empty);
        RecyclerView list = new RecyclerView(act);
        list.setLayoutManager(new LinearLayoutManager(act));
        act.adapter = act.new VisitorAdapter();
        list.setAdapter(act.adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    final void showEmpty(boolean none) {
        empty.setVisibility(none ? View.VISIBLE : View.GONE);
    }
}
