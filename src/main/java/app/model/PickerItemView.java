package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

/**
 * A row of the album frag's folder list: the folder's first picture, its name and count, and a
 * check on the folder that holds the media now previewed. The first row stands for all media; a
 * tap on it selects no folder.
 */
public class PickerItemView extends RelativeLayout implements View.OnClickListener {
    public ImageView thumbnail;
    public TextView titleText;
    public TextView countText;
    public ImageView checkIcon;
    MediaPickerBaseAct.Folder folder;
    private MediaPickerBaseAct.MediaSelectCallback callback;

    public PickerItemView(Context context) {
        super(context);
    }

    public PickerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children by index: the picture, a group holding the title then the count, the check.
        thumbnail = (ImageView) getChildAt(0);
        titleText = (TextView) ((ViewGroup) getChildAt(1)).getChildAt(0);
        countText = (TextView) ((ViewGroup) getChildAt(1)).getChildAt(1);
        checkIcon = (ImageView) getChildAt(2);
        setOnClickListener(this);
    }

    /**
     * With all set, the row is the all-media entry with the given count, and the folder only lends
     * its first picture; otherwise the folder's own name and count show.
     */
    public final void bindFolder(MediaPickerBaseAct.Folder folder, boolean all, int count, Media current,
                                 MediaPickerBaseAct.MediaSelectCallback callback) {
        this.callback = callback;
        this.folder = all ? null : folder;
        if (!all && folder != null) {
            count = Math.max(folder.count, folder.items.items.size());
        }
        countText.setText(getResources().getString(count == 1 ? 2131690566 : 2131690565, count));
        if (all) {
            titleText.setText(2131690562);
        } else if (folder != null) {
            titleText.setText(folder.name);
        }
        if (folder != null && !folder.items.items.isEmpty()) {
            thumbnail.setVisibility(VISIBLE);
            PutongApp.imageLoader.load(thumbnail, folder.items.items.get(0).url);
        } else {
            thumbnail.setVisibility(INVISIBLE);
        }
        ViewUtils.setVisible(checkIcon, !all && folder != null && current != null && folder.items.items.contains(current));
    }

    @Override
    public void onClick(View view) {
        callback.onFolderSelected(folder);
    }
}
