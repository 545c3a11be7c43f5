/*
 * Builds the credit-score page: it shows the user's score, its trend and percentile, two
 * highlighted task cards, a foldable task list and two like-card buttons. loadData starts two Rx
 * pipelines. One maps the task source and hands the list to a callback. The other combines the
 * user, the score resource, infoSubject and refreshSignals, then maps the result and binds it.
 * mapScoreResponse reorders the Triple so that bindScore reads tasks, score profile and user in
 * that order. Task completion flags are set by fixed list position in applyTaskStates. The fold
 * state in expanded decides how many rows the adapter keeps.
 */
package com.p1.mobile.putong.ui.growth.creditscore.v4;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.model.AbTestFlags;
import app.model.CardClickListener2;
import app.model.CircleProgressView;
import app.model.CollectionUtils;
import app.model.Conversation;
import app.model.CreditScoreApi;
import app.model.CreditScoreBundleCallback2;
import app.model.CreditScoreCard;
import app.model.CreditScoreClickListener3;
import app.model.CreditScoreCombiner;
import app.model.CreditScoreDataCallback;
import app.model.CreditScoreErrorCall;
import app.model.CreditScoreErrorCallback3;
import app.model.CreditScoreListCall;
import app.model.CreditScoreListMapper;
import app.model.CreditScoreMapper3;
import app.model.CreditScoreMapper5;
import app.model.CreditScoreSupplier;
import app.model.CreditScoreSupplier2;
import app.model.CreditScoreZipMapper;
import app.model.DateUtils2;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.EndedFilter;
import app.model.ErrorIgnorer;
import app.model.FeatureType;
import app.model.FeedRepository;
import app.model.Gender;
import app.model.GestureTracker;
import app.model.MessageCardView;
import app.model.MomentSettings;
import app.model.NotEndedFilter;
import app.model.ObserveOnIoMapper;
import app.model.PairConsumer2;
import app.model.PairCountMapper;
import app.model.PickCardFactory;
import app.model.ProgressCardView;
import app.model.PutongApp;
import app.model.TaskComparator;
import app.model.TaskIdExtractor;
import app.model.TaskItem;
import app.model.TaskRowView;
import app.model.UiExperiment;
import app.model.UserProfile;
import app.model.UserProfile2;
import app.model.Triple;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import app.model.ZoomLayout;
import app.model.DefaultHolder;
import app.model.UserProfile7;
import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;

/**
 * The public view fields are filled by populate from fixed child positions, so they are null until
 * createView has run.
 */
public class CreditScoreNewFrag extends CreditScoreBaseFrag {
    public LinearLayout rootLayout;
    public LinearLayout scoreContainer;
    public EmoticonTextView dateText;
    public EmoticonTextView scoreText;
    public EmoticonTextView scoreLevelView;
    public ZoomLayout avatarView;
    public CircleProgressView scoreRing;
    public EmoticonTextView percentileText;
    public TextView scoreTrendView;
    public GestureTracker bannerView;
    public MessageCardView topTaskSlot;
    public MessageCardView secondTaskSlot;
    public RecyclerView taskList;
    public EmoticonTextView foldButton;
    public CreditScoreCard superlikeButton;
    public CreditScoreCard boostButton;

    /**
     * Created in onViewReady; toggleFold and refreshTasks assume it already exists.
     */
    private CreditScoreTaskAdapter taskAdapter;
    /**
     * Starts folded, so updateTasks trims the list to its first four rows until toggleFold flips
     * this.
     */
    private boolean expanded = false;
    /**
     * Holds the last list refreshTasks built with defaults applied; toggleFold rebuilds the
     * adapter from it without recomputing.
     */
    private List<TaskItem> allTasks = new ArrayList<>();

    /**
     * The bundle callback is registered at construction, before any view exists.
     */
    public CreditScoreNewFrag() {
        subscribeBundle(new CreditScoreBundleCallback2(this));
    }

    /** Each new value makes the score page combine its sources again. */
    static final Observable<DefaultHolder> refreshSignals = eventSubject;

    /**
     * The source tag goes into the arguments Bundle under "credit_score_from", which Android keeps
     * when it re-creates the fragment.
     */
    public static CreditScoreNewFrag newInstance(String sourceTag) {
        CreditScoreNewFrag fragment = new CreditScoreNewFrag();
        Bundle arguments = new Bundle();
        arguments.putString("credit_score_from", sourceTag);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427460, container, false);
        // The fields must be looked up before onViewReady runs, because that method uses them at
        // once.
        populate((ViewGroup) view);
        return view;
    }

    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // The background resource depends on whether any new-UI experiment is active.
        rootLayout.setBackgroundResource(UiExperiment.isAnyNewUi() ? 2131231261 : 2131231260);

        // The first photo's avatar is loaded at 42 dp, so the current user needs at least one
        // photo here; bindScore loads it again once the score arrives.
        UserProfile currentUser = PutongApp.userSession.eventBus.loadCurrentUserData();
        PutongApp.imageLoader.load(
            avatarView, currentUser.photos.get(0).getAvatarUrl().withSize(DisplayUtils.dpToPx(42.0F)), true
        );

        taskAdapter = new CreditScoreTaskAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        taskList.setLayoutManager(layoutManager);
        // Nested scrolling is off so the list moves with the outer scrolling content instead of
        // scrolling on its own.
        taskList.setNestedScrollingEnabled(false);
        taskList.setHasFixedSize(true);
        taskList.setFocusableInTouchMode(false);
        taskList.setAdapter(taskAdapter);

        // Both like buttons are bound to a default profile first; bindScore binds them again with
        // the real score profile.
        UserProfile2 placeholderProfile = UserProfile2.createDefault();
        superlikeButton.bindCard(this, CreditScoreCard.LikeCardType.superlike, placeholderProfile);
        boostButton.bindCard(this, CreditScoreCard.LikeCardType.boost, placeholderProfile);
        // The click listener is built with this fragment; toggleFold flips the folded state.
        ViewUtils.bindClick(foldButton, new CreditScoreClickListener3(this));
    }

    /**
     * Chooses the two tasks for the top slots and, when applyDefaults is set, rebuilds the adapter
     * list from the tasks not shown in them.
     */
    private void refreshTasks(List<TaskItem> tasks, boolean applyDefaults, UserProfile2 profile) {
        // Only tasks kept by the TaskIdExtractor filter take part; if none remain, both slots keep
        // their old content.
        List<TaskItem> sortedTasks = CollectionUtils.filterToList(tasks, TaskIdExtractor.INSTANCE);
        if (sortedTasks.size() == 0) {
            return;
        }
        // TaskComparator orders the kept tasks before any experiment reordering is applied.
        CollectionUtils.insertionSort(sortedTasks, TaskComparator.INSTANCE);

        // Each experiment group moves its highlighted task type forward.
        List<TaskItem> reordered = new ArrayList<>(sortedTasks);
        // Iterating the sorted copy while editing reordered keeps the loop safe. If several tasks
        // match, each one is moved in turn, so the last match leads. Under group 4A, sorted
        // [message, behavior, moment] becomes [behavior, message, moment]. Under group NewB,
        // moment goes to index 1 and gives [message, moment, behavior].
        for (TaskItem task : sortedTasks) {
            if (AbTestFlags.isTtPoint4A() || AbTestFlags.isTtPoint4C()) {
                if (FeatureType.behavior.name().equals(task.type)) {
                    reordered.remove(task);
                    reordered.add(0, task);
                }
            } else if (AbTestFlags.isTtPoint4B()) {
                if (FeatureType.message.name().equals(task.type)) {
                    reordered.remove(task);
                    reordered.add(0, task);
                }
            } else if (AbTestFlags.isTtPoint4D()) {
                if (FeatureType.moment.name().equals(task.type)) {
                    reordered.remove(task);
                    reordered.add(0, task);
                }
            } else if (AbTestFlags.isTtPoint4NewB()) {
                if (FeatureType.moment.name().equals(task.type)) {
                    reordered.remove(task);
                    reordered.add(1, task);
                }
            }
        }

        // The tasks kept by the CreditScoreMapper3 filter are preferred for the two top slots.
        List<TaskItem> priorityTasks = CollectionUtils.filterToList(reordered, CreditScoreMapper3.INSTANCE);
        TaskItem primaryTask;
        TaskItem secondaryTask;
        // With no preferred task, the first two reordered tasks fill the slots, so at least two
        // must remain.
        if (priorityTasks.size() == 0) {
            primaryTask = reordered.get(0);
            secondaryTask = reordered.get(1);
        } else if (priorityTasks.size() == 1) {
            primaryTask = priorityTasks.get(0);
            topTaskSlot.bind(priorityTasks.get(0), profile);
            if (priorityTasks.get(0).type.equals(reordered.get(0).type)) {
                secondaryTask = reordered.get(1);
            } else {
                secondaryTask = reordered.get(0);
            }
        } else {
            // With two or more preferred tasks, the first two of them fill the slots and the rest
            // are ignored here.
            primaryTask = priorityTasks.get(0);
            secondaryTask = priorityTasks.get(1);
        }

        // Both slots are bound with the given profile; showTasks passes null for it.
        topTaskSlot.bind(primaryTask, profile);
        secondTaskSlot.bind(secondaryTask, profile);

        if (applyDefaults) {
            // The list filter is built from the two slotted tasks, then updateTasks sorts and
            // trims the result.
            allTasks = CollectionUtils.filterToList(tasks, new CreditScoreZipMapper(primaryTask, secondaryTask));
            taskAdapter.updateTasks(allTasks);
        }
    }

    /**
     * Sets done flags by fixed position, so tasks must arrive in the server's order with at least
     * eleven entries. Positions 2, 3, 7 and 8 are left alone here, and mapScoreResponse sets 7
     * afterwards.
     */
    protected static List<TaskItem> applyTaskStates(UserProfile profile, List<TaskItem> tasks) {
        // The cached settings are copied once, so every flag below reads the same snapshot.
        MomentSettings settings = PutongApp.userSession.eventBus.settingsCache.get().copy();
        tasks.get(0).done = settings.checkIn;
        // The message task counts as done at ten or more messages; bindItemView shows the
        // remaining count as 10 minus the same field.
        tasks.get(1).done = settings.message >= 10;
        tasks.get(4).done = settings.moment;
        // Three photos is the threshold, matching the "3 minus photo count" text in bindItemView.
        tasks.get(5).done = profile.photos.size() >= 3;
        tasks.get(6).done = FeedRepository.computeScore() == 100;
        tasks.get(9).done = profile.privacy.visibility.enabled;
        // All three conditions must hold: an active subscription, the boost setting on, and
        // PickCardFactory reporting likers.
        tasks.get(10).done = profile.hasSubscription() && settings.boost && !PickCardFactory.hasNoLikers();
        return tasks;
    }

    /**
     * Fields are found by walking child indices from the inflated root, so any change to the
     * layout's nesting order breaks these casts.
     */
    private void populate(ViewGroup container) {
        ViewGroup contentRoot = (ViewGroup) container.getChildAt(0);
        rootLayout = (LinearLayout) contentRoot.getChildAt(0);

        // The score block sits inside rootLayout, which is child 0 of contentRoot. Its first group
        // holds the score and trend, and its second holds the level and avatar.
        scoreContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) contentRoot.getChildAt(0)).getChildAt(0)).getChildAt(0);
        scoreText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) contentRoot.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        scoreTrendView = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) contentRoot.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        scoreLevelView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) contentRoot.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        avatarView = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) contentRoot.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);

        scoreRing = (CircleProgressView) ((ViewGroup) contentRoot.getChildAt(0)).getChildAt(1);

        dateText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) contentRoot.getChildAt(0)).getChildAt(2)).getChildAt(0);
        percentileText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) contentRoot.getChildAt(0)).getChildAt(2)).getChildAt(1);

        // bannerView is the same group that holds the two task slots, the task list at index 3 and
        // the fold button at index 4.
        bannerView = (GestureTracker) ((ViewGroup) contentRoot.getChildAt(1)).getChildAt(0);
        topTaskSlot = (MessageCardView) ((ViewGroup) ((ViewGroup) contentRoot.getChildAt(1)).getChildAt(0)).getChildAt(0);
        secondTaskSlot = (MessageCardView) ((ViewGroup) ((ViewGroup) contentRoot.getChildAt(1)).getChildAt(0)).getChildAt(1);

        taskList = (RecyclerView) ((ViewGroup) ((ViewGroup) contentRoot.getChildAt(1)).getChildAt(0)).getChildAt(3);

        foldButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) contentRoot.getChildAt(1)).getChildAt(0)).getChildAt(4);

        // The like buttons sit in the fourth child of the lower section, not inside bannerView.
        superlikeButton = (CreditScoreCard) ((ViewGroup) ((ViewGroup) contentRoot.getChildAt(1)).getChildAt(3)).getChildAt(0);
        boostButton = (CreditScoreCard) ((ViewGroup) ((ViewGroup) contentRoot.getChildAt(1)).getChildAt(3)).getChildAt(1);
    }

    /**
     * Shows one ProgressCardView per task, with its visible rows decided by updateTasks.
     */
    public final class CreditScoreTaskAdapter extends ViewRecycleAdapter {
        /**
         * Reassigned in updateTasks, so it may end up as a four-item subList view.
         */
        private List<TaskItem> taskItems = new ArrayList<>();

        @Override
        public final void bindItemView(View view, Object item, int position, int viewType) {
            // A done task hides its action button and shows the overlay; an open task gets the
            // action text and a click listener instead.
            TaskItem task = (TaskItem) item;
            ProgressCardView itemView = (ProgressCardView) view;
            Act activity = CreditScoreNewFrag.this.getHostActivity();

            // The latest value of infoSubject gives the profile numbers; a default profile stands
            // in before any value arrives.
            Object profileState = CreditScoreNewFrag.this.infoSubject.getValue();
            UserProfile2 profile = (UserProfile2) profileState;
            if (profile == null) {
                profile = UserProfile2.createDefault();
            }

            if (task.done) {
                itemView.progressBar.setVisibility(View.GONE);
                itemView.overlayView.setVisibility(View.VISIBLE);
            } else {
                itemView.progressBar.setVisibility(View.VISIBLE);
                itemView.overlayView.setVisibility(View.GONE);
                itemView.progressBar.setText(task.actionText);
                itemView.progressBar.setOnClickListener(new CardClickListener2(itemView, activity, task));
            }

            // Picks the description and the part to color by task type; each format fills the
            // task's content template with one live number.
            MomentSettings settings = PutongApp.userSession.eventBus.settingsCache.get().copy();
            String descriptionText = "";
            String highlightText = "";
            if (FeatureType.message.name().equals(task.type)) {
                // With settings.message at 7, both the template argument and the highlight are
                // "3", so the first "3" in the text gets colored.
                descriptionText = task.done ? task.doneText : String.format(task.content, 10 - settings.message);
                highlightText = String.valueOf(10 - settings.message);
            } else if (FeatureType.newMessage.name().equals(task.type)) {
                if (PutongApp.userSession.eventBus.loadCurrentUserData().gender == Gender.female) {
                    // The percent sign is added after String.format, so it is never read as a
                    // format specifier.
                    descriptionText = String.format(task.content, profile.detailV4.normal.messageCount.value) + "%";
                    highlightText = profile.detailV4.normal.messageCount.value + "%";
                } else {
                    // Male users get no text here; the conversation count is computed
                    // asynchronously and handed to PairConsumer2 with this row and task. The
                    // subscription is tied to the activity's lifecycle.
                    Act context = (Act) itemView.getContext();
                    Observable<List<Conversation>> conversations = PutongApp.userSession.cardManager.getConversations();
                    Observable boundConversations = context.bindToLifecycle(conversations, true);
                    OnSubscribeMap countOperator = new OnSubscribeMap<>(boundConversations, PairCountMapper.pairCounter);
                    Observable countStream = Observable.unsafeCreate(countOperator);
                    (ObserveOnIoMapper.instance.call(countStream))
                        .subscribe(new PairConsumer2(itemView, task), ErrorIgnorer.ignored);
                }
            } else if (FeatureType.charisma.name().equals(task.type)) {
                // Female users see the like count from the score profile; others see the likes
                // from the settings snapshot.
                descriptionText = PutongApp.userSession.eventBus.loadCurrentUserData().gender == Gender.female
                    ? String.format(task.content, profile.detailV4.normal.liked.value)
                    : String.format(task.content, settings.likes);
            } else if (FeatureType.pic.name().equals(task.type)) {
                // With one photo the template gets 2 and the highlight is "2"; a done task shows
                // its done text with no highlight.
                descriptionText = task.done
                    ? task.doneText
                    : String.format(task.content, 3 - PutongApp.userSession.eventBus.loadCurrentUserData().photos.size());
                highlightText = task.done
                    ? ""
                    : String.valueOf(3 - PutongApp.userSession.eventBus.loadCurrentUserData().photos.size());
            } else if (FeatureType.profile.name().equals(task.type)) {
                // The profile completion percent from FeedRepository is shown and highlighted with
                // its trailing "% ".
                int completion = FeedRepository.computeScore();
                descriptionText = String.format(task.content, completion) + "% ";
                highlightText = completion + "% ";
            } else if (FeatureType.report.name().equals(task.type)) {
                // Zero reports shows the done text, yet the highlight is still "0".
                descriptionText = profile.detailV4.normal.reported.value == 0
                    ? task.doneText
                    : String.format(task.content, profile.detailV4.normal.reported.value);
                highlightText = String.valueOf(profile.detailV4.normal.reported.value);
            } else if (!FeatureType.behavior.name().equals(task.type) && !FeatureType.realPerson.name().equals(task.type)) {
                descriptionText = task.content;
            } else {
                descriptionText = task.done ? task.doneText : task.content;
            }

            String titleText = task.title;
            SpannableString styledText = new SpannableString(descriptionText);
            // An empty highlight matches at index 0 and gives a zero-length span.
            int highlightIndex = styledText.toString().indexOf(highlightText);
            if (highlightIndex > -1) {
                // A flag of 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                // edge is not colored.
                styledText.setSpan(
                    new ForegroundColorSpan(itemView.getResources().getColor(2131099792)),
                    highlightIndex,
                    highlightIndex + highlightText.length(),
                    33
                );
            }
            itemView.countView.setText(styledText);
            itemView.labelView.setText(titleText);
        }

        /**
         * Open tasks come first and ended tasks after, each group keeping its input order.
         */
        public final void updateTasks(List<TaskItem> tasks) {
            taskItems.clear();
            taskItems.addAll(CollectionUtils.filterToList(tasks, NotEndedFilter.notEnded));
            taskItems.addAll(CollectionUtils.filterToList(tasks, EndedFilter.ended));
            // When folded, only the first four rows are kept, so the combined list needs at least
            // four entries.
            taskItems = CreditScoreNewFrag.this.expanded ? taskItems : taskItems.subList(0, 4);
            notifyDataSetChanged();
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(CreditScoreNewFrag.this.getHostActivity()).inflate(2131427363, parent, false);
        }

        @Override
        public final int getCount() {
            return taskItems.size();
        }

        @Override
        public final Object getItem(int position) {
            return taskItems.get(position);
        }
    }

    /**
     * Starts both pipelines; BindingOnSubscribe ties each source to the fragment.
     */
    public static void loadData(CreditScoreNewFrag frag, Bundle bundle) {
        CreditScoreSupplier taskSupplier = CreditScoreSupplier.INSTANCE;
        Observable taskSource = Observable.create(new BindingOnSubscribe(frag, taskSupplier));
        CreditScoreListMapper listMapper = new CreditScoreListMapper(frag);
        OnSubscribeMap taskOperator = new OnSubscribeMap<>(taskSource, listMapper);
        // replay(1).autoConnect runs the mapped source once, on the first subscription, and gives
        // later subscribers the last list.
        Observable replayedTasks = Observable.unsafeCreate(taskOperator).replay(1).autoConnect();
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // The task list callback runs on the main thread because it touches views.
        Observable observedTasks = replayedTasks.observeOn(scheduler);
        observedTasks
            .subscribe(new CreditScoreListCall(frag), CreditScoreErrorCall.INSTANCE);

        // The score pipeline builds its source from this fragment and maps each result with
        // CreditScoreMapper5 before CreditScoreDataCallback gets it.
        CreditScoreSupplier2 scoreSupplier = new CreditScoreSupplier2(frag);
        Observable scoreSource = Observable.create(new BindingOnSubscribe(frag, scoreSupplier));
        CreditScoreMapper5 scoreMapper = new CreditScoreMapper5(frag);
        OnSubscribeMap scoreOperator = new OnSubscribeMap<>(scoreSource, scoreMapper);
        Observable.unsafeCreate(scoreOperator)
            .subscribe(new CreditScoreDataCallback(frag), CreditScoreErrorCallback3.INSTANCE);
    }

    /**
     * Flips the fold state, logs the matching event with the experiment group tag, and swaps the
     * button's label and color.
     */
    public static void toggleFold(CreditScoreNewFrag frag, View view) {
        frag.expanded = frag.expanded ^ true;
        if (frag.expanded) {
            PutongApp.eventTracker.track(true, "mypoint.moretask.click", false,
                new Object[]{"groupname", AbTestFlags.getTtPoint4Tag()});
            frag.foldButton.setText("收起");
            frag.foldButton.setTextColor(Color.parseColor("#c7c7cc"));
        } else {
            PutongApp.eventTracker.track(true, "mypoint.foldtask.click", false,
                new Object[]{"groupname", AbTestFlags.getTtPoint4Tag()});
            frag.foldButton.setText("查看全部");
            frag.foldButton.setTextColor(Color.parseColor("#d34530"));
        }
        // Rebuilding from allTasks applies the new fold state; before any score has bound,
        // allTasks is empty.
        frag.taskAdapter.updateTasks(frag.allTasks);
    }

    /**
     * A task counts as prioritized only when its order is above zero.
     */
    public static Boolean hasPriority(TaskItem task) {
        return task.order > 0;
    }

    /**
     * Ascending by order: 2 against 5 gives -3, so the order-2 task sorts first.
     */
    public static int compareByOrder(TaskItem first, TaskItem second) {
        return first.order - second.order;
    }

    /**
     * True for tasks whose done flag is still false.
     */
    public static Boolean isNotDone(TaskItem task) {
        return !task.done;
    }

    /**
     * True only when the task's type matches neither of the two given tasks, so nothing from the
     * top slots is repeated.
     */
    public static Boolean isOtherType(TaskItem first, TaskItem second, TaskItem task) {
        return !task.type.equals(first.type) && !task.type.equals(second.type);
    }

    /**
     * Requests the same resource as fetchScoreObservable, with 0 as the second argument instead of
     * 250.
     */
    public static Observable buildResourceObservable() {
        return CreditScoreApi.fetchWithTimeout(2131623938, 0);
    }

    /**
     * The fragment argument is unused; the current user from the event bus sets the flags.
     */
    public static List withTaskStates(CreditScoreNewFrag frag, List list) {
        return applyTaskStates(PutongApp.userSession.eventBus.loadCurrentUserData(), list);
    }

    /**
     * Passing false leaves the adapter and allTasks untouched; only the two top slots are rebound,
     * with a null profile.
     */
    public static void showTasks(CreditScoreNewFrag frag, List list) {
        frag.refreshTasks(list, false, null);
    }

    public static Observable fetchScoreObservable(CreditScoreNewFrag frag) {
        // combineLatest waits until all four sources have emitted once, then emits again on every
        // new value from any of them. A value pushed on refreshSignals therefore rebuilds the page
        // from the latest user, score and info.
        Observable userObservable = PutongApp.userSession.eventBus.loadItem(PutongApp.accountManager.getUserId());
        return Observable.combineLatest(userObservable, CreditScoreApi.fetchWithTimeout(2131623938, 250),
            frag.infoSubject, refreshSignals, CreditScoreCombiner.INSTANCE);
    }

    /**
     * Takes (user, tasks, score profile) and returns (tasks, score profile, user), the order
     * bindScore reads.
     */
    public static Triple mapScoreResponse(CreditScoreNewFrag frag, Triple triple) {
        UserProfile currentUser = (UserProfile) triple.first;
        List tasks = (List) triple.second;
        UserProfile2 profile = (UserProfile2) triple.third;
        // Task 7 counts as done when the score is zero.
        applyTaskStates(currentUser, tasks);
        ((TaskItem) tasks.get(7)).done = profile.detailV4.score.score == 0;
        return new Triple<>(tasks, triple.third, triple.first);
    }

    /**
     * Hides the host's progress indicator, publishes the task list on itemsSubject, and then fills
     * every score view from the Triple.
     */
    public static void bindScore(CreditScoreNewFrag frag, Triple triple) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
        ((BehaviorSubject) itemsSubject).onNext(triple.first);

        // As in onViewReady, the user's first photo supplies the avatar.
        UserProfile profile = (UserProfile) triple.third;
        UserProfile2 scoreProfile = (UserProfile2) triple.second;
        PutongApp.imageLoader.load(
            frag.avatarView, profile.photos.get(0).getAvatarUrl().withSize(DisplayUtils.dpToPx(42.0F)), true
        );
        // The level view and score text both come from the same score value.
        TaskRowView.bindScoreLevel(frag.scoreLevelView, scoreProfile.score.score);
        frag.scoreText.setText(String.valueOf(scoreProfile.score.score));

        // When the score profile has no date, today's formatted date is shown instead.
        if (TextUtils.isEmpty(scoreProfile.date)) {
            frag.dateText.setText("评估于 " + DateUtils2.dateFormat.format(new Date(DateUtils2.now())));
        } else {
            frag.dateText.setText("评估于 " + scoreProfile.date);
        }

        int level = scoreProfile.score.change;
        // The trend icon depends only on the sign of change: zero, positive and negative each pick
        // their own drawable.
        int drawableRes = level == 0 ? 2131231235 : level > 0 ? 2131231262 : 2131231234;
        frag.scoreTrendView.setCompoundDrawablesWithIntrinsicBounds(
            null, frag.getResources().getDrawable(drawableRes), null, null
        );

        // The animation is handed the score together with the ring and the text it updates.
        frag.animateScore(scoreProfile.score, frag.scoreRing, frag.scoreText);
        // The percent sign is added outside String.format so it is not read as a format specifier;
        // the city and the percentile fill the template.
        frag.percentileText.setText(
            String.format(Locale.getDefault(), "超过了%s %d", profile.location.address.city, scoreProfile.score.percentile)
                + "% 的" + (profile.gender.equals(Gender.male) ? "男性" : "女性")
        );

        // Passing true here rebuilds allTasks and the adapter, unlike showTasks.
        frag.refreshTasks((List) triple.first, true, (UserProfile2) triple.second);

        UserProfile2 profile2 = (UserProfile2) triple.second;
        // The like buttons are rebound from the placeholder to the real score profile.
        frag.superlikeButton.bindCard(frag, CreditScoreCard.LikeCardType.superlike, profile2);
        frag.boostButton.bindCard(frag, CreditScoreCard.LikeCardType.boost, profile2);
    }

    /**
     * The refresh signal is dropped; its only role is to trigger combineLatest.
     */
    public static Triple combineScoreData(UserProfile profile, List tasks, UserProfile2 scoreProfile, DefaultHolder signal) {
        return new Triple<>(profile, tasks, scoreProfile);
    }

    /**
     * Task-pipeline errors are swallowed, so a failed load leaves the views as they were.
     */
    public static void ignoreTaskError(Throwable throwable) {
    }

    /**
     * Score-pipeline errors are swallowed in the same way.
     */
    public static void ignoreScoreError(Throwable throwable) {
    }

    /** The award card's button claims the awards it shows. */
    public final void receiveAwards(ArrayList list) {
        claimRewards(list);
    }

    // The callback classes call the helpers above under these names.

    public static List applyTaskStatesFrom(CreditScoreNewFrag frag, List list) {
        // Forwards to withTaskStates.
        return withTaskStates(frag, list);
    }

    /**
     * Forwards to showTasks, which only rebinds the top slots.
     */
    public static void refreshTasksFrom(CreditScoreNewFrag frag, List list) {
        showTasks(frag, list);
    }

    /** The refresh value is dropped, as in combineScoreData. */
    public static Triple combineResult(UserProfile7 profile, List tasks, UserProfile2 scoreProfile, DefaultHolder signal) {
        return new Triple<>(profile, tasks, scoreProfile);
    }

    /**
     * Task errors are routed to the same empty handler the score pipeline uses.
     */
    public static void onTaskError(Throwable throwable) {
        ignoreScoreError(throwable);
    }
}
