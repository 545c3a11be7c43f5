/*
 * On a tap on an image's delete control, shows a one-item dialog whose only entry is the remove
 * string. Choosing it runs CaptionActRemoveItemListener, which removes the image at the position
 * fixed when this listener was built. That means each image cell needs its own instance carrying
 * its own index.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.View;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionActDeleteClickListener
    implements android.view.View.OnClickListener
{

    public CaptionActDeleteClickListener(CaptionAct.ImageAdapter imageadapter, int i) {
        holder = imageadapter;
        position = i;
    }

    public final void onClick(View view) {
        CaptionAct.ImageAdapter imageadapter = holder;
        final int position = this.position;
        CaptionAct act = imageadapter.this$0;
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setItems(new String[] {
            imageadapter.this$0.getString(R.string.PutongMoment_remove)
        }).setItemCallback(new CaptionActRemoveItemListener(imageadapter, position)).buildAndShow();
    }

    private final CaptionAct.ImageAdapter holder;
    private final int position;
}
