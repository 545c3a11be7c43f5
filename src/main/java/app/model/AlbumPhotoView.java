/*
 * A frame layout that binds its six direct children to fields by position once inflation finishes,
 * and measures itself at least as tall as it is wide. The layout must list the children as cover,
 * title row, add, remove, progress bar and thumbnail, with matching view types, or a cast throws
 * ClassCastException. The fields stay null until onFinishInflate runs.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class AlbumPhotoView extends FrameLayout {
    public ZoomLayout coverImage;
    public TouchInterceptLayout titleRow;
    public ContainerView addButton;
    public ContainerView removeButton;
    public ProgressBar progressBar;
    public ImageView thumbnail;

    public AlbumPhotoView(Context context) {
        super(context);
    }

    public AlbumPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlbumPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        coverImage = (ZoomLayout) ((ViewGroup) this).getChildAt(0);
        titleRow = (TouchInterceptLayout) ((ViewGroup) this).getChildAt(1);
        addButton = (ContainerView) ((ViewGroup) this).getChildAt(2);
        removeButton = (ContainerView) ((ViewGroup) this).getChildAt(3);
        progressBar = (ProgressBar) ((ViewGroup) this).getChildAt(4);
        thumbnail = (ImageView) ((ViewGroup) this).getChildAt(5);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: width 300 with an offered height of 200 becomes an exact 300 by 300. An offered
        // height of 500 is passed on unchanged, so the view can be taller than wide but never
        // shorter. A height spec whose size is 0 also takes the square branch.
        final int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // Force the height to the width when the offered height does not exceed it
        if (View.MeasureSpec.getSize(heightMeasureSpec) <= size) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
