/*
 * Shows credit-score tasks split into a pending tab and a done tab, with the user's photo, score
 * and an optional verification banner above them. onLoad takes the current user's ScoreData,
 * registers PageSetupAction and subscribes to DataLoadAction, with results going to
 * DataSuccessAction. The static helpers take the activity explicitly. setupViews builds the views
 * and tabs, buildLoader combines the data sources, fillTasks sets each task's done flag, and
 * onDataLoaded rebuilds the tabs and adapter. The tasks field is shared: onDataLoaded replaces it,
 * while getTabTitle and the tab listener filter it.
 */
package com.p1.mobile.putong.core.ui.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.core.ui.growth.creditscore.CreditScoreBaseFrag;
import com.p1.mobile.putong.core.ui.verification.VerificationCenterAct;

import java.util.ArrayList;
import java.util.List;

import lib.AnalyticsHub;
import lib.AnimTargetView;
import app.model.AppConfig;
import app.model.PutongApp;
import app.model.AppInfo;
import lib.AttrIds;
import lib.BannerClickListener;
import app.model.CollectionUtils;
import lib.CreditTracker;
import lib.DataErrorAction;
import lib.DataLoadAction;
import lib.DataSuccessAction;
import app.model.ViewUtils;
import app.model.DeviceUtils;
import lib.FontUtils;
import app.model.HeaderView;
import app.model.NetworkState;
import lib.PageHost;
import lib.PageSetupAction;
import lib.ScoreData;
import lib.ScoreInfo;
import lib.ScoreTabLayout;
import lib.ScoreTabLayout.Tab;
import lib.ScoreTabListener;
import app.model.TaskAdapter;
import lib.TaskCombiner;
import lib.TaskFilter;
import lib.TaskState;
import lib.ViewAlphaUtils;
import rx.Observable;

public class CreditScoreTasksAct extends PutongAct implements PageHost {

    /**
     * These are format patterns with one %d each. getTabTitle fills index 0 with the pending count
     * and index 1 with the done count, and setupViews creates one tab per entry.
     */
    private String[] tabTitles = new String[]{"待完成 %d", "已完成 %d"};
    public AnimTargetView scoreCard;
    public HeaderView scoreView;
    public RelativeLayout topBar;
    public LinearLayout emptyContainer;
    public RecyclerView taskList;
    public TextView countText;
    public ScoreTabLayout tabLayout;
    public ImageView bannerImage;
    TaskAdapter taskAdapter;
    /**
     * The list starts empty, so titles built before the first load show 0 on both tabs.
     */
    List<TaskState> tasks = new ArrayList<>();

    @Override
    public final void onLoad() {
        super.onLoad();
        ScoreData scoreData = PutongApp.core.userService.currentUser();
        addOnCreateAction(new PageSetupAction(this, scoreData));
        bindLoader(new DataLoadAction(this, scoreData)).subscribe(new DataSuccessAction(this),
                DataErrorAction.INSTANCE);
    }

    /**
     * Nothing happens when the tab has no custom view. Selected tabs show the underline, the
     * highlight colour, size 17 and typeface 3; unselected tabs hide the underline and use the
     * normal colour, size 14 and typeface 2.
     */
    private void updateTab(Tab tab, Boolean selected) {
        if (tab.customView != null) {
            HeaderView text = (HeaderView) tab.customView.findViewById(
                    AttrIds.id.tabTitle);
            View underline = tab.customView.findViewById(
                    AttrIds.id.tabIndicator);
            ViewAlphaUtils.showIf(underline, selected);
            text.setTextColor(getResources().getColor(
                    selected
                            ? AttrIds.color.highlightText
                            : AttrIds.color.normalText
            ));
            text.setTextSize(selected
                    ? 17.0F
                    : 14.0F);
            text.setTypeface(
                    selected
                            ? FontUtils.getTypeface(
                            3)
                            : FontUtils.getTypeface(
                            2));
            text.setSelected(selected);
        }
    }

    public final CharSequence getTabTitle(int position) {
        // Tasks passing TaskFilter(true) are counted as done. With 10 tasks and 3 done, position 0
        // shows 7 and position 1 shows 3; a position of 2 or more runs past the end of tabTitles.
        int doneCount =
                CollectionUtils.filter(this.tasks,
                        new TaskFilter(
                                true)).size();
        return String.format(this.tabTitles[position],
                position
                        == 0
                        ? this.tasks.size() - doneCount
                        : doneCount);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container) {
        ViewGroup view = (ViewGroup) inflater.inflate(AttrIds.layout.creditScoreTasksAct,
                container,
                false);
        // Views are looked up by their position in the inflated layout
        ViewGroup content = (ViewGroup) view.getChildAt(0);
        // topBar is child 0 of content, and the header row is topBar's own first child, which
        // holds the photo, score and count views.
        topBar = (RelativeLayout) content.getChildAt(0);
        ViewGroup header = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        scoreCard = (AnimTargetView) header.getChildAt(0);
        scoreView = (HeaderView) header.getChildAt(1);
        countText = (TextView) header.getChildAt(2);

        // The body's children are, in order: banner, empty-state container, tabs and task list.
        ViewGroup body = (ViewGroup) content.getChildAt(1);
        bannerImage = (ImageView) body.getChildAt(0);

        emptyContainer = (LinearLayout) body.getChildAt(1);

        tabLayout = (ScoreTabLayout) body.getChildAt(2);

        taskList = (RecyclerView) body.getChildAt(3);

        return view;
    }

    public static void setupViews(final CreditScoreTasksAct act, ScoreData scoreData,
                                  final Bundle savedInstanceState) {
        // At least one photo is required, because get(0) throws on an empty list. The picture is
        // requested at 42dp converted to pixels.
        AnalyticsHub.imageLoader.load(act.scoreCard, scoreData.photos.get(0)
                .picture()
                .url(ViewUtils.dpToPx(42.0F)),
                true, true, null, null);
        act.scoreView.setText(
                String.format(
                        "当前得分 %d",
                        scoreData.creditScore.value
                ));
        // The banner is shown only when config allows it and verification is unsolved, and the
        // click listener is attached only in that case.
        if (!AppConfig.isVerifyBannerDisabled()) {
            boolean isSolveTask = scoreData.verification.status.solved;
            act.bannerImage.setVisibility(isSolveTask
                    ? View.GONE
                    : View.VISIBLE);
            if (!isSolveTask) {
                act.bannerImage.setOnClickListener(new BannerClickListener(
                        act));
            }
        }
        act.taskAdapter = new TaskAdapter(
                act.getAct());
        LinearLayoutManager taskListManager = new LinearLayoutManager(act);
        taskListManager.ˏॱ = true;
        taskListManager.ʾ = true;
        act.taskList.setLayoutManager(taskListManager);
        act.taskList.setAdapter(act.taskAdapter);
        // With nested scrolling off, the list leaves scrolling to its parent. setHasFixedSize
        // means adapter changes do not re-measure the list itself.
        act.taskList.setNestedScrollingEnabled(false);
        act.taskList.setHasFixedSize(true);
        // Zero height hides the built-in indicator, and each tab's own underline view, toggled in
        // updateTab, marks the selection instead.
        act.tabLayout.setSelectedTabIndicatorHeight(0);

        // One tab is created per title and tagged with its index; the listener later uses the tag
        // to pick a filter.
        for (int i = 0; i < act.tabTitles.length; ++i) {
            Tab tab = act.tabLayout.newTab();
            tab.setCustomView(
                    AttrIds.layout.creditScoreTab
            );
            ((HeaderView) tab.customView.findViewById(
                    AttrIds.id.tabTitle)).setText(
                    act.getTabTitle(i));
            tab.tag = i;
            if (i == 0) {
                act.updateTab(tab, true);
            } else {
                act.updateTab(tab, false);
            }

            ScoreTabLayout layout = act.tabLayout;
            // empty is true only for the first tab added, so only that tab is added as selected,
            // matching the styling applied just above.
            boolean empty = layout.tabs.isEmpty();
            layout.addTab(tab, layout.tabs.size(), empty);
        }

        ScoreTabLayout layout = act.tabLayout;
        // On selection, tag 0 lists pending tasks through TaskFilter(false) and any other tag
        // lists done ones. A click event carrying the version name is then logged.
        ScoreTabListener listener = new ScoreTabListener() {
            @Override
            public final void onTabSelected(Tab tab) {
                act.updateTab(tab, true);
                // Tags are always stored as autoboxed ints, so this Integer cast holds.
                if (((Integer) tab.tag).intValue() == 0) {
                    TaskAdapter adapter = act.taskAdapter;
                    adapter.items = CollectionUtils.filter(
                            act.tasks, new TaskFilter(
                                    false));
                    adapter.notifyDataSetChanged();
                    AnalyticsHub.tracker.track(true, "mypoint.todo.click", false,
                            new Object[]{"version.name", AppConfig.versionName()});
                } else {
                    TaskAdapter adapter = act.taskAdapter;
                    adapter.items = CollectionUtils.filter(
                            act.tasks, new TaskFilter(
                                    true));
                    adapter.notifyDataSetChanged();
                    AnalyticsHub.tracker.track(true, "mypoint.done.click", false,
                            new Object[]{"version.name", AppConfig.versionName()});
                }
            }

            @Override
            public final void onTabUnselected(Tab tab) {
                act.updateTab(tab, false);
            }
        };
        if (!layout.selectedListeners.contains(listener)) {
            layout.selectedListeners.add(listener);
        }
    }

    /**
     * Combines the current account's user updates, CreditScoreNewOneFrag.tasksSource and
     * CreditScoreBaseFrag.eventSubject through a TaskCombiner that holds this activity and the
     * initial data.
     */
    public static Observable buildLoader(final CreditScoreTasksAct act, final ScoreData scoreData) {
        return Observable.ˋ(PutongApp.core.userService.observeUser(
                AnalyticsHub.session.account.getId()),
                CreditScoreNewOneFrag.tasksSource,
                CreditScoreBaseFrag.eventSubject,
                new TaskCombiner(act, scoreData));
    }


    /**
     * pair.first is the task list and pair.second the latest ScoreData, which is the shape
     * fillTasks returns.
     */
    public static void onDataLoaded(CreditScoreTasksAct act, Pair pair) {
        act.tasks = (List) pair.first;
        act.countText.setText(
                String.format("共 %d 个任务", Integer.valueOf(act.tasks.size())));
        if (!AppConfig.isVerifyBannerDisabled()) {
            boolean isSolveTask = ((ScoreData) pair.second).verification.status.solved;
            act.bannerImage.setVisibility(isSolveTask
                    ? View.GONE
                    : View.VISIBLE);
        }
        // The branch depends on the done count. With 10 tasks, 10 done shows all tasks, reveals
        // the empty container and hides the tabs. 0 done removes the done tab and shows all tasks.
        // 4 done makes sure the done tab exists and lists the 6 pending ones. An empty list counts
        // as all done, since 0 equals 0.
        if (((List) pair.first).size()
                == CollectionUtils.filter(act.tasks,
                new TaskFilter(true)).size()) {
            TaskAdapter adapter = act.taskAdapter;
            adapter.items = (List) pair.first;
            adapter.notifyDataSetChanged();
            act.emptyContainer.setVisibility(View.VISIBLE);
            act.tabLayout.setVisibility(View.GONE);
        } else if (CollectionUtils.filter(act.tasks, new TaskFilter(true))
                .size()
                == 0) {
            // The guard keeps repeated loads with nothing done from removing a tab that is already
            // gone.
            if (act.tabLayout.getTabAt(1) != null) {
                act.tabLayout.removeTabAt(1);
            }
            TaskAdapter adapter = act.taskAdapter;
            adapter.items = (List) pair.first;
            adapter.notifyDataSetChanged();
            act.emptyContainer.setVisibility(View.GONE);
            act.tabLayout.setVisibility(View.VISIBLE);
        } else {
            Tab doneTab;
            // The done tab is re-created if an earlier load removed it, and it is appended
            // unselected.
            if (act.tabLayout.getTabAt(1) == null) {
                doneTab = act.tabLayout.newTab();
                doneTab.setCustomView(
                        AttrIds.layout.creditScoreTab
                );
                ((HeaderView) doneTab.customView.findViewById(
                        AttrIds.id.tabTitle))
                        .setText(
                                act.getTabTitle(1));
                doneTab.tag = 1;
                act.updateTab(doneTab, false);
                ScoreTabLayout layout = act.tabLayout;
                boolean empty = layout.tabs.isEmpty();
                layout.addTab(doneTab, layout.tabs.size(), empty);
            }
            TaskAdapter adapter = act.taskAdapter;
            // The adapter is reset to the pending tasks.
            adapter.items = CollectionUtils.filter(act.tasks, new TaskFilter(
                    false));
            adapter.notifyDataSetChanged();
            act.emptyContainer.setVisibility(View.GONE);
            act.tabLayout.setVisibility(View.VISIBLE);
        }
        // Refreshes every title and retags each tab by its current index, so tags stay in step
        // with positions after a tab is removed or added.
        for (int i = 0; i < act.tabLayout.tabs.size(); ++i) {
            Tab tab = act.tabLayout.getTabAt(i);
            TextView text = (TextView) tab.customView
                    .findViewById(
                            AttrIds.id.tabTitle);
            text.setText(
                    act.getTabTitle(i));
            tab.tag = i;
        }
    }

    /**
     * Returns true when the task's done flag equals the requested value.
     */
    public static Boolean matchesState(boolean done, TaskState state) {
        return done == state.done;
    }

    /**
     * Requires at least 10 tasks in a fixed order, because indexes 0..9 are assumed. Flags are set
     * in place on the given list. The pair carries latestScoreData, and onDataLoaded reads the
     * banner state from it.
     */
    public static Pair fillTasks(
            CreditScoreTasksAct act,
            final ScoreData scoreData,
            ScoreData latestScoreData,
            List tasks,
            NetworkState networkState) {
        // A single snapshot of the stats store supplies the counter flags below. Index 1 is done
        // at a count of 10 or more, index 2 at 6 or more photos and index 3 at 30 or more, so a
        // count of 9 leaves index 1 pending.
        ScoreInfo scoreInfo = ((ScoreInfo) PutongApp.core.userService.
                statsStore.get()).snapshot();
        // Marks each task done from the latest data; the task at index 8 is left as loaded
        ((TaskState) tasks.get(0)).done = scoreInfo.firstTaskDone;
        ((TaskState) tasks.get(1)).done = scoreInfo.secondTaskCount >= 10;
        ((TaskState) tasks.get(2)).done = latestScoreData.photos.size() >= 6;
        ((TaskState) tasks.get(3)).done = scoreInfo.fourthTaskCount >= 30;
        TaskState profileTask = (TaskState) tasks.get(4);
        PutongApp core = PutongApp.core;
        // Only a profile progress of exactly 100 counts as done. The later flags come from
        // latestScoreData, DeviceUtils and the snapshot.
        profileTask.done = AppInfo.getProfileProgress()
                == 100;
        ((TaskState) tasks.get(5)).done = latestScoreData.sixthTaskDone();
        ((TaskState) tasks.get(6)).done = !DeviceUtils.seventhTaskPending();
        ((TaskState) tasks.get(7)).done = scoreInfo.eighthTaskDone;
        ((TaskState) tasks.get(9)).done = scoreInfo.tenthTaskDone;
        return Pair.create(tasks, latestScoreData);
    }

    public static void onBannerClick(final CreditScoreTasksAct act, View view) {
        // Logs the click with the version name and through CreditTracker before opening the
        // verification centre.
        AnalyticsHub.tracker.track(true, "mypoint.banner.click", false,
                new Object[]{"version.name", AppConfig.versionName()});
        CreditTracker.trackBannerClick();
        act.startActivity(VerificationCenterAct.newIntent(act.getAct(), false));
    }

    public static void onError(Throwable err) {
    }
}
