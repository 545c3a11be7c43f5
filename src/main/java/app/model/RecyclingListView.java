package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The list of the TBH add page: a list view whose rows a RecyclingAdapter makes and recycles. */
public class RecyclingListView extends ListView {

    public RecyclingListView(Context context) {
        super(context);
    }

    public RecyclingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
