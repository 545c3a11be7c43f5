package app.model;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The avatar choice page's view: a grid of the avatars to choose from.
 */
public final class AvatarChoiceView {

    public RecyclerView gridView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        gridView = new RecyclerView(inflater.getContext());
        gridView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        return gridView;
    }
}
