/*
 * Shows the current user's credit-score tasks in one RecyclerView, split by a to-do tab and a done
 * tab, above an avatar, score and task count. loadData hands view setup to a bundle consumer and
 * binds a task producer whose results, a pair of task list and profile, go to a pair consumer. The
 * static helpers take the activity as an explicit argument. The tasks field is the shared state:
 * getPageTitle counts it, the tab listener filters it by done flag, and onTasksLoaded replaces it
 * and rebuilds the tab labels. Each tab's tag must equal its index, because the listener chooses
 * the list by tag.
 */
package com.p1.mobile.putong.ui.account;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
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

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.verification.VerificationCenterAct;

import java.util.ArrayList;
import java.util.List;

import app.model.Analytics;
import app.model.PutongApp;
import app.model.AvatarView;
import app.model.ButtonView;
import app.model.AbTestFlags;
import app.model.CollectionUtil;
import app.model.CreditScoreBundleConsumer;
import app.model.CreditScoreClickListener;
import app.model.CreditScoreErrorConsumer;
import app.model.CreditScoreMapper;
import app.model.CreditScorePairConsumer;
import app.model.CreditScoreProducer;
import app.model.CreditScoreTripleMapper;
import app.model.DisplayUtils;
import app.model.FaceVerifyHelper;
import app.model.FeedRepository;
import app.model.FontProvider;
import app.model.MomentSettings;
import app.model.TaskItem;
import app.model.TaskListAdapter;
import app.model.TrackingHook;
import app.model.Unit;
import app.model.UserProfile;
import app.model.ViewUtils;
import app.model.dWe;

public class CreditScoreTasksAct extends PutongAct implements TrackingHook {

    public LinearLayout doneLayout;
    public TabLayout tabLayout;
    public RelativeLayout rootLayout;

    public RecyclerView taskList;
    public ImageView helpIcon;
    public AvatarView scoreIcon;

    public TextView taskCountText;
    public ButtonView scoreText;

    /**
     * Each format holds one %d: index 0 takes the to-do count and index 1 the done count. The
     * array length also sets how many tabs setupPage creates.
     */
    private String[] pageTitles = {"待完成 %d", "已完成 %d"};
    /**
     * Starts empty, so both tab titles read 0 until onTasksLoaded replaces the list.
     */
    List<TaskItem> tasks = new ArrayList();
    TaskListAdapter taskAdapter;

    @Override
    public final void loadData() {
        super.loadData();
        final UserProfile currentUser = PutongApp.sessionHolder.sessionManager.loadCurrentUserData();
        subscribeBundleWithAction(new CreditScoreBundleConsumer(this, currentUser), Act.viewStage);

        // Loaded results go to the pair consumer; failures go to the error consumer instead.
        bindTask(new CreditScoreProducer(this, currentUser), true).ˊ(new CreditScorePairConsumer(this), CreditScoreErrorConsumer.INSTANCE);
    }

    /**
     * Tabs without a custom view are skipped. show true gives the selected look: indicator
     * visible, size 17, typeface 3, selected state; false gives size 14 and typeface 2. A null
     * show fails when unboxed.
     */
    void updateTabView(TabLayout.Tab tab, Boolean show) {
        if (tab.getCustomView() == null) {
            return;
        }
        ButtonView textView = (ButtonView) tab.getCustomView().findViewById(R.id.credit_score_task_tab_text);
        View indicator = tab.getCustomView().findViewById(R.id.credit_score_task_tab_indicator);
        ViewUtils.setViewVisible(indicator, show);

        textView.setTextColor(getResources().getColor(show ? R.color.activity_like_content_text_normal : R.color.activity_like_credit_score_tab_name_normal));
        textView.setTextSize(show ? 17 : 14);
        textView.setTypeface(FontProvider.getTypeface(show ? 3 : 2));
        textView.setSelected(show);
    }

    public final CharSequence getPageTitle(int i) {
        // The done count comes from filtering with CreditScoreMapper(true), and the to-do count is
        // the total minus that. For example, 10 tasks with 3 done give "待完成 7" for i 0 and "已完成 3"
        // for i 1. Any i other than 0 or 1 is out of the array's range.
        int doneSize = CollectionUtil.filterToList(tasks, new CreditScoreMapper(true)).size();
        return String.format(pageTitles[i], Integer.valueOf(i == 0 ? tasks.size() - doneSize : doneSize));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        ViewGroup container = (ViewGroup) inflater.inflate(R.layout.activity_like_credit_score_tasks, parent, false);
        // Views are found by child position, so reordering the layout's children breaks these
        // casts.
        rootLayout = (RelativeLayout) ((ViewGroup) container.getChildAt(0)).getChildAt(0);

        scoreIcon = (AvatarView) ((ViewGroup) ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        scoreText = (ButtonView) ((ViewGroup) ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        taskCountText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(2);
        helpIcon = (ImageView) ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(1)).getChildAt(0);

        doneLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(1)).getChildAt(1);
        tabLayout = (TabLayout) ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(1)).getChildAt(2);
        taskList = (RecyclerView) ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(1)).getChildAt(3);

        return container;
    }

    public static void ignoreError(Throwable t) {
    }

    public static void setupPage(CreditScoreTasksAct act, UserProfile currentUser, Bundle savedInstanceState) {
        // Uses the first photo, so the profile must have at least one; it is resized to 42dp.
        PutongApp.imageLoader.load(act.scoreIcon, currentUser.photos.get(0).getImage().resize(DisplayUtils.dpToPx(42.0F)), true);
        act.scoreText.setText(String.format("当前得分 %d", Integer.valueOf(currentUser.scoreInfo.score)));
        // The help icon is only managed while this flag is off. A hidden user gets it hidden (8)
        // and no click listener.
        if (!AbTestFlags.isTtPoint3B()) {
            boolean jailed1 = currentUser.privacy.visibility.hidden;
            act.helpIcon.setVisibility(jailed1 ? 8 : 0);
            if (!jailed1) {
                act.helpIcon.setOnClickListener(new CreditScoreClickListener(act));
            }
        }

        act.taskAdapter = new TaskListAdapter(act);
        LinearLayoutManager manager = new LinearLayoutManager(act);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        act.taskList.setLayoutManager(manager);
        act.taskList.setAdapter(act.taskAdapter);
        act.taskList.setNestedScrollingEnabled(false);
        act.taskList.setHasFixedSize(true);

        // The selection is shown by each tab's own indicator view, so the built-in one is
        // flattened to zero height.
        act.tabLayout.setSelectedTabIndicatorHeight(0);
        for (int indicator = 0; indicator < act.pageTitles.length; ++indicator) {
            TabLayout.Tab tab = act.tabLayout.newTab();
            tab.setCustomView(R.layout.activity_like_credit_score_tabs);
            ButtonView textView = (ButtonView) tab.getCustomView().findViewById(R.id.credit_score_task_tab_text);
            textView.setText(act.getPageTitle(indicator));
            tab.setTag(indicator);
            // The first tab starts with the selected styling and the others unselected, matching
            // the tab that addTab selects below.
            if (indicator == 0) {
                act.updateTabView(tab, true);
            } else {
                act.updateTabView(tab, false);
            }
            TabLayout tabLayout = act.tabLayout;
            // The setSelected argument is true only for the first tab added, so tab 0 becomes the
            // selected one.
            boolean empty = tabLayout.getTabCount() == 0;
            tabLayout.addTab(tab, tabLayout.getTabCount(), empty);
        }

        TabLayout tabLayout = act.tabLayout;
        CreditScoreTasksAct$2 listener = new CreditScoreTasksAct$2(act);
        // Registered after the tabs exist, so the initial selection of tab 0 does not run the
        // listener's filtering or tracking.
        tabLayout.addOnTabSelectedListener(listener);
    }

    public static void onBannerClick(CreditScoreTasksAct act, View view) {
        // The tracking event is sent first, then the token fetch starts, then the verification
        // center opens.
        PutongApp.eventTracker.track(true, "mypoint.banner.click", false, new Object[]{"version.name", AbTestFlags.getTtPoint3Tag()});
        FaceVerifyHelper.fetchToken();
        act.startActivity(VerificationCenterAct.createIntent(act, false));
    }

    public static dWe fetchTasks(CreditScoreTasksAct act, UserProfile currentUser) {
        // The current user's stored item and the two subjects are combined through the triple
        // mapper into the stream that loadData binds.
        return dWe.ˏ(PutongApp.sessionHolder.sessionManager.loadItem(PutongApp.authService.currentUserId()), CreditScoreNewOneFrag.itemsSubject, CreditScoreNewOneFrag.eventSubject, new CreditScoreTripleMapper(act, currentUser));
    }

    public static void onTasksLoaded(CreditScoreTasksAct act, Pair pair) {
        act.tasks = (List) pair.first;
        act.taskCountText.setText(String.format("共 %d 个任务", new Object[]{Integer.valueOf(act.tasks.size())}));

        if (!AbTestFlags.isTtPoint3B()) {
            boolean jailed1 = ((UserProfile) pair.second).privacy.visibility.hidden;
            act.helpIcon.setVisibility(jailed1 ? View.GONE : View.VISIBLE);
        }

        // There are three cases. If every task is done, the full list is shown under the done
        // layout and the tabs are hidden. An empty list also lands here, since 0 equals 0 done. If
        // none are done, the done tab is removed. Otherwise the done tab is ensured and the list
        // is filtered by the selected tab.
        if (((List) pair.first).size() == CollectionUtil.filterToList(act.tasks, new CreditScoreMapper(true)).size()) {
            act.taskAdapter.items = (List) pair.first;
            act.taskAdapter.notifyDataSetChanged();
            act.doneLayout.setVisibility(View.VISIBLE);
            act.tabLayout.setVisibility(View.GONE);
        } else if (CollectionUtil.filterToList(act.tasks, new CreditScoreMapper(true)).size() == 0) {
            // The check keeps a second load with no done tasks from removing a tab that is already
            // gone.
            if (act.tabLayout.getTabAt(1) != null) {
                // remove the "done" tab and select the first tab if it was the selected one
                TabLayout tabLayout = act.tabLayout;
                // Removal renumbers the tabs after index 1; if the done tab was selected, selection
                // moves to the first remaining tab.
                tabLayout.removeTabAt(1);
            }

            // With no done tasks, the full list equals the to-do list.
            act.taskAdapter.items = (List) pair.first;
            act.taskAdapter.notifyDataSetChanged();
            act.doneLayout.setVisibility(View.GONE);
            act.tabLayout.setVisibility(View.VISIBLE);

        } else {
            // Restores the done tab after an earlier load removed it. It is added unselected with
            // tag 1.
            if (act.tabLayout.getTabAt(1) == null) {
                TabLayout.Tab undoneItems = act.tabLayout.newTab();
                undoneItems.setCustomView(R.layout.activity_like_credit_score_tabs);
                ButtonView i = (ButtonView) undoneItems.getCustomView().findViewById(R.id.credit_score_task_tab_text);
                i.setText(act.getPageTitle(1));
                undoneItems.setTag(1);
                act.updateTabView(undoneItems, false);

                TabLayout tabLayout = act.tabLayout;
                boolean empty = tabLayout.getTabCount() == 0;
                tabLayout.addTab(undoneItems, tabLayout.getTabCount(), empty);
            }

            // The adapter shows the list that matches the selected tab.
            act.taskAdapter.items = CollectionUtil.filterToList(act.tasks, new CreditScoreMapper(act.tabLayout.getSelectedTabPosition() == 1));
            act.taskAdapter.notifyDataSetChanged();

            act.doneLayout.setVisibility(View.GONE);
            act.tabLayout.setVisibility(View.VISIBLE);

        }

        // Titles and tags are rewritten by position after any tab removal or addition, so tag 0
        // always means to-do for the listener.
        for (int i = 0; i < act.tabLayout.getTabCount(); ++i) {
            TabLayout.Tab tab = act.tabLayout.getTabAt(i);
            ((TextView) tab.getCustomView().findViewById(R.id.credit_score_task_tab_text)).setText(act.getPageTitle(i));
            tab.setTag(i);
        }

    }

    public static Pair combineTasks(CreditScoreTasksAct act, UserProfile currentUser, UserProfile myProfile, List taskItems, Unit unit) {
        // Reads a copy of the cached settings, so the flags below come from one snapshot.
        MomentSettings settings = PutongApp.sessionHolder.sessionManager.settingsCache.get().copy();

        ((TaskItem) taskItems.get(0)).done = settings.checkIn;
        ((TaskItem) taskItems.get(1)).done = settings.message >= 10;
        ((TaskItem) taskItems.get(2)).done = myProfile.photos.size() >= 6;
        ((TaskItem) taskItems.get(3)).done = settings.likes >= 30;
        ((TaskItem) taskItems.get(4)).done = FeedRepository.computeScore() == 100;
        ((TaskItem) taskItems.get(5)).done = myProfile.isCompleteProfile();
        ((TaskItem) taskItems.get(6)).done = !Analytics.hasNoLikers();
        ((TaskItem) taskItems.get(7)).done = settings.boost;
        ((TaskItem) taskItems.get(9)).done = settings.moment;

        // The list needs at least ten items, since indices 0 to 7 and 9 are set from settings,
        // profile and feed state. Index 8 keeps the done value it came with. For example, 10
        // messages marks item 1 done and 9 does not; 6 photos marks item 2 done.
        return Pair.create(taskItems, myProfile);
    }

    /**
     * True when the task's done flag equals the requested value. For example, done false matches
     * tasks still to do.
     */
    public static Boolean isTaskDone(boolean done, TaskItem task) {
        return Boolean.valueOf(done == task.done);
    }

    /**
     * Restyles tabs as they change and swaps the adapter's list to the to-do or done subset of
     * act.tasks.
     */
    static final class CreditScoreTasksAct$2 implements TabLayout.OnTabSelectedListener {
       final CreditScoreTasksAct act;

       CreditScoreTasksAct$2(CreditScoreTasksAct act) {
          this.act = act;
       }

       @Override
       public final void onTabSelected(TabLayout.Tab tab) {
          this.act.updateTabView(tab, Boolean.valueOf(true));
          // The tag must be an Integer. Tag 0 shows to-do tasks; any other tag shows done tasks.
          if(((Integer)tab.getTag()).intValue() == 0) {
             this.act.taskAdapter.items = CollectionUtil.filterToList(this.act.tasks, new CreditScoreMapper(false));
             this.act.taskAdapter.notifyDataSetChanged();
             PutongApp.eventTracker.track(true, "mypoint.todo.click", false, new Object[]{"version.name", AbTestFlags.getTtPoint3Tag()});
          } else {
             this.act.taskAdapter.items = CollectionUtil.filterToList(this.act.tasks, new CreditScoreMapper(true));
             this.act.taskAdapter.notifyDataSetChanged();
             PutongApp.eventTracker.track(true, "mypoint.done.click", false, new Object[]{"version.name", AbTestFlags.getTtPoint3Tag()});
          }

       }

       @Override
       public final void onTabUnselected(TabLayout.Tab tab) {
          // Only the styling changes here; the list is replaced by the newly selected tab's
          // callback.
          this.act.updateTabView(tab, Boolean.valueOf(false));
       }

       @Override
       public final void onTabReselected(TabLayout.Tab tab) {
          // Reselecting keeps the list that is already shown.
       }
    }
}
