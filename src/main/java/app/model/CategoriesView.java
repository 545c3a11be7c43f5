package app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The voice-chat report's category page: a title and one row a category, in the categories'
 * order (the page binds them), each hidden until it is bound.
 */
public final class CategoriesView implements Presenter {
    private final Context context;
    public CategoriesPresenter presenter;
    public LinearLayout container;

    public CategoriesView(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText("请选择举报原因");
        title.setPadding(36, 36, 36, 24);
        root.addView(title);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < ReportCategory.values().length; i++) {
            AlbumTitleView row = new AlbumTitleView(context);
            row.setPadding(36, 30, 36, 30);
            row.setVisibility(View.GONE);
            container.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(container);
        return root;
    }
}
