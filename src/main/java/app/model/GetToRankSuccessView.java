package app.model;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.ui.president.successAct.GetToRankSuccessAct;

/**
 * The rank purchase result: the rank won, and a button that closes the page.
 */
public class GetToRankSuccessView {
    public final GetToRankSuccessAct act;
    public GetToRankSuccessPresenter presenter;
    public TextView rank;

    public GetToRankSuccessView(GetToRankSuccessAct act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        rank = new TextView(act);
        rank.setTextSize(48);
        root.addView(rank);
        TextView done = new TextView(act);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.finish();
            }
        });
        root.addView(done);
        return root;
    }

    public final void show(int place) {
        rank.setText(String.valueOf(place));
    }
}
