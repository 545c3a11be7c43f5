/*
 * Vertical panel holding a tappable topic title bar, a horizontally scrolling row of topic tags in
 * a container that starts at zero height, a divider and a location bar. The tag row is shown and
 * hidden by animating the container's height between 0 and topicListHeight.
 * TopicListHeightAnimatorListener writes each frame and refreshes the tag adapter when the full
 * height is reached. Callers wire behaviour through the setters: tag clicks go to the shared
 * TopicTagAdapter2, delete and location clicks go to the two title bars, and the selected-topic
 * list feeds the add-topic click.
 */
package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;

public final class TopicSelectorView extends LinearLayout {
    /**
     * Handed unchanged to the topic feed list when the title bar is tapped; null unless something
     * has assigned it.
     */
    ArrayList<Topic> selectedTopics;
    /**
     * Full height of the expanded tag row in pixels. animateTopicList animates to or from this
     * value, and the height listener compares each frame against it.
     */
    final int topicListHeight = DisplayUtils.dpToPx(36.0f);
    /**
     * Replaced in the constructor by a string resource, so the empty default only holds before
     * that.
     */
    public CharSequence title = "";
    public TopicTagAdapter2 tagAdapter;
    /** The same adapter as tagAdapter, under the name the newcaption screen reads. */
    public TopicTagAdapter2 topicAdapter;
    public TopicTitleBar topicTitleBar;
    private RecyclerView recyclerView;
    private FrameLayout topicListContainer;
    public TopicTitleBar locationBar;

    public TopicSelectorView(Act act) {
        super((Context)act);
        // 1 is LinearLayout.VERTICAL, which stacks the bars, the tag row and the divider.
        this.setOrientation(1);
        this.title = act.getResources().getString(2131690640);
        this.topicTitleBar = new TopicTitleBar((Context)act);
        this.topicTitleBar.setTitle("\u8bdd\u9898");
        this.topicTitleBar.setTitleColor(Color.parseColor("#4a4a4a"));
        this.topicTitleBar.setHintColor(Color.parseColor("#aaaaaa"));
        // The topic bar's left and right icons are hidden, leaving the main icon, title and hint.
        ViewUtils.setViewVisible(this.topicTitleBar.leftIconView, false);
        ViewUtils.setViewVisible(this.topicTitleBar.rightIconView, false);
        this.topicTitleBar.setIcon(2131233372);
        this.addView((View)this.topicTitleBar);
        // A tap anywhere on the title bar opens the topic list for a result.
        ViewUtils.setClickListener((View)this.topicTitleBar, new TopicSelectorAddClickListener(this, act));
        this.topicListContainer = new FrameLayout((Context)act);
        // Width MATCH_PARENT and height 0, so the tag row starts collapsed and only
        // animateTopicList grows it.
        this.topicListContainer.setLayoutParams((ViewGroup.LayoutParams)new LinearLayout.LayoutParams(-1, 0));
        this.recyclerView = new RecyclerView((Context)act);
        // Pixel spacing captured by the item decoration below.
        final int itemSpacing = DisplayUtils.dpToPx(12.0f);
        this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){

            @Override
            public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                // the first tag gets the full spacing on its left, the others half of it
                if (recyclerView.getChildAdapterPosition(view) == 0) {
                    rect.left = itemSpacing;
                } else {
                    rect.left = itemSpacing / 2;
                }
                // For example, with 36 px spacing, item 0 gets 36 on the left and 18 on the right,
                // and later items get 18 on each side, so neighbours sit 36 apart.
                rect.right = itemSpacing / 2;
                rect.top = 0;
                rect.bottom = 0;
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager((Context)act);
        // 0 is horizontal, so the tags scroll sideways in a single row.
        linearLayoutManager.setOrientation(0);
        this.recyclerView.setLayoutManager((RecyclerView.LayoutManager)linearLayoutManager);
        // Both fields point to one adapter, so a change made through either name affects the same
        // list.
        this.tagAdapter = this.topicAdapter = new TopicTagAdapter2((Context)act);
        this.recyclerView.setAdapter((RecyclerView.Adapter)this.tagAdapter);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        // 48 is Gravity.TOP, which pins the wrap-content row to the top while the container's
        // height animates.
        layoutParams.gravity = 48;
        this.topicListContainer.addView((View)this.recyclerView, (ViewGroup.LayoutParams)layoutParams);
        this.addView((View)this.topicListContainer);
        View divider = new View((Context)act);
        // One-pixel, full-width divider, inset 12dp on the left.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, 1);
        layoutParams2.leftMargin = DisplayUtils.dpToPx(12.0f);
        divider.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
        divider.setBackgroundColor(this.getResources().getColor(2131099829));
        this.addView(divider);
        this.locationBar = new TopicTitleBar((Context)act);
        this.locationBar.setTitle(act.getResources().getString(2131690469));
        this.locationBar.setIcon(2131232013);
        this.locationBar.setTitleColor(Color.parseColor("#4a4a4a"));
        // Empty hint; the false flag goes to ViewUtils.setViewVisibility for the hint view.
        this.locationBar.setHint("", false);
        ViewUtils.setViewVisible(this.locationBar.leftIconView, false);
        ViewUtils.setViewVisible(this.locationBar.rightIconView, false);
        this.addView((View)this.locationBar);
    }

    public final void setTopicListItemClickListener(Action1<Topic> action1) {
        // Stored on the adapter and invoked by each tag's TopicTagClickListener. While it is null,
        // tag taps do nothing.
        this.tagAdapter.itemClickAction = action1;
    }

    public final void animateTopicList(boolean expand) {
        // nothing to do when the list is already in the wanted state or the feature is off
        if (!expand && this.topicListContainer.getMeasuredHeight() == 0 || expand && this.topicListContainer.getMeasuredHeight() > 0 || !PutongApp.userSession.featureSwitches.isEnabled()) {
            return;
        }
        FrameLayout topicListContainer = this.topicListContainer;
        // Expanding animates from 0 to topicListHeight and collapsing does the reverse, each over
        // 300 ms. The check above uses the measured height, so any height above 0 counts as
        // expanded.
        ValueAnimator animator = expand ? ValueAnimator.ofInt(new int[]{0, this.topicListHeight}) : ValueAnimator.ofInt(new int[]{this.topicListHeight, 0});
        animator.addUpdateListener(new TopicListHeightAnimatorListener(this, (View)topicListContainer));
        animator.setDuration(300L);
        animator.start();
    }

    public final void setOnAddLocationClickListener(View.OnClickListener onClickListener) {
        ViewUtils.setClickListener((View)this.locationBar, onClickListener);
    }

    public final void setOnDeleteIconClickListener(View.OnClickListener onClickListener) {
        // This targets the title bar's right icon, which the constructor hides.
        this.topicTitleBar.setRightIconClickListener(onClickListener);
    }

    public final void setSelectedTopics(ArrayList<Topic> arrayList) {
        // Stores the list reference itself, so later changes to that list reach the next add-topic
        // click.
        this.selectedTopics = arrayList;
    }

}
