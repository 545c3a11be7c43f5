package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A layout that shows a sheet view over its content, anchored to its bottom edge and raised to
 * the peek translation. Dismissing the sheet removes it and tells onSheetDismissedListeners.
 */
public class BottomSheetLayout extends FrameLayout {

    /** Told each time a shown sheet is dismissed. */
    public interface OnSheetDismissedListener {
        void onDismissed(BottomSheetLayout bottomSheetLayout);
    }

    public final CopyOnWriteArraySet<OnSheetDismissedListener> onSheetDismissedListeners = new CopyOnWriteArraySet<>();
    private View sheetView;
    private float peekSheetTranslation;

    public BottomSheetLayout(Context context) {
        super(context);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The height of the sheet that shows above the bottom edge; 0 shows it whole. */
    public void setPeekSheetTranslation(float peekSheetTranslation) {
        this.peekSheetTranslation = peekSheetTranslation;
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }

    /** Shows the view as the sheet, in place of any sheet shown now. */
    public void showWithSheetView(View view) {
        if (sheetView != null) {
            removeView(sheetView);
        }
        sheetView = view;
        LayoutParams params = view.getLayoutParams() instanceof LayoutParams
                ? (LayoutParams) view.getLayoutParams()
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        addView(view, params);
        view.setTranslationY(0.0f);
        if (peekSheetTranslation > 0.0f) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (sheetView != null) {
                        sheetView.setTranslationY(Math.max(0.0f, sheetView.getHeight() - peekSheetTranslation));
                    }
                }
            });
        }
    }

    /**
     * Dismisses the shown sheet, if any, tells the listeners, then runs the action (which may be
     * null).
     */
    public void ʻ(Runnable runAfterDismiss) {
        if (sheetView != null) {
            removeView(sheetView);
            sheetView = null;
            for (OnSheetDismissedListener listener : onSheetDismissedListeners) {
                listener.onDismissed(this);
            }
        }
        if (runAfterDismiss != null) {
            runAfterDismiss.run();
        }
    }
}
