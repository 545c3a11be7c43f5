package app.model;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.putong.feed.newui.photoalbum.visitors.PhotoAlbumViewersAct;

/**
 * The album viewers page's view: the count of new viewers.
 */
public class PhotoAlbumViewersViewDelegate {
    public final PhotoAlbumViewersAct act;
    public PhotoAlbumViewersPresenter presenter;
    public TextView count;

    public PhotoAlbumViewersViewDelegate(PhotoAlbumViewersAct act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        count = new TextView(act);
        count.setGravity(Gravity.CENTER);
        count.setTextSize(32);
        return count;
    }

    public final void show(int viewers) {
        count.setText(String.valueOf(viewers));
    }
}
