package app.model;

import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.newui.mediapicker.newcaption.NewCaptionAct;

import java.util.List;

/**
 * The caption screen's view: the caption editor, the picked media, the topic bar and the hint that
 * holds back publishing. It is built from the main caption screen's layout, read the same way.
 */
public final class CaptionView {
    private final NewCaptionAct host;
    public NestedScrollInterceptView editText;
    public MediaRecyclerView mediaList;
    public SelectedMediaAdapter adapter;
    public TopicSelectorView topicBar;
    /** Shows the content checker's warning; while it shows, publishing stays off. */
    EmoticonTextView hintView;
    /** The post's option, sent with the request as it stands when publishing. */
    public boolean optionChecked;

    public CaptionView(NewCaptionAct host) {
        this.host = host;
    }

    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        // The child-index paths follow the nesting of this layout, as in the main caption screen.
        View layout = inflater.inflate(2131427923, parent, false);
        ViewGroup body = (ViewGroup) ((ViewGroup) ((ViewGroup) layout).getChildAt(0)).getChildAt(0);
        this.editText = (NestedScrollInterceptView) body.getChildAt(0);
        LinearLayout topicContainer = (LinearLayout) body.getChildAt(1);
        this.mediaList = (MediaRecyclerView) topicContainer.getChildAt(0);
        this.hintView = (EmoticonTextView) ((ViewGroup) layout).getChildAt(1);
        if (FeatureSwitches.topicsEnabled()) {
            // The topic bar brings its own location bar, so the layout's location row is hidden.
            ViewUtils.setVisible(topicContainer.getChildAt(3), false);
            ViewUtils.setVisible(topicContainer.getChildAt(4), false);
            this.topicBar = new TopicSelectorView(this.host);
            topicContainer.addView(this.topicBar);
        }
        this.adapter = new SelectedMediaAdapter(this.host);
        this.mediaList.setLayoutManager(new GridLayoutManager(this.host, 3));
        this.mediaList.setAdapter(this.adapter);
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String hint = ContentChecker.instance.check(editable);
                if (hint == null) {
                    ViewUtils.setVisible(hintView, false);
                } else {
                    hintView.setText(hint);
                    ViewUtils.setShown(hintView, true);
                }
                host.updateMenuState();
            }
        });
        return layout;
    }

    public final String getContentText() {
        return this.editText.getText().toString();
    }

    /** Publishing is held back while the hint shows a warning about the caption. */
    public final boolean isPublishBlocked() {
        return this.hintView.getVisibility() != View.GONE;
    }

    /**
     * Marks the bar's tags that are among the chosen topics, matched by id; the others are cleared.
     * The caller notifies the bar's adapter afterwards.
     */
    public final void setTopics(List<Topic> topics) {
        for (Topic tag : this.topicBar.tagAdapter.topics) {
            tag.selected = false;
            for (Topic topic : topics) {
                if (topic.id.equals(tag.id)) {
                    tag.selected = true;
                }
            }
        }
    }
}
