package app.model;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The soul test list page's view: one list of the tests to take.
 */
public final class QuestionView {

    public RecyclerView listView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        listView = new RecyclerView(inflater.getContext());
        listView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return listView;
    }
}
