package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo of a swipe card: the player showing the user's first media, with the card's overlays
 * on top of it (photo count, question icon, vip frame, mutual text, letter panel, page indicator
 * and the info overlay). setMedia keeps the user's whole media list; the indicator has one
 * segment per item, the first one marked.
 */
public class PhotoCardView extends VideoPlayerView {
    public TextView photoCountText;
    public ImageView questionIcon;
    public View vipFrame;
    public TextView mutualText;
    public LinearLayout letterPanel;
    public TextView letterText;
    public LinearLayout indicatorBar;
    public LinearLayout infoOverlay;
    public List<Media> mediaList = new ArrayList<>();

    public PhotoCardView(Context context) {
        super(context);
    }

    public PhotoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoCardView(Context context, AttributeSet attrs, int styleId) {
        super(context, attrs, styleId);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The overlays go above the player's own children, in drawing order.
        Context context = getContext();
        vipFrame = new View(context);
        vipFrame.setVisibility(GONE);
        addView(vipFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorBar = new LinearLayout(context);
        indicatorBar.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicatorBar, new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(3.0f), Gravity.TOP));
        infoOverlay = new LinearLayout(context);
        infoOverlay.setOrientation(LinearLayout.HORIZONTAL);
        infoOverlay.setGravity(Gravity.CENTER_VERTICAL);
        photoCountText = new TextView(context);
        infoOverlay.addView(photoCountText);
        questionIcon = new ImageView(context);
        infoOverlay.addView(questionIcon);
        addView(infoOverlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        mutualText = new TextView(context);
        mutualText.setVisibility(GONE);
        addView(mutualText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        letterPanel = new LinearLayout(context);
        letterPanel.setVisibility(GONE);
        letterText = new TextView(context);
        letterText.setMaxLines(2);
        letterPanel.addView(letterText);
        addView(letterPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * Shows the first of medias and rebuilds the indicator for all of them; an empty list leaves
     * the picture as it is.
     */
    public void setMedia(List<Media> medias) {
        mediaList = medias == null ? new ArrayList<>() : medias;
        if (!mediaList.isEmpty()) {
            playItem(mediaList.get(0));
        }
        if (indicatorBar == null) {
            return;
        }
        indicatorBar.removeAllViews();
        if (mediaList.size() < 2) {
            return;
        }
        int gap = DisplayUtils.dpToPx(2.0f);
        for (int index = 0; index < mediaList.size(); index++) {
            View segment = new View(getContext());
            segment.setBackgroundColor(0xFFFFFFFF);
            segment.setAlpha(index == 0 ? 1.0f : 0.4f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            params.setMargins(gap, 0, gap, 0);
            indicatorBar.addView(segment, params);
        }
    }

    /** Moves the mutual text by x and y from its place; (0, 0) puts it back. */
    public void offsetMutualText(int x, int y) {
        mutualText.setTranslationX(x);
        mutualText.setTranslationY(y);
    }
}
