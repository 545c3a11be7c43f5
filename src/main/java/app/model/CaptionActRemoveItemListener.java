/*
 * Runs when the remove entry is chosen in the dialog from CaptionActDeleteClickListener.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.CaptionAct;

final class CaptionActRemoveItemListener
    implements Dialog2.ListItemCallback
{

    public CaptionActRemoveItemListener(CaptionAct.ImageAdapter imageadapter, int i) {
        holder = imageadapter;
        position = i;
    }

    public final void onItemSelected(Dialog2 dialog, View view, int i, CharSequence charsequence) {
        CaptionAct.ImageAdapter imageadapter = holder;
        int j = position;
        // The int argument selects removal by index, using the position captured when the delete
        // listener was built. The chosen dialog index i is not used, because the dialog has a
        // single entry.
        CaptionAct.getImages(imageadapter.this$0).remove(j);
        imageadapter.notifyDataSetChanged();
        CaptionAct.refreshButtons(imageadapter.this$0);
    }

    private final CaptionAct.ImageAdapter holder;
    private final int position;
}
