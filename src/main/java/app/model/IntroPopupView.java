package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The body of the online match popups: the user's photo with its tag row, a title, a message and
 * one action button over an optional background, plus a reject button. OnlineMatchHelper fills the
 * parts and sets primaryButtonListener (action button) and dismissCallback (reject button).
 */
public class IntroPopupView extends LinearLayout {
    public FrameLayout imageContainer;
    public ZoomLayout imageView;
    public LinearLayout tagContainer;
    public View secondaryView;
    public TextView titleView;
    public TextView messageView;
    public TextView actionButton;
    public TextView rejectButton;
    public View backgroundView;
    public VoidCallback2 primaryButtonListener;
    public VoidCallback2 dismissCallback;

    public IntroPopupView(Context context) {
        super(context);
    }

    public IntroPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntroPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        final Context context = getContext();
        final int size = DisplayUtils.dpToPx(96.0F);
        backgroundView = new View(context);
        backgroundView.setVisibility(GONE);
        addView(backgroundView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(4.0F)));
        imageContainer = new FrameLayout(context);
        imageContainer.setVisibility(GONE);
        imageView = new ZoomLayout(context);
        imageContainer.addView(imageView, new FrameLayout.LayoutParams(size, size));
        addView(imageContainer, new LayoutParams(size, size));
        tagContainer = new LinearLayout(context);
        tagContainer.setVisibility(GONE);
        addView(tagContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        secondaryView = new View(context);
        addView(secondaryView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView = addText(context);
        messageView = addText(context);
        actionButton = addText(context);
        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (primaryButtonListener != null) {
                    primaryButtonListener.call();
                }
            }
        });
        rejectButton = addText(context);
        rejectButton.setText(android.R.string.cancel);
        rejectButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissCallback != null) {
                    dismissCallback.call();
                }
            }
        });
    }

    private TextView addText(Context context) {
        final TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        final int padding = DisplayUtils.dpToPx(12.0F);
        text.setPadding(padding, padding, padding, 0);
        addView(text, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }
}
