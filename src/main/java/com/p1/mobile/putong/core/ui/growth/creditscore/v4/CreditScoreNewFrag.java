/*
 * Builds the credit score screen: a header with the score, a trend icon, the evaluation date, a
 * regional percentile and a chart, plus two featured task cards and a foldable list of the other
 * tasks. The constructor registers subscribeData as a create hook, and it starts two streams. The
 * first loads the task config once, sets local completion flags and fills only the two cards. The
 * second combines the profile, the task config, the score subject and the event subject, then
 * bindResult fills the whole screen. refreshTasks picks the two cards and hands the rest to
 * TaskAdapter, which toggleFold switches between four rows and all rows.
 */
package com.p1.mobile.putong.core.ui.growth.creditscore.v4;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.core.ui.growth.creditscore.CreditScoreBaseFrag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import l.AnalyticsHub;
import l.AnimTargetView;
import app.model.PutongApp;
import l.AttrIds;
import l.BindRequest;
import l.CampaignErrorHandler;
import l.CampaignItem;
import l.CampaignMapper;
import l.CampaignTaskBinder;
import app.model.CollectionUtils;
import l.CreditActionButton;
import l.CreditChartView;
import l.CreditScore;
import l.CreditTask;
import l.CreditTaskExperiment;
import l.CreditTaskStats;
import l.CreditTaskType;
import app.model.ViewUtils;
import app.model.Gender;
import l.HeaderTheme;
import app.model.HeaderView;
import l.LeadingTaskFilter;
import app.model.NetworkState;
import l.ProfileCompletion;
import app.model.RxTransformers;
import l.ScoreAnimator;
import l.SimpleRecyclerAdapter;
import l.TaskActionClickListener;
import l.TaskCardView;
import l.TaskConfigs;
import l.TaskGate;
import app.model.TaskItemView;
import l.TaskPanelLayout;
import app.model.TimeUtils;
import l.TrailingTaskFilter;
import app.model.Triple;
import app.model.UserProfile;
import l.ViewAlphaUtils;
import l.fsK;
import l.ftC;
import l.ftI;
import l.ftM;
import l.fun;
import l.fwd;
import l.fwm;

public class CreditScoreNewFrag extends CreditScoreBaseFrag {
    public LinearLayout topLayout;
    public LinearLayout scoreLayout;
    public HeaderView scoreText;
    public TextView levelLabel;
    public HeaderView scoreGauge;
    public AnimTargetView avatarView;
    public CreditChartView creditChart;
    public HeaderView dateText;
    public HeaderView percentText;
    public TaskPanelLayout headerBanner;
    public TaskCardView primaryTask;
    public TaskCardView secondaryTask;
    public RecyclerView taskList;
    public HeaderView foldButton;
    public CreditActionButton superlikeButton;
    public CreditActionButton boostButton;
    /**
     * Created in setupViews, so adapter calls made before that point would hit null. expanded
     * starts false, so the list opens collapsed. allTasks holds the tasks not shown on the two
     * cards. Only refreshTasks with _putData true replaces it, and toggleFold feeds it back into
     * the adapter.
     */
    private TaskAdapter taskAdapter;
    private boolean expanded = false;
    private List<CreditTask> allTasks = new ArrayList<>();

    public CreditScoreNewFrag() {
        // The hook receives the create bundle, so both data streams are subscribed each time the
        // fragment is created.
        addCreateHook(bundle -> subscribeData(this, (Bundle) bundle));
    }

    /**
     * Stores the caller's origin under the "credit_score_from" argument key. Nothing in this class
     * reads it back.
     */
    public static CreditScoreNewFrag newInstance(String _creditScoreFrom) {
        CreditScoreNewFrag ret = new CreditScoreNewFrag();
        Bundle args = new Bundle();
        args.putString("credit_score_from", _creditScoreFrom);
        ret.setArguments(args);
        return ret;
    }

    /**
     * Runs two independent pipelines on the same fragment. Their results go to different sinks:
     * refreshList binds the cards without score state, and bindResult binds the full screen.
     */
    public static void subscribeData(CreditScoreNewFrag f, Bundle b) {
        // task list with local flags, first value only
        fsK config = f.observeWhenReady(CreditScoreNewFrag::loadConfig);
        ftI flagged = new ftI<>(config, tasks -> applyTaskFlagsFromState(f, (List) tasks));
        fsK firstConfig = new fsK<>(fwd.ˎ(flagged)).ॱ(1);
        ftM scheduled = new ftM<>(firstConfig.ˎ, fun.ˊ());
        // Errors on this cards-only path go to ignoreError2, which has an empty body, so they
        // produce no log and no UI change.
        new fsK<>(fwd.ˎ(scheduled)).ˋ(tasks -> refreshList(f, (List) tasks), e -> ignoreError2((Throwable) e));

        // profile, task list, score and events combined
        fsK combined = f.observeWhenReady(() -> loadTasks(f));
        ftI mapped = new ftI<>(combined, result -> mapTaskState(f, (Triple) result));
        // On failure the loading indicator is still dismissed when an activity is attached, so the
        // screen is not left blocked, and the error is logged.
        new fsK<>(fwd.ˎ(mapped)).ˋ(result -> bindResult(f, (Triple) result), e -> {
            if (f.getAct() != null) f.getAct().dismissLoading();
            logError((Throwable) e);
        });
    }

    /**
     * Reads the raw credit_tasks resource with 0 as the second argument. loadTasks reads the same
     * resource with 250.
     */
    public static fsK loadConfig() {
        return TaskConfigs.load(AttrIds.raw.credit_tasks, 0);
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        topLayout.setBackgroundResource(HeaderTheme.useAlternate() ? AttrIds.drawable.credit_header_bg_alternate : AttrIds.drawable.credit_header_bg);
        // avatar
        UserProfile localMyInfo = PutongApp.core.users.me();
        // Expects the current profile to hold at least one picture, because get(0) on an empty
        // list throws. The size passed is 42dp converted to pixels.
        AnalyticsHub.images.load(avatarView, localMyInfo.pictures.get(0).image().url(ViewUtils.dpToPx(42.0F)), true, true, null, null);
        // task list
        taskAdapter = new TaskAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.ˋ(1);
        layoutManager.ˏॱ = true;
        layoutManager.ʾ = true;
        taskList.setLayoutManager(layoutManager);
        // The list opts out of nested scrolling and declares a fixed size, so scrolling is left to
        // the enclosing container and adapter updates do not resize the view itself.
        taskList.setNestedScrollingEnabled(false);
        taskList.setHasFixedSize(true);
        taskList.setFocusableInTouchMode(false);
        taskList.setAdapter(taskAdapter);
        // action button
        CreditScore state = CreditScore.empty();
        superlikeButton.bind(this, CreditActionButton.Type.superlike, state);
        boostButton.bind(this, CreditActionButton.Type.boost, state);
        ViewAlphaUtils.setOnClick(foldButton, v -> toggleFold(this, (View) v));
    }

    /**
     * Sets done flags by fixed position, so the config list must keep its order and hold at least
     * 11 tasks. Indexes 2, 3 and 8 are untouched here, and index 7 is set in mapTaskState. The
     * thresholds of 10 messages and 3 pictures match the remaining-count texts in
     * TaskAdapter.bindItem. The list is changed in place and the same instance is returned.
     */
    protected static List<CreditTask> applyTaskFlags(UserProfile meState, List<CreditTask> tasks) {
        CreditTaskStats stats = ((CreditTaskStats) PutongApp.core.users.taskStats.ʽ()).snapshot();
        tasks.get(0).done = stats.firstTaskDone;
        tasks.get(1).done = stats.messageCount >= 10;
        tasks.get(4).done = stats.fifthTaskDone;
        tasks.get(5).done = meState.pictures.size() >= 3;
        tasks.get(6).done = ProfileCompletion.percent() == 100;
        tasks.get(9).done = meState.status.verification.passed;
        tasks.get(10).done = meState.isEligible() && stats.eleventhTaskEligible && !TaskGate.isBlocked();
        return tasks;
    }

    private void refreshTasks(List<CreditTask> _tasks, boolean _putData, CreditScore state) {
        // Tasks with a score of 0 or less never become cards. If none remain, neither the cards
        // nor the list are updated.
        List<CreditTask> others = CollectionUtils.filter((Collection) _tasks, task -> hasScore((CreditTask) task));
        if (others.size() == 0) return;
        // compareScore subtracts item2's score from item1's, which sorts ascending. For example,
        // scores 20, 5 and 10 become 5, 10, 20.
        CollectionUtils.sort(others, (item1, item2) -> compareScore((CreditTask) item1, (CreditTask) item2));
        // reordered copy, so the sorted list can be iterated safely
        List<CreditTask> ordered = new ArrayList<>(others);
        // In each experiment group only the matching task key is moved, to the front or, for the
        // second moment group, to index 1. For example, in the behavior group [a(5), behavior(10),
        // c(20)] becomes [behavior, a, c].
        for (CreditTask task : others) {
            if (CreditTaskExperiment.isBehaviorGroup() || CreditTaskExperiment.isBehaviorAltGroup()) {
                if (CreditTaskType.behavior.name().equals(task.key)) {
                    ordered.remove(task);
                    ordered.add(0, task);
                }
            } else if (CreditTaskExperiment.isMessageGroup()) {
                if (CreditTaskType.message.name().equals(task.key)) {
                    ordered.remove(task);
                    ordered.add(0, task);
                }
            } else if (CreditTaskExperiment.isMomentGroup()) {
                if (CreditTaskType.moment.name().equals(task.key)) {
                    ordered.remove(task);
                    ordered.add(0, task);
                }
            } else if (CreditTaskExperiment.isMomentSecondGroup()) {
                if (CreditTaskType.moment.name().equals(task.key)) {
                    ordered.remove(task);
                    ordered.add(1, task);
                }
            }

        }
        CreditTask primary;
        CreditTask secondary;
        // Unfinished tasks are preferred for the cards, and ordered supplies the fallback. At
        // least two scored tasks are needed whenever fewer than two are unfinished.
        List<CreditTask> tasted = CollectionUtils.filter((Collection) ordered, task -> isNotDone((CreditTask) task));
        if (tasted.size() == 0) {
            primary = ordered.get(0);
            secondary = ordered.get(1);
        } else if (tasted.size() == 1) {
            primary = tasted.get(0);
            primaryTask.bind(tasted.get(0), state);
            if (tasted.get(0).key.equals(ordered.get(0).key)) {
                secondary = ordered.get(1);
            } else {
                secondary = ordered.get(0);
            }
        } else {
            primary = tasted.get(0);
            secondary = tasted.get(1);
        }
        // state is null when called through refreshList, so the cards are bound before any score
        // is known.
        primaryTask.bind(primary, state);
        secondaryTask.bind(secondary, state);
        // The list is filtered from the full _tasks, not from the scored subset, so zero-score
        // tasks still appear in it. Only the two card keys are excluded.
        if (_putData) {
            allTasks = CollectionUtils.filter((Collection) _tasks, task -> isDistinctFrom(primary, secondary, (CreditTask) task));
            taskAdapter.setTasks(allTasks);
        }
    }

    public static void toggleFold(CreditScoreNewFrag f, View v) {
        // Flips the fold state, logs the click with the experiment group name, and updates the
        // button label and color to match the new state.
        f.expanded ^= true;
        if (f.expanded) {
            AnalyticsHub.tracker.track(true, "mypoint.moretask.click", false, new Object[]{"groupname", CreditTaskExperiment.groupName()});
            f.foldButton.setText("收起");
            f.foldButton.setTextColor(Color.parseColor("#c7c7cc"));
        } else {
            AnalyticsHub.tracker.track(true, "mypoint.foldtask.click", false, new Object[]{"groupname", CreditTaskExperiment.groupName()});
            f.foldButton.setText("查看全部");
            f.foldButton.setTextColor(Color.parseColor("#d34530"));
        }
        // Re-sending the same allTasks lets setTasks apply or drop the four-row limit for the new
        // state.
        f.taskAdapter.setTasks(f.allTasks);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Every field below is found by child position rather than by id. Reordering or wrapping
        // views in this layout changes which view each cast receives and can throw
        // ClassCastException.
        View rootView = inflater.inflate(AttrIds.layout.credit_score_new_frag, container, false);
        // top part
        topLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(0);
        scoreLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        scoreText = (HeaderView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        levelLabel = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        scoreGauge = (HeaderView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        avatarView = (AnimTargetView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        creditChart = (CreditChartView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(0)).getChildAt(1);
        dateText = (HeaderView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0);
        percentText = (HeaderView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1);
        // task part
        headerBanner = (TaskPanelLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(1)).getChildAt(0);
        primaryTask = (TaskCardView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0);
        secondaryTask = (TaskCardView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(1);
        taskList = (RecyclerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(3);
        foldButton = (HeaderView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(4);
        superlikeButton = (CreditActionButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(1)).getChildAt(3)).getChildAt(0);
        boostButton = (CreditActionButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(1)).getChildAt(3)).getChildAt(1);
        return rootView;
    }

    /**
     * networkState is dropped, so the event source only triggers a recompute. The triple order is
     * profile, tasks, score, which mapTaskState expects.
     */
    public static Triple combineResult(UserProfile state, List tasks,
                                       CreditScore score, NetworkState networkState) {
        return new Triple<>(state, tasks, score);
    }

    public static void ignoreError2(Throwable t) {
    }

    public static void logError(Throwable t) {
        Log.e("CreditScoreNewFrag", "credit score load failed", t);
    }

    /**
     * Rearranges the triple to tasks, score, profile, and bindResult reads it in that order. Task
     * 7 counts as done only when the penalty record count is exactly 0.
     */
    public static Triple mapTaskState(CreditScoreNewFrag f, Triple result) {
        UserProfile me = (UserProfile) result.first;
        List<CreditTask> tasks = (List<CreditTask>) result.second;
        CreditScore state = (CreditScore) result.third;
        applyTaskFlags(me, tasks);
        tasks.get(7).done = state.details.penalty.record.count == 0;
        return new Triple<>(tasks, result.third, result.first);
    }

    /**
     * Uses the cached current user rather than a streamed profile, because the config-only path
     * has no profile source.
     */
    public static List applyTaskFlagsFromState(CreditScoreNewFrag f, List x) {
        UserProfile state = PutongApp.core.users.me();
        return applyTaskFlags(state, x);
    }

    /**
     * Passes null state and false, so only the two cards change and allTasks and the adapter are
     * left as they were.
     */
    public static void refreshList(CreditScoreNewFrag f, List x) {
        f.refreshTasks(x, false, null);
    }

    /**
     * Feeds the current account's profile, the task config, the fragment's score subject and the
     * shared event subject into combineResult.
     */
    public static fsK loadTasks(CreditScoreNewFrag f) {
        fsK me = PutongApp.core.users.observeUser(AnalyticsHub.session.account.id());
        return fsK.ˊ(me,
                TaskConfigs.load(AttrIds.raw.credit_tasks, 250),
                f.scoreSubject,
                eventSubject,
                (profile, tasks, score, state) -> combineResult((UserProfile) profile, (List) tasks, (CreditScore) score, (NetworkState) state)
        );
    }

    /**
     * The task list in first position is published to rewardListSubject before any view is
     * touched.
     */
    public static void bindResult(CreditScoreNewFrag f, Triple result) {
        if (f.getAct() != null) f.getAct().dismissLoading();
        ((fwm) rewardListSubject).a_(result.first);
        UserProfile local = (UserProfile) result.third;
        CreditScore state = (CreditScore) result.second;
        AnalyticsHub.images.load(f.avatarView, local.pictures.get(0).image().url(ViewUtils.dpToPx(42.0F)),
                true, true, null, null);

        ScoreAnimator.animate(f.scoreGauge, state.summary.score);
        f.scoreText.setText(String.valueOf(state.summary.score));
        // When the score carries no evaluation time, the current time formatted with
        // TimeUtils.DATE_FORMAT is shown instead.
        if (TextUtils.isEmpty(state.evaluatedAt)) {
            f.dateText.setText("评估于 " + TimeUtils.DATE_FORMAT.format(new Date(TimeUtils.now())));
        } else {
            f.dateText.setText("评估于 " + state.evaluatedAt);
        }
        // The trend sign picks the icon: 0 gives flat, a positive value gives up and a negative
        // value gives down.
        f.levelLabel.setCompoundDrawablesWithIntrinsicBounds(null, f.getResources().getDrawable(
                state.summary.trend == 0 ? AttrIds.drawable.credit_trend_flat : state.summary.trend > 0 ? AttrIds.drawable.credit_trend_up : AttrIds.drawable.credit_trend_down)
                , null, null);
        f.refreshScoreText(state.summary, f.creditChart, f.scoreText);
        // Joins the region name, the percent and a gender word. For example, region R with percent
        // 85 gives "超过了R 85% 的" followed by the male or female word. Any gender other than male
        // gets the female word.
        f.percentText.setText(String.format(Locale.getDefault(), "超过了%s %d", local.location.region.name, state.summary.percent) + "% 的"  +
                (local.gender.equals(Gender.male) ? "男性" : "女性"));

        // Runs with _putData true, so this is the path that fills the list.
        f.refreshTasks((List<CreditTask>) result.first, true, (CreditScore) result.second);
        CreditScore state1 = (CreditScore) result.second;
        f.superlikeButton.bind(f, CreditActionButton.Type.superlike, state1);
        f.boostButton.bind(f, CreditActionButton.Type.boost, state1);
    }

    public static Boolean hasScore(CreditTask task) {
        return task.score > 0;
    }

    /**
     * Subtraction keeps the order ascending and assumes the scores are small enough not to
     * overflow an int.
     */
    public static int compareScore(CreditTask item1, CreditTask item2) {
        return item1.score - item2.score;
    }

    public static Boolean isNotDone(CreditTask target) {
        return !target.done;
    }

    /**
     * Compares by key rather than by identity, so a different instance with the same key is still
     * excluded.
     */
    public static Boolean isDistinctFrom(CreditTask task1, CreditTask task2, CreditTask task) {
        return !task.key.equals(task1.key) && !task.key.equals(task2.key);
    }

    /**
     * Keeps its own items list, separate from the list passed in, so clearing it leaves allTasks
     * untouched.
     */
    public final class TaskAdapter extends SimpleRecyclerAdapter {
        private List<CreditTask> items = new ArrayList<>();

        public final void setTasks(List<CreditTask> _items) {
            items.clear();
            // Tasks matching the leading filter come first, then those matching the trailing
            // filter, each group keeping its input order.
            items.addAll(CollectionUtils.filter((Collection) _items, LeadingTaskFilter.INSTANCE));
            items.addAll(CollectionUtils.filter((Collection) _items, TrailingTaskFilter.INSTANCE));
            // collapsed list shows the first four tasks only
            items = expanded ? items : new ArrayList<>(items.subList(0, Math.min(4, items.size())));
            notifyDataSetChanged();
        }

        @Override
        public final View createView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(CreditScoreNewFrag.this.getAct()).inflate(AttrIds.layout.credit_task_item, parent, false);
        }

        @Override
        public final void bindItem(View view, Object model, int position, int viewType) {
            TaskItemView holder = (TaskItemView) view;
            Act act = CreditScoreNewFrag.this.getAct();
            // Reads the latest value held by the score subject. When no score is present yet, an
            // empty score is used so the metric lookups below still have data.
            Object latest = CreditScoreNewFrag.this.scoreSubject.ॱ.ˊ;
            CreditScore state = (CreditScore) (ftC.ˋ(latest) ? ftC.ˏ(latest) : null);
            if (state == null) {
                state = CreditScore.empty();
            }
            CreditTask task = (CreditTask) model;
            // Finished tasks show only the done mark. Unfinished tasks show the action button,
            // whose click is handled by a listener built from the holder, the activity and the
            // task.
            if (task.done) {
                holder.actionButton.setVisibility(View.GONE);
                holder.doneMark.setVisibility(View.VISIBLE);
            } else {
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.doneMark.setVisibility(View.GONE);
                holder.actionButton.setText(task.actionText);
                holder.actionButton.setOnClickListener(new TaskActionClickListener(holder, act, task));
            }

            CreditTaskStats stats = ((CreditTaskStats) PutongApp.core.users.taskStats.ʽ()).snapshot();
            String title = "";
            String highlight = "";
            // The remaining message count is 10 minus the sent count. For example, 7 sent gives 3,
            // and that number is highlighted.
            if (CreditTaskType.message.name().equals(task.key)) {
                title = task.done ? task.doneText : String.format(task.description, 10 - stats.messageCount);
                highlight = String.valueOf(10 - stats.messageCount);
            } else if (CreditTaskType.newMessage.name().equals(task.key)) {
                Gender gender = PutongApp.core.users.me().gender;
                if (gender == Gender.female) {
                    title = String.format(task.femaleDescription, state.details.metrics.replyRate.value) + "%";
                    highlight = state.details.metrics.replyRate.value + "%";
                } else {
                    Act holderAct = (Act) holder.getContext();
                    fsK<List<CampaignItem>> campaigns = PutongApp.core.activities.campaigns();
                    fsK bound = holderAct.bindToLifecycle(new BindRequest(campaigns), true);
                    ftI mapped = new ftI<>(bound, CampaignMapper.INSTANCE);
                    fsK mappedObs = new fsK<>(fwd.ˎ(mapped));
                    ((fsK) RxTransformers.DEFAULT.ˊ(mappedObs)).ˋ(new CampaignTaskBinder(holder, task), CampaignErrorHandler.INSTANCE);
                }
            }
            else if (CreditTaskType.charisma.name().equals(task.key)) {
                Gender gender = PutongApp.core.users.me().gender;
                if (gender == Gender.female) {
                    title = String.format(task.femaleDescription, state.details.metrics.charisma.value);
                } else {
                    title = String.format(task.description, stats.charismaScore);
                }
            }
            else if (CreditTaskType.pic.name().equals(task.key)) {
                // The remaining picture count is 3 minus the current count. For example, 1 picture
                // gives 2. Nothing is highlighted once the task is done.
                title = task.done ? task.doneText : String.format(task.description, 3 - PutongApp.core.users.me().pictures.size());
                highlight = task.done ? "" : String.valueOf(3 - PutongApp.core.users.me().pictures.size());
            } else if (CreditTaskType.profile.name().equals(task.key)) {
                int percent = ProfileCompletion.percent();
                title = String.format(task.description, percent) + "% ";
                highlight = percent + "% ";
            } else if (CreditTaskType.report.name().equals(task.key)) {
                // A report count of 0 shows doneText, but the highlight is still set to "0".
                title = state.details.metrics.reports.value == 0 ? task.doneText : String.format(task.description, state.details.metrics.reports.value);
                highlight = String.valueOf(state.details.metrics.reports.value);
            } else if (CreditTaskType.behavior.name().equals(task.key) || CreditTaskType.realPerson.name().equals(task.key)) {
                title = task.done ? task.doneText : task.description;
            } else {
                title = task.description;
            }

            // Only female users on the newMessage task get the female subtitle. Every other case
            // uses the regular subtitle.
            String Fem_title = PutongApp.core.users.me().gender == Gender.female && CreditTaskType.newMessage.name().equals(task.key) ? task.femaleSubtitle : task.subtitle;

            SpannableString ss = new SpannableString(title);

            // Only the first match is colored. For an empty highlight indexOf returns 0 and the
            // span covers no characters. For example, title "Send 3 more" with highlight "3"
            // colors position 5.
            int index =  ss.toString().indexOf(highlight);


            if (index > -1) {
                ss.setSpan(new ForegroundColorSpan(holder.getResources().getColor(AttrIds.color.credit_task_highlight)), index, index + highlight.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            holder.title.setText(ss);
            holder.subtitle.setText(Fem_title);
        }

        @Override
        public final int itemCount() {
            return items.size();
        }

        @Override
        public final Object getItem(int position) {
            return items.get(position);
        }
    }

}
