package app.model;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.p1.mobile.putong.ui.growth.signup2good.SignUp2GoodChoosePicAct;

/**
 * The sign-up picture step's view: the grid of chosen pictures and the next button.
 */
public final class ChoosePicView {

    public final SignUp2GoodChoosePicAct act;
    public RecyclerView gridView;
    public ChoosePicAdapter adapter;
    public Button nextButton;

    public ChoosePicView(SignUp2GoodChoosePicAct act) {
        this.act = act;
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        gridView = new RecyclerView(act);
        gridView.setLayoutManager(new GridLayoutManager(act, 3));
        adapter = new ChoosePicAdapter();
        gridView.setAdapter(adapter);
        root.addView(gridView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        nextButton = new Button(act);
        root.addView(nextButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
