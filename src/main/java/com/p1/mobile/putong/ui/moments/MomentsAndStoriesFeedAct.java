/*
 * Shows a two-page feed, moments on page 0 and stories on page 1, under a collapsing header with
 * tabs, a floating compose button and a bottom input bar. onCreateView finds the views by child
 * position and builds the header. The create callback then wires the pager, tabs and button, so it
 * depends on those fields being set already. The pager adapter keeps the page the pager last made
 * primary, and the button, media posting, touch lock, keyboard changes and activity results all
 * act on that page's list. The story page is selected first when the launch intent carries the
 * switchUserstory extra, which preCreate reads.
 */
package com.p1.mobile.putong.ui.moments;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.model.ColorParser;
import app.model.Components;
import app.model.FeedHeaderView;
import app.model.FeedPageCallback;
import app.model.FeedPageView;
import app.model.FeedPagerListener;
import app.model.PutongApp;
import app.model.InputEditText;
import app.model.KeyboardVisibilityListener;
import app.model.CollectionUtils;
import app.model.MainThread;
import app.model.Media;
import app.model.MomentsFeedController;
import app.model.Receiver;
import app.model.SendButton;
import app.model.SimplePagerAdapter;
import app.model.StoriesFeedController;
import app.model.TabBar;

public class MomentsAndStoriesFeedAct extends MomentsBaseAct {
    public LinearLayout bottomBar;
    public InputEditText inputEdit;
    public SendButton sendButton;
    public FloatingActionButton fab;
    FeedHeaderView headerView;
    public AppBarLayout appBar;
    public ViewPager viewPager;
    public TabBar tabLayout;
    public CoordinatorLayout coordinator;
    /**
     * Set from the intent in preCreate, which runs before the create callback that reads it.
     */
    boolean switchToStory = false;
    MomentsAndStoriesFeedAct.FeedPagerAdapter pagerAdapter;
    protected Receiver<Boolean> keyboardVisible;

    public MomentsAndStoriesFeedAct() {
        addCreateCallback((savedInstanceState) -> {
            setTitle(2131296960);
            // A click composes on the current page; a long click posts an empty media list to it.
            fab.setOnClickListener(view -> onFabClick(this, view));
            fab.setOnLongClickListener(view -> onFabLongClick(this, view));
            pagerAdapter = new FeedPagerAdapter();
            viewPager.setAdapter(pagerAdapter);
            // 16 dp in pixels: at density 3.0 the margin is 48 px.
            viewPager.setPageMargin((int)(16.0F * PutongApp.context.getResources().getDisplayMetrics().density));
            tabLayout.setBackgroundResource(2130837956);
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(2131624205));
            tabLayout.setTabTextColors(ColorParser.parseColor("#66000000"), getResources().getColor(2131624205));
            tabLayout.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new FeedPagerListener(this));
            // Called after setupWithViewPager so the tab bar follows the switch to the story page.
            if(switchToStory) {
                viewPager.setCurrentItem(1);
            }

            Components.momentsModule.feedState.onFeedShown();
        });
        // Looks up the current page on each call, so keyboard changes reach whichever page is
        // shown.
        keyboardVisible = visible -> pagerAdapter.currentPage.feedList.keyboardListener.onKeyboardVisibilityChanged(visible);
    }

    @Override
    public final void preCreate(Bundle savedInstanceState) {
        super.preCreate(savedInstanceState);
        switchToStory = getIntent().getBooleanExtra("switchUserstory", false);
    }

    @Override
    final LinearLayout getBottomBar() {
        return this.bottomBar;
    }

    @Override
    public final InputEditText getInputEdit() {
        return this.inputEdit;
    }

    @Override
    public final SendButton getSendButton() {
        return this.sendButton;
    }

    @Override
    final FloatingActionButton getFab() {
        return this.fab;
    }

    @Override
    final void setListTouchLock(boolean lock) {
        // The app bar collapses without animation whether the list is being locked or unlocked.
        this.appBar.setExpanded(false, false);
        if(lock) {
            // While locked, a touch on the list leaves input mode; onPageTouch returns false so
            // the list still gets the touch.
            this.pagerAdapter.currentPage.feedList.setOnTouchListener((view, event) -> onPageTouch(this, view, event));
        } else {
            this.pagerAdapter.currentPage.feedList.setOnTouchListener(null);
        }

    }

    @Override
    final void showMedia(ArrayList<Media> mediaList) {
        this.pagerAdapter.currentPage.feedList.feedController.postMedia(mediaList);
    }

    @Override
    protected final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(2130968759, parent, false);
        this.coordinator = (CoordinatorLayout)root;
        // Views are found by child index, so the layout must keep this order: app bar at 0 with
        // the tab bar as its first child, pager at 1, and at 3 the bottom bar, whose child 1 holds
        // the input at 0 and the send button at 1.
        this.appBar = (AppBarLayout)((ViewGroup)root).getChildAt(0);
        this.tabLayout = (TabBar)((ViewGroup)((ViewGroup)root).getChildAt(0)).getChildAt(0);
        this.viewPager = (ViewPager)((ViewGroup)root).getChildAt(1);
        this.fab = (FloatingActionButton)root.findViewById(2131755497);
        this.bottomBar = (LinearLayout)((ViewGroup)root).getChildAt(3);
        this.inputEdit = (InputEditText)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(3)).getChildAt(1)).getChildAt(0);
        this.sendButton = (SendButton)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(3)).getChildAt(1)).getChildAt(1);
        // The 200 dp header goes in at index 0 of the app bar only after tabLayout has been read,
        // because the insert moves the tab bar to index 1.
        this.headerView = (FeedHeaderView)inflater.inflate(2130968773, this.appBar, false);
        AppBarLayout.LayoutParams lp = new AppBarLayout.LayoutParams(-1, (int)(200.0F * PutongApp.context.getResources().getDisplayMetrics().density));
        lp.setScrollFlags(9);
        this.appBar.addView(this.headerView, 0, lp);
        // Parallax: move the header content at half the collapse speed
        this.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // verticalOffset falls from 0 as the bar collapses; at -100 the content shifts 50 px
            // down while the bar moves 100 up, so it seems to move at half speed.
            this.headerView.parallaxView.setTranslationY((float)(-verticalOffset / 2));
        });
        Receiver<Boolean> keyboardVisible = this.keyboardVisible;
        root.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, root, keyboardVisible));
        return root;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // currentPage stays null until the pager calls setPrimaryItem.
        if(this.pagerAdapter.currentPage == null) {
            // The page may not be attached yet; retry shortly
            MainThread.postDelayed(() -> {
                selectPageFromResult(requestCode, resultCode, data);
                // The retry happens once; if the page is still null after 100 ms, neither the page
                // nor the base class gets the result.
                if(pagerAdapter.currentPage != null && !this.pagerAdapter.currentPage.feedList.onActivityResult_2(requestCode, resultCode, data)) {
                    super.onActivityResult(requestCode, resultCode, data);
                }

            }, 100L);
        } else {
            this.selectPageFromResult(requestCode, resultCode, data);
            // onActivityResult_2 returning false means the page did not handle the result, so the
            // base activity gets it.
            if(!this.pagerAdapter.currentPage.feedList.onActivityResult_2(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    private void selectPageFromResult(int requestCode, int resultCode, Intent data) {
        // A result of -1 for request 50 switches to the page named by the isStory extra: 1 when
        // true, 0 otherwise.
        if(resultCode == -1 && requestCode == 50 && this.viewPager != null) {
            if(data.getExtras().getBoolean("isStory", false)) {
                this.viewPager.setCurrentItem(1);
            } else {
                this.viewPager.setCurrentItem(0);
            }
        }

    }

    public static Intent createIntent(Context context, boolean isForward) {
        Intent intent = new Intent(context, MomentsAndStoriesFeedAct.class);
        // The two flags are added only on API 21 or later, and only for a forward launch.
        if(Build.VERSION.SDK_INT >= 21 && isForward) {
            intent.addFlags(268435456);
            intent.addFlags(524288);
        }

        return intent;
    }

    public static Intent createStoryIntent(Context context, boolean isForward, boolean autoEnterStory) {
        Intent intent = new Intent(context, MomentsAndStoriesFeedAct.class);
        // The extra is set only when true; a missing extra reads as false in preCreate.
        if(autoEnterStory) {
            intent.putExtra("switchUserstory", true);
        }

        if(Build.VERSION.SDK_INT >= 21 && isForward) {
            intent.addFlags(268435456);
            intent.addFlags(524288);
        }

        return intent;
    }

    public static void animateFabIcon(MomentsAndStoriesFeedAct atagFeedActNew, int iconId, ValueAnimator animation) {
        float progress = animation.getAnimatedFraction();
        // Shrink during the first half, swap the icon, then grow back
        if(progress < 0.5F) {
            // At progress 0.25 the scale is 0.5; at 0.5 it reaches 0 and the icon is swapped; at
            // 0.75 it is back to 0.5, and at 1.0 it is full size. The icon is set again on every
            // frame of the second half.
            float value = 1.0F - progress * 2.0F;
            atagFeedActNew.fab.setScaleX(value);
            atagFeedActNew.fab.setScaleY(value);
        } else {
            atagFeedActNew.fab.setImageResource(iconId);
            float value = 1.0F - (1.0F - progress) * 2.0F;
            atagFeedActNew.fab.setScaleX(value);
            atagFeedActNew.fab.setScaleY(value);
        }

    }

    public static boolean onPageTouch(MomentsAndStoriesFeedAct atagFeedActNew, View v, MotionEvent event) {
        // Passing true also hides the keyboard, and setInputMode removes this touch listener.
        atagFeedActNew.setInputMode(true);
        return false;
    }

    public static void onFabClick(MomentsAndStoriesFeedAct atagFeedActNew, View v) {
        atagFeedActNew.pagerAdapter.currentPage.feedList.feedController.compose();
    }

    public static boolean onFabLongClick(MomentsAndStoriesFeedAct atagFeedActNew, View v) {
        ArrayList mediaList = CollectionUtils.arrayListOf(new Media[0]);
        atagFeedActNew.pagerAdapter.currentPage.feedList.feedController.postMedia(mediaList);
        // Returning true consumes the long press so no click follows it.
        return true;
    }

    public final class FeedPagerAdapter extends SimplePagerAdapter {
        /**
         * The page the pager last made primary; null before the first setPrimaryItem.
         */
        FeedPageView currentPage;

        FeedPagerAdapter() {
        }

        @Override
        public final void setPrimaryItem(ViewGroup container, int position, Object object) {
            this.currentPage = (FeedPageView)object;
        }

        @Override
        public final int getCount() {
            return 2;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // Each page object is the page view itself, so an identity check is enough.
            return object == view;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return position == 0?MomentsAndStoriesFeedAct.this.getString(2131296960):MomentsAndStoriesFeedAct.this.getString(2131296964);
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // Each page gets its own callback and a controller chosen by its position; the view is
            // added to the container before it is returned, as a view-based PagerAdapter must do.
            FeedPageView bubbleRecyclerView = (FeedPageView)LayoutInflater.from(MomentsAndStoriesFeedAct.this).inflate(2130968786, container, false);
            bubbleRecyclerView.feedList.setPageCallback(new FeedPageCallback(this, bubbleRecyclerView));
            bubbleRecyclerView.setBackgroundColor(MomentsAndStoriesFeedAct.this.getResources().getColor(2131624113));
            bubbleRecyclerView.setClipChildren(false);
            // Page 0 shows moments, page 1 shows stories
            if(position == 0) {
                (bubbleRecyclerView.feedList.feedController = new MomentsFeedController(bubbleRecyclerView.feedList)).setStoryMode(false);
            } else {
                (bubbleRecyclerView.feedList.feedController = new StoriesFeedController(bubbleRecyclerView.feedList)).setStoryMode(true);
            }

            container.addView(bubbleRecyclerView);
            return bubbleRecyclerView;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((View)object);
        }
    }
}
