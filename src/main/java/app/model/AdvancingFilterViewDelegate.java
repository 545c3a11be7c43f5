package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.core.ui.settings.filter.AdvancingSettingAct;
import com.p1.mobile.putong.ui.settings.FiltrateFrag;

/**
 * The advanced card filter page's view: a line for users without a membership over the card
 * filter (FiltrateFrag), which the page holds as a frag.
 */
public final class AdvancingFilterViewDelegate {
    private final AdvancingSettingAct act;
    private TextView membersHint;

    public AdvancingFilterViewDelegate(AdvancingSettingAct act) {
        this.act = act;
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        membersHint = new TextView(act);
        membersHint.setText("高级筛选为会员专属");
        membersHint.setPadding(36, 24, 36, 24);
        membersHint.setVisibility(View.GONE);
        root.addView(membersHint);
        FrameLayout frame = new FrameLayout(act);
        frame.setId(R.id.fragment_container);
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    final void showFilter() {
        if (act.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            act.getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new FiltrateFrag())
                    .commitAllowingStateLoss();
        }
    }

    final void showMembersHint(boolean shown) {
        membersHint.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** Back is the page's own: nothing on it holds it back. */
    public final boolean handleBack() {
        return false;
    }
}
