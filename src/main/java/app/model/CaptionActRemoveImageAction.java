/*
 * Failure handler for adding a video. It shows the add-video failure toast, then resets the cell
 * so the remove view shows the bn_remove drawable and the badge is hidden. Last, it drops the
 * failed item from the activity's image list.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.support.v7.widget.RecyclerView;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionActRemoveImageAction
    implements dWB
{

    public CaptionActRemoveImageAction(CaptionAct.ImageAdapter imageadapter, RecyclerView.ViewHolder viewholder, Object obj) {
        holder = imageadapter;
        viewHolder = viewholder;
        item = obj;
    }

    public final void call(Object obj) {
        CaptionAct.ImageAdapter imageadapter = holder;
        RecyclerView.ViewHolder viewholder = viewHolder;
        obj = item;
        ToastUtil.showErrorToast(R.string.PutongMoment_video_add_video_fail);
        CaptionAct.ImageAdapter.ImageHolder imageholder = (CaptionAct.ImageAdapter.ImageHolder)viewholder;
        ViewUtils.setVisible(imageholder.imageRemove, true);
        ViewUtils.setVisible(imageholder.imageBadge, false);
        imageholder.imageRemove.setImageResource(R.drawable.bn_remove);
        // The adapter refresh and the button update run only when remove(obj) finds the item. A
        // repeat failure for an item already removed therefore changes only the cell views.
        if(CaptionAct.getImages(imageadapter.this$0).remove(obj)) {
            imageadapter.notifyDataSetChanged();
            CaptionAct.refreshButtons(imageadapter.this$0);
        }
    }

    private final CaptionAct.ImageAdapter holder;
    private final Object item;
    private final RecyclerView.ViewHolder viewHolder;
}
