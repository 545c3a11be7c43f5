package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

// A view that displays an animated loading drawable.
public class LoadingView2 extends BaseImageView {
    private LoadingDrawable drawable;

    public LoadingView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the loadingRenderer attribute and creates the matching renderer
        try {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
            int g = arr.getInt(R.styleable.LoadingView_loadingRenderer, 0);
            setLoadingRenderer(DrawableFactory.create(context, g));
            arr.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (drawable != null) {
            drawable.stop();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        // Starts/stops the animation based on visibility
        super.onVisibilityChanged(changedView, visibility);

        boolean vis = visibility == VISIBLE && getVisibility() == VISIBLE;

        if (vis) {
            if (drawable != null) {
                drawable.start();
            }
        } else {
            if (drawable != null) {
                drawable.stop();
            }
        }
    }

    public LoadingView2(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setLoadingRenderer(LoadingDrawable2 r) {
        // Wraps the renderer in a LoadingDrawable and sets it as the image drawable
        drawable = new LoadingDrawable(r);
        setImageDrawable(drawable);
    }
}
