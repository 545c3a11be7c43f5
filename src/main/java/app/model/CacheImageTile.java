/*
 * Grid tile layout that, once inflated from XML, looks up its image and placeholder children so
 * code in the package can reach them directly.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.p1.mobile.putong.R;

public class CacheImageTile
extends TouchInterceptLayout {
    View placeholderView;
    AvatarView imageView;

    public CacheImageTile(Context context) {
        super(context);
    }

    public CacheImageTile(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CacheImageTile(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.imageView = (AvatarView) this.findViewById(R.id.image);
        this.placeholderView = this.findViewById(R.id.tile_placeholder);
    }
}
