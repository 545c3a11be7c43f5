/*
 * Folder row in the media picker that shows either one folder or a combined entry, reading
 * selection state from the hosting MediaPickerBaseAct. bind fills the count, title, thumbnail and
 * check mark and remembers the folder and host. A click then hands that folder, or null for the
 * combined entry, to the host's setCurrentFolder. The hosting context must be a
 * MediaPickerBaseAct, and onFinishInflate must run before bind.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

public class MediaPickerFolderView extends RelativeLayout implements View.OnClickListener {
    public ImageView checkIcon;
    public EmoticonTextView countText;
    public ZoomLayout thumbnail;
    public EmoticonTextView titleText;
    /**
     * Null for the combined entry, so clicking that row passes null to setCurrentFolder.
     */
    MediaPickerBaseAct.Folder folderItem;
    private MediaPickerBaseAct.MediaPickerHost listener;

    public MediaPickerFolderView(Context context) {
        super(context);
    }

    public MediaPickerFolderView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    public MediaPickerFolderView(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child order differs from MediaPickerFolderLayout: here the title and count sit in
        // child 1.
        thumbnail = (ZoomLayout) getChildAt(0);
        titleText = (EmoticonTextView) ((ViewGroup) getChildAt(1)).getChildAt(0);
        countText = (EmoticonTextView) ((ViewGroup) getChildAt(1)).getChildAt(1);
        checkIcon = (ImageView) getChildAt(2);
        setOnClickListener(this);
    }

    /**
     * When flag is set, the row shows the combined entry with the given count and media
     * instead of the folder's own name, count and first item.
     */
    public final void bind(MediaPickerBaseAct.Folder folder, boolean flag, int i, Media media, MediaPickerBaseAct.MediaPickerHost host) {
        boolean flag1;
        int j;

        listener = host;
        folderItem = flag ? null : folder;
        // Reference comparison: secondary mode means the activity's currentState is the very
        // secondaryState object, and it selects a separate set of count and title strings.
        if (((MediaPickerBaseAct) getContext()).currentState == ((MediaPickerBaseAct) getContext()).secondaryState) {
            flag1 = true;
        } else {
            flag1 = false;
        }
        // For a folder, the count shown is the larger of folder.count and the number of loaded
        // items, so a count of 40 with 12 loaded shows 40; the combined entry keeps the caller's
        // i.
        if (!flag) {
            if (folder.count > folder.items.items.size()) {
                i = folder.count;
            } else {
                i = folder.items.items.size();
            }
        }
        // An i of exactly 1 selects a different string resource from all other values, 0 included;
        // the count fills that string's format argument.
        if (flag1) {
            if (i == 1) {
                j = 2131690571;
            } else {
                j = 2131690570;
            }
        } else if (i == 1) {
            j = 2131690566;
        } else {
            j = 2131690565;
        }
        countText.setText(((MediaPickerBaseAct) getContext()).getResources().getString(j, new Object[] {
            Integer.valueOf(i)
        }));
        if (flag) {
            if (flag1) {
                i = 2131690563;
            } else {
                i = 2131690562;
            }
            titleText.setText(i);
            // Without media, the thumbnail is made INVISIBLE (4) rather than loaded, so it keeps
            // its space in the row.
            if (media != null) {
                thumbnail.setVisibility(0);
                MediaPickerPhotoView.loadThumbnail(media, thumbnail);
            } else {
                thumbnail.setVisibility(4);
            }
            boolean flag2;
            // The combined entry is checked when the activity has no current folder.
            if (((MediaPickerBaseAct) getContext()).currentState.currentFolder == null) {
                flag2 = true;
            } else {
                flag2 = false;
            }
            ViewUtils.setVisible(checkIcon, flag2);
        } else {
            titleText.setText(folder.name);
            if (folder.items.items.size() > 0) {
                thumbnail.setVisibility(0);
                MediaPickerPhotoView.loadThumbnail(folder.items.items.get(0), thumbnail);
            } else {
                thumbnail.setVisibility(4);
            }
            boolean flag3;
            // Uses Folder.equals, so a folder is checked when it equals the activity's current
            // folder.
            if (folder.equals(((MediaPickerBaseAct) getContext()).currentState.currentFolder)) {
                flag3 = true;
            } else {
                flag3 = false;
            }
            ViewUtils.setVisible(checkIcon, flag3);
        }
    }

    @Override
    public void onClick(View view) {
        // listener is set only in bind, so a click must come after bind.
        listener.setCurrentFolder(folderItem);
    }
}
