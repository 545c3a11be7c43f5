package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of moment media on the profile; a click on any item runs itemClickAction.
 */
public class MediaGridView extends GridView {

    /**
     * One square image a media item.
     */
    public final class Adapter extends BaseAdapter {
        public List<Media> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
            int size = getColumnWidth() > 0 ? getColumnWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(new AbsListView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setTag(items.get(position));
            return view;
        }
    }

    public final Adapter adapter = new Adapter();
    public Runnable itemClickAction;

    public MediaGridView(Context context) {
        super(context);
        init();
    }

    public MediaGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickAction != null) {
                itemClickAction.run();
            }
        });
    }
}
