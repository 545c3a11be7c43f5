package app.model;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows tip bubbles next to an anchor view, each under its own id, and takes them down by id.
 */
public final class BubbleManager {
    private static final BubbleManager INSTANCE = new BubbleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, PopupWindow> shown = new HashMap<>();
    private int lastId;
    /** The id of the last bubble shown, or null before the first. */
    public String lastBubbleId;

    private BubbleManager() {
    }

    public static BubbleManager getInstance() {
        return INSTANCE;
    }

    public final String nextId() {
        lastId++;
        return "bubble_" + lastId;
    }

    public final void show(final BubbleOptions options, View anchor, ViewGroup root, final String id) {
        View content = options.contentView;
        if (content == null) {
            TextView textView = new TextView(options.context);
            textView.setText(options.text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSize);
            textView.setTextColor(options.textColor);
            int padding = DisplayUtils.dp(8);
            textView.setPadding(padding, padding, padding, padding);
            content = textView;
        }
        if (options.gradientColors != null && options.gradientColors.length > 1) {
            GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, options.gradientColors);
            background.setCornerRadius(DisplayUtils.dp(8));
            content.setBackground(background);
        }
        final PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(options.cancelable);
        if (!options.showShadow) {
            popup.setElevation(0f);
        }
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                shown.remove(id);
                if (options.onDismiss != null) {
                    options.onDismiss.ॱ(id);
                }
            }
        });
        int gravity = options.alignment == BubbleOptions.ALIGN_END ? Gravity.END
                : options.alignment == BubbleOptions.ALIGN_START ? Gravity.START : Gravity.CENTER_HORIZONTAL;
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int yOffset = options.arrowPosition == BubbleOptions.POSITION_BELOW ? options.arrowOffset
                : -(anchor.getHeight() + content.getMeasuredHeight() + options.arrowOffset);
        popup.showAsDropDown(anchor, 0, yOffset, gravity);
        shown.put(id, popup);
        lastBubbleId = id;
        if (options.duration > 0L) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss(id);
                }
            }, options.duration);
        }
    }

    public final void dismiss(String id) {
        PopupWindow popup = shown.get(id);
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
