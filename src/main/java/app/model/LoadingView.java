package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner shown while something loads.
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        super(context);
        initSpinner();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSpinner();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSpinner();
    }

    /** Draws the spinner with a CircularProgressDrawable, which the screens start and stop. */
    private void initSpinner() {
        float stroke = 3f * getResources().getDisplayMetrics().density;
        setIndeterminateDrawable(new CircularProgressDrawable(0xFF9E9E9E, stroke));
    }
}
