/*
 * Runs the screen where a user writes a caption, orders picked media and, when the Follow1
 * experiment is on, attaches up to six topics before posting a moment. Topics sit at the start of
 * the caption as image spans; topicTextLength and topicTexts track that prefix, so posting, draft
 * saving and publish-button state use only the text after it, and the text watcher deletes a topic
 * as one unit. Drafts are kept per account in two file stores, one for text-only posts and one for
 * media posts. The type field picks the store, and a boolean preference flags whether each store
 * holds a draft. Back press either resets the draft silently or asks whether to keep the content.
 * Posting builds a Moment, passes it to MediaPickerHelper, logs tracking, resets the draft and
 * finishes.
 */
package com.p1.mobile.putong.newui.mediapicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.account.SignInAct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.Action1;
import app.model.ActionItemView;
import app.model.AddressListAdapter;
import app.model.AddressProvider;
import app.model.BitmapUtil;
import app.model.BooleanPreference;
import app.model.CaptionActionRunnable;
import app.model.CaptionActionRunnable2;
import app.model.CaptionBundleConsumer;
import app.model.CaptionCallAction;
import app.model.CaptionCallAction2;
import app.model.CaptionCallAction3;
import app.model.CaptionCallAction4;
import app.model.CaptionCallAction5;
import app.model.CaptionCallAction6;
import app.model.CaptionCharSeqConsumer;
import app.model.CaptionClearRunnable;
import app.model.CaptionConfigConsumer;
import app.model.CaptionDataConsumer;
import app.model.CaptionDismissListener;
import app.model.CaptionFinishRunnable;
import app.model.CaptionFuncWrapper;
import app.model.CaptionLocationCallback;
import app.model.CaptionMenuCallback;
import app.model.CaptionMenuClickListener;
import app.model.CaptionModelConsumer;
import app.model.CaptionModelFunc;
import app.model.CaptionModelFunc2;
import app.model.CaptionModelFunc3;
import app.model.CaptionPairConsumer;
import app.model.CaptionPlaceConsumer;
import app.model.CaptionRefreshRunnable;
import app.model.CaptionResultCallable;
import app.model.CaptionResultConsumer;
import app.model.CaptionRunnable;
import app.model.CaptionStringConsumer;
import app.model.CaptionStringRunnable;
import app.model.CaptionSupplier;
import app.model.CaptionTitleConsumer;
import app.model.CaptionUpdateRunnable;
import app.model.ContentChecker;
import app.model.CaptionViewFilter;
import app.model.CollectionUtils;
import app.model.ContactInfo;
import app.model.Dialog2;
import app.model.DataCallable;
import app.model.DimensionUtil;
import app.model.DisplayUtils;
import app.model.EditTextChangeOnSubscribe;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.FileUtils3;
import app.model.ImageGridAdapter;
import android.support.v7.widget.helper.ItemTouchHelper;
import app.model.LocationListenerChain;
import app.model.LocationRefresher;
import app.model.Media;
import app.model.MediaPickerHelper;
import app.model.Moment;
import app.model.NamedItem;
import app.model.NestedScrollInterceptView;
import app.model.ObserveOnIoMapper;
import app.model.Pair3;
import app.model.PersistentFileStore;
import app.model.PlaceInfo;
import app.model.PutongApp;
import app.model.R2;
import app.model.Refreshable;
import app.model.ResultCallable5;
import app.model.RetryStrategy;
import app.model.SwitchStateChecker;
import app.model.SystemUtil;
import app.model.UiHandler;
import app.model.TextBlock2;
import app.model.ThrowableConsumer;
import app.model.ToastUtil;
import app.model.Topic;
import app.model.TopicSelectorView;
import rx.internal.operators.OperatorDistinctUntilChanged;
import app.model.TopicTagAdapter2;
import app.model.EventTracker;
import app.model.TrackingHook;
import app.model.TtConsumer;
import app.model.UiExperiment;
import app.model.VideoInfo2;
import app.model.ViewUtils;
import app.model.VoidCallback2;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Scheduler;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements Refreshable so that refresh() recomputes whether posting is allowed. TrackingHook is
 * implemented with no overrides shown here.
 */
public class NewCaptionAct extends PutongAct implements Refreshable, TrackingHook {
    /**
     * Instance constants, not static, so static helpers reach them through an instance as
     * act.TYPE_TEXT. They are the two values of type, which picks the draft store and flag.
     */
    public final int TYPE_TEXT = 1;
    public final int TYPE_MEDIA = 2;
    private MenuItem postItem;
    public NestedScrollInterceptView captionEditText;
    public RecyclerView mediaRecycler;
    public EmoticonTextView tagView;
    public EmoticonTextView locationView;
    public EmoticonTextView captionHintView;
    public View locationDivider;
    public LinearLayout topicContainer;
    public LinearLayout rootLayout;
    /**
     * Source label sent as the "way" tracking parameter. It keeps "camera" unless the intent
     * carries a non-empty "extra_from" while Follow1 is on.
     */
    private String fromSource = "camera";

    /**
     * Copied onto the Moment as its draftHolder at publish time. It can be read and replaced
     * through the static accessors below.
     */
    private ContactInfo draftHolder;
    /**
     * The file names append the current user id, so each account keeps its own text draft and
     * media draft. Both stores are built with the activity, so an account id must already be
     * available at that point.
     */
    private PersistentFileStore<TextBlock2> textDraftStore = new PersistentFileStore<>(
            "new_moment_draft_text" + PutongApp.accountManager.userId(), -1, TextBlock2.PARSER );
    private PersistentFileStore<TextBlock2> mediaDraftStore = new PersistentFileStore<>(
            "new_moment_draft_media" + PutongApp.accountManager.userId(), -1, TextBlock2.PARSER );

    /**
     * Flags whether the text store holds a draft. initFromIntent reads it before restoring,
     * saveDraft sets or clears it, and resetDrafts clears it.
     */
    private BooleanPreference hasTextDraft =
            PutongApp.userSession.settings.textDraftFlag;
    private BooleanPreference hasMediaDraft =
            PutongApp.userSession.settings.mediaDraftFlag;

    Topic selectedTopic;
    ArrayList<Topic> selectedTopics;
    /**
     * Holds the shortened "#name" titles of the topic spans in caption order, one entry per span.
     * While they are in sync, their lengths add up to topicTextLength.
     */
    ArrayList<String> topicTexts = new ArrayList<>();
    private Topic initialTopic;
    /**
     * Set to true around programmatic edits of the caption, so the text watcher does not treat
     * them as user deletions of a topic.
     */
    boolean ignoreTextChange = false;
    /**
     * The number of characters at the start of the caption taken by topic spans. The post body is
     * the caption from this offset to its end.
     */
    int topicTextLength;
    ArrayList<Media> mediaList = new ArrayList<>();
    ImageGridAdapter mediaAdapter;
    TopicSelectorView topicPanel;
    public Dialog2 dialog;
    AddressListAdapter locationAdapter;
    TextView publishButton;

    /**
     * Media drafts are restored only when this intent flag is set. Text drafts are restored
     * without checking it.
     */
    private boolean readDraft;
    /**
     * When Follow1 is on and the screen was opened from the attend button, restoreDraft returns at
     * once.
     */
    private boolean fromAttendButton;
    /**
     * Starts as TYPE_TEXT. initFromIntent switches it to TYPE_MEDIA when the launch brought media,
     * and saveDraft switches it whenever the media list stops matching it.
     */
    private int type = TYPE_TEXT;
    private LocationListenerChain mediaLoader;
    private LinearLayoutManager layoutManager;

    public NewCaptionAct() {
    }

    /**
     * Static accessor for the location listener chain that onEditorEvent creates. It is null
     * before that event.
     */
    public static LocationListenerChain getMediaLoader(NewCaptionAct newCaptionAct) {
        return newCaptionAct.mediaLoader;
    }

    public static ContactInfo getDraftHolder(NewCaptionAct act) {
        return act.draftHolder;
    }

    public static ContactInfo setDraftHolder(NewCaptionAct act, ContactInfo draftHolder) {
        act.draftHolder = draftHolder;
        return draftHolder;
    }

    public static TopicSelectorView getTopicPanel(NewCaptionAct act) {
        return act.topicPanel;
    }

    /**
     * Looks up the child views by position in the inflated tree instead of by id, so the layout's
     * child order must stay exactly as these casts expect. Under Follow1 the location row is
     * hidden and a TopicSelectorView is appended to the topic container. Under FollowUiGroup the
     * background, editor height, padding and location label are restyled.
     */
    @Override
    public final View createContentView( LayoutInflater inflater, ViewGroup parent ) {
        View layout = inflater.inflate( 2131427923, parent, false );
        rootLayout = (LinearLayout)layout;
        // Root child 0, then its child 0, holds the editor at index 0 and the container at index
        // 1. The container holds the media grid at 0, the tag view at 1, the location view at 3
        // and the divider at 4. The hint view is root child 1.
        captionEditText = (NestedScrollInterceptView)((ViewGroup)((ViewGroup)((ViewGroup)layout).getChildAt( 0 )).getChildAt(0)).getChildAt(0);
        topicContainer = (LinearLayout)((ViewGroup)((ViewGroup)((ViewGroup)layout).getChildAt( 0 )).getChildAt(0)).getChildAt(1);
        mediaRecycler = (RecyclerView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)layout).getChildAt( 0 )).getChildAt(0)).getChildAt(1)).getChildAt(0);
        tagView = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)layout).getChildAt( 0 )).getChildAt(0)).getChildAt(1)).getChildAt(1);
        locationView = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)layout).getChildAt( 0 )).getChildAt(0)).getChildAt(1)).getChildAt(3);
        locationDivider = ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)layout).getChildAt( 0 )).getChildAt(0)).getChildAt(1)).getChildAt(4);
        captionHintView = (EmoticonTextView)((ViewGroup)layout).getChildAt( 1 );
        // topicPanel is created only here, so every later use of topicPanel depends on Follow1
        // having been on at content creation.
        if (UiExperiment.isFollow1Enabled()){
            ViewUtils.setVisible(locationView, false);
            ViewUtils.setVisible(locationDivider, false);
            topicPanel = new TopicSelectorView(this);
            topicContainer.addView(topicPanel);
        }
        if ( UiExperiment.isFollowUiGroup() ) {
            rootLayout.setBackground(new ColorDrawable(Color.parseColor("#f5f5f0")));
            captionEditText.setHeight(DisplayUtils.dpToPx(100));
            locationView.setText("位置");
            ViewUtils.applyPadding(captionEditText,DisplayUtils.dpToPx(7));
            locationView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(2131232013),
                    null, null, null);
            locationView.setCompoundDrawablePadding(DisplayUtils.dpToPx(10));
        }
        if (UiExperiment.isFollow1Enabled()) {
            captionEditText.setIncludeFontPadding(false);
        }
        return layout;
    }

    /**
     * initFromIntent calls size() on "extra_images" without a null check, so imageList must not be
     * null. Pass an empty list for a text-only post.
     */
    public static Intent createIntent( Context context, ArrayList<Media> imageList, boolean readDraft ) {
        Intent intent = new Intent( context, NewCaptionAct.class );
        intent.putExtra( "extra_images", imageList );
        intent.putExtra( "read_draft", readDraft );
        return intent;
    }

    /**
     * Adds the initial topic, the source label and the attend-button flag. onActCreate reads all
     * three only when Follow1 is on.
     */
    public static Intent createIntentWithTopic( Context context, ArrayList<Media> imageList, boolean readDraft , Topic topic, String fromSource, boolean fromAttendButton) {
        Intent intent = new Intent( context, NewCaptionAct.class );
        intent.putExtra( "extra_images", imageList );
        intent.putExtra( "read_draft", readDraft );
        intent.putExtra("extra_topic",topic);
        intent.putExtra("extra_from",fromSource);
        intent.putExtra("extra_from_attend_btn",fromAttendButton);
        return intent;
    }

    @Override
    public final void onActCreate( Bundle savedInstanceState ) {
        if ( !PutongApp.accountManager.isLoggedIn() ) {
            Intent intent = new Intent( this, SignInAct.class );
            if ( getIntent() != null ) {
                UiHandler.copyIntent( intent, getIntent() );
            }

            intent.putExtra( "after_signin", 1 );
            this.startActivity( intent );
            finish();
        }

        if (UiExperiment.isFollow1Enabled()){
            initialTopic = (Topic) getIntent().getSerializableExtra("extra_topic");
            if (savedInstanceState != null) {
                initialTopic = (Topic) savedInstanceState.getSerializable("extra_topic");
            }
            String source = getIntent().getStringExtra("extra_from");
            // A null or empty extra keeps the current label. For example, a missing "extra_from"
            // leaves "camera".
            fromSource = TextUtils.isEmpty(source)?fromSource:source;
            selectedTopics = readTopics(getIntent().getExtras());
            if (savedInstanceState != null) {
                selectedTopics = readTopics(savedInstanceState);
            }
            if (initialTopic != null && !CollectionUtils.anyMatch(selectedTopics, new CaptionModelFunc3(this))){
                selectedTopics.add(initialTopic);
            }
            fromAttendButton = getIntent().getBooleanExtra("extra_from_attend_btn",false);
        }

        setupWindow(false);
        super.onActCreate( savedInstanceState );
    }

    /**
     * Always returns a non-null ArrayList. That is the stored "extra_topics" list, or a new empty
     * list when the key is missing or reading it throws, so callers can add to and remove from it
     * directly.
     */
    private static ArrayList<Topic> readTopics(Bundle bundle) {
        try {
            ArrayList<Topic> topicList = (ArrayList<Topic>) bundle.getSerializable("extra_topics");
            if (topicList != null) {
                return topicList;
            }
        } catch (Exception e) {
            ErrorLogger2 reporter = ErrorLogger2.INSTANCE;
        }
        return new ArrayList<>();
    }

    @Override
    public void onNewIntent( Intent intent ) {
        super.onNewIntent( intent );
        if ( intent != null && intent.getSerializableExtra( "extra_images" ) != null ) {
            mediaList.addAll( (ArrayList<Media>)intent.getSerializableExtra( "extra_images" ) );
            mediaAdapter.images = mediaList;
            mediaAdapter.notifyDataSetChanged();
            layoutManager.scrollToPosition( mediaAdapter.getItemCount() - 1 );
        }

        if (UiExperiment.isFollow1Enabled() && intent != null && intent.getExtras().getSerializable("extra_topics") != null) {
            selectedTopics = readTopics(intent.getExtras());
            syncTopicSelection(selectedTopics);
            topicPanel.tagAdapter.notifyDataSetChanged();
            topicPanel.setSelectedTopics(selectedTopics);
        }

        refreshPostState();
    }

    @Override
    public final void onActCreated() {
        super.onActCreated();
        onLifecycle( new CaptionBundleConsumer(this), Act.CREATED );
        lifecycleEvents.subscribe(CaptionPairConsumer.INSTANCE);
        lifecycleEvents.subscribe(new CaptionDataConsumer(this));
    }

    /**
     * Does nothing when Follow1 is on and the screen came from the attend button. Otherwise it
     * shows a progress message, reads the given store through ResultCallable5 wrapped by
     * ObserveOnIoMapper, binds the result to the activity and hands it to CaptionConfigConsumer.
     */
    private void restoreDraft(PersistentFileStore<TextBlock2> draftStore) {
        if ( UiExperiment.isFollow1Enabled() &&  fromAttendButton ) {
            return;
        }
        showProgress( "恢复草稿中" );
        Observable draftObservable = Observable.fromCallable( new ResultCallable5( draftStore ) );
        Observable ioObservable = ObserveOnIoMapper.instance.call( draftObservable );
        bind( new DataCallable( ioObservable ), true )
                .subscribe( new CaptionConfigConsumer(this) );
    }

    @Override
    public void onBackPressed() {
        String restText = captionEditText.getText().toString().trim();

        if ( UiExperiment.isFollow1Enabled() && ( restText.isEmpty() || restText.length() <= topicTextLength ) && (mediaList == null || mediaList.size() == 0) ) {
            //仅有话题
            resetDrafts(new CaptionCallAction4(this));
        } else if ( captionEditText.getText().toString().isEmpty()
                && (mediaList == null || mediaList.size() == 0 ) ) {
            //无内容
            resetDrafts(new CaptionCallAction6(this));
        } else if ( ( UiExperiment.isFollow1Enabled() && ( !restText.isEmpty() && restText.length() > topicTextLength ) ) || (mediaList != null && mediaList.size() != 0) ) {
            Dialog2.Builder builder = new Dialog2.Builder( this );
            builder.lifecycleCallback = this;
            builder.setTitle2( "是否保留当前内容？" )
                    .setPositiveButtonText( "保留", new CaptionRefreshRunnable(this))
                    .setNegativeButtonText( "不保留", new CaptionUpdateRunnable(this))
                    .buildAndShow();
        } else if ( !captionEditText.getText().toString().isEmpty()
                || (mediaList != null && mediaList.size() != 0) ) {
            Dialog2.Builder builder = new Dialog2.Builder( this );
            builder.lifecycleCallback = this;
            builder.setTitle2( "是否保留当前内容？" )
                    .setPositiveButtonText( "保留", new CaptionRunnable(this))
                    .setNegativeButtonText( "不保留", new CaptionFinishRunnable(this))
                    .buildAndShow();
        }
    }

    /**
     * Logs the retain click, shows a progress message and runs CaptionActionRunnable through
     * UiHandler.runSafely, which carries viewAction as the step to run afterwards.
     */
    private void retainDraft(VoidCallback2 viewAction) {
        PutongApp.EventTracker.log( true, "publish_page.retain.click", false, new Object[]{} );
        showProgressText( 2131690204 );
        UiHandler.runSafely(new CaptionActionRunnable(this, viewAction));
    }

    @Override
    public final void refresh() {
        refreshPostState();
    }

    /**
     * Posting needs the content-check hint hidden, plus media or non-blank text. Under Follow1 the
     * text test becomes a trimmed length greater than topicTextLength. For example, "#music hi"
     * has length 9 against a prefix of 6, so it is enabled, while "#music" alone is not. The menu
     * item and the toolbar text color are both updated, and the color is the only enabled cue
     * under FollowUiGroup, which always uses white.
     */
    public final void refreshPostState() {
        boolean enabled = false;
        if ( captionHintView.getVisibility() == View.GONE && ( mediaList != null && mediaList.size() != 0
                || !TextUtils.isEmpty( captionEditText.getText().toString().trim() ) ) ) {
            enabled = true;
        }

        if ( UiExperiment.isFollow1Enabled() ) {
            enabled = captionHintView.getVisibility() == View.GONE && ( mediaList != null && mediaList.size() != 0
                    || captionEditText.getText().toString().trim().length() > topicTextLength );
        }
        if ( postItem != null ) {
            postItem.setEnabled( enabled );
        }

        if ( publishButton != null ) {
            publishButton.setTextColor( UiExperiment.isFollow1Enabled() ? ( enabled ? getResources().getColor( R.color.white ) : Color.parseColor("#7fffffff") )
                    : UiExperiment.isFollowUiGroup() ?  getResources().getColor( R.color.white )
                    : ( enabled ? getResources().getColor( 2131100006 ) : getResources().getColor( 2131100007 ) ));
        }

    }

    @Override
    public void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );
        outState.putSerializable( "extra_images", mediaList );
        if ( UiExperiment.isFollow1Enabled() ) {
            outState.putSerializable( "extra_topics", selectedTopics );
        }
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {
        postItem = menu.add( menuTitle( "发布" ) ).setOnMenuItemClickListener( new CaptionMenuClickListener(this) );
        postItem.setShowAsAction( MenuItem.SHOW_AS_ACTION_ALWAYS );
        refreshPostState();

        ViewUtils.doOnPreDraw( findViewById( android.R.id.content ), new CaptionResultCallable(this) );
        return true;
    }

    /**
     * Taps go through the throttled postAction, not straight to publishing. Returns true whether
     * or not this call gets past the gate.
     */
    private boolean onPostMenuSelected(MenuItem item) {
        postAction.call(item);
        return true;
    }

    /**
     * SystemUtil.ThrottleGate wraps CaptionMenuCallback with the value 500, and its throttled
     * action is what menu taps call.
     */
    private Action1<MenuItem> postAction = new SystemUtil.ThrottleGate<>(500,new CaptionMenuCallback(this)).throttled;


    /**
     * Returns true at once if the activity is finishing. The Moment takes the live mediaList
     * reference. Under Follow1 the text is only the body after the topic prefix, and the topics
     * travel separately as copies holding just id and name. For example, with "#music hello" and a
     * prefix of 6, the value is " hello".
     */
    private boolean publish(MenuItem item) {
        if ( isFinishing() ) {
            return true;
        }

        PutongApp.EventTracker.log( true, "PublishPage.Post.Click", false, new Object[]{} );
        Moment moment = Moment.create();
        moment.media = this.mediaList;
        moment.value = captionEditText.getText().toString();
        if ( UiExperiment.isFollow1Enabled() ) {
            int length = captionEditText.getText().length();
            moment.value = captionEditText.getText().toString().substring(topicTextLength,length);
        }
        moment.draftHolder = draftHolder;
        if ( UiExperiment.isFollow1Enabled() && selectedTopics != null && selectedTopics.size() > 0 ) {
            // Fresh Topic objects carrying only id and name, so no other fields of the selected
            // topics go into the Moment.
            List<Topic> topicList = new ArrayList<>();
            for (Topic topic : selectedTopics) {
                Topic namedItem = new Topic();
                namedItem.id = topic.id;
                namedItem.name = topic.name;
                topicList.add(namedItem);
            }
            moment.topics = topicList;
        }
        MediaPickerHelper.selectItem( self, moment );
        ArrayList<Media> mediaList = this.mediaList;
        EventTracker tracker = PutongApp.EventTracker;
        ArrayList params = new ArrayList<>();
        // A text-only post is tracked with type "word" plus the topic parameters. A media post
        // adds the topic parameters and then the first media item's own parameters.
        if ( CollectionUtils.isEmpty( mediaList ) ) {
            params.add( new Pair3( "type", "word" ) );
            addTopicTrackingParams( params );
        } else {
            addTopicTrackingParams( params );
            mediaList.get( 0 ).addTrackingParams( params );
        }
        tracker.trackProperties( "camera.moment.posted", params );
        // Passing null means no follow-up action runs after the draft store for the current type
        // is cleared.
        resetDrafts(null);
        finish();
        return true;
    }

    /**
     * Clears only the store and flag matching the current type. Because saveDraft may have
     * switched type, this clears whichever store was written last. viewAction may be null.
     */
    private void resetDrafts(VoidCallback2 viewAction) {
        if ( type == TYPE_TEXT ) {
            hasTextDraft.set( false );
            textDraftStore.clear();
        } else if ( type == TYPE_MEDIA ) {
            hasMediaDraft.set( false );
            mediaDraftStore.clear();
        }
        if ( viewAction != null ) {
            viewAction.call();
        }
    }

    /**
     * Adds nothing unless Follow1 is on and topics are selected. The tag value is each id followed
     * by a comma, so ids 12 and 34 give "12,34,".
     */
    private void addTopicTrackingParams(ArrayList<Pair3<String, String>> tagList) {
        if ( UiExperiment.isFollow1Enabled() && selectedTopics != null && selectedTopics.size() != 0 ) {
            StringBuilder sb = new StringBuilder();
            for ( Topic topic:selectedTopics ) {
                sb.append( topic.id );
                sb.append( "," );
            }
            tagList.add( new Pair3( "tag", sb.toString() ) );
            tagList.add( new Pair3( "way", fromSource ) );
        }
    }

    @Override
    public final void onWindowReady() {
        ViewUtils.doOnPreDraw( findViewById( android.R.id.content ), new CaptionResultCallable(this) );
    }

    @Override
    public void finish() {
        if ( captionEditText != null ) {
            hideKeyboard( captionEditText );
        }

        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        if ( requestCode == MediaPickerHelper.VIDEO_FRAME_REQUEST_CODE && resultCode == Activity.RESULT_OK ) {
            String framePath = data.getStringExtra( "framePath" );
            if ( !TextUtils.isEmpty( framePath ) && mediaList.get( 0 ) instanceof VideoInfo2 ) {
                mediaList.get( 0 ).asPlayable().url = FileUtils3.toFileUri(framePath);
                mediaAdapter.images = mediaList;
                mediaAdapter.notifyDataSetChanged();
            }
        } else if ( UiExperiment.isFollow1Enabled() && requestCode == 10030 && resultCode == Activity.RESULT_OK ) {
            selectedTopics = readTopics(data.getExtras());
            syncTopicSelection(selectedTopics);
            topicPanel.tagAdapter.notifyDataSetChanged();
            topicPanel.setSelectedTopics(selectedTopics);
        } else if ( requestCode == 1 ) {
            PutongApp.gpsTracker.restart();
        }
    }

    /**
     * Replaces the selected-topic list, then rebuilds the caption's topic prefix and the panel's
     * selection marks from it.
     */
    private void updateTopics(ArrayList<Topic> selectedTopics) {
        this.selectedTopics = selectedTopics;
        syncTopicSelection(selectedTopics);
        topicPanel.tagAdapter.notifyDataSetChanged();
        topicPanel.setSelectedTopics(this.selectedTopics);
    }

    /**
     * Runs CaptionStringConsumer with a null title first, then clears every panel mark and
     * re-marks topics whose ids match. Each selected topic is then inserted as "#name", unless
     * that would push the caption over 300 characters, the Follow1 length limit. For example, with
     * a 290-character caption, "#travel" (7) fits at 297, but "#photography" (12) would reach 302.
     * That topic is then removed with a toast, and updateTopics runs the whole sync again before
     * this call returns.
     */
    public final void syncTopicSelection(List<Topic> topicList) {
        insertWhenReady(null, new CaptionStringConsumer(this));
        for ( Topic modelTopic : topicPanel.tagAdapter.topics ) {
            modelTopic.selected = false;
        }
        for ( int i=0;i<topicList.size();i++ ) {
            Topic topic = topicList.get( i );
            for ( Topic modelTopic : topicPanel.tagAdapter.topics ) {
                if ( topic.id.equals( modelTopic.id ) ) {
                    modelTopic.selected = true;
                }
            }
            int beforeFakeLength = captionEditText.getText().length();
            int afterFakeLength = beforeFakeLength + ("#" + topic.name).length();
            if ( afterFakeLength > 300 ) {
                ToastUtil.showToast( "文字过长，无法添加新话题" );
                selectedTopics.remove( topic );
                updateTopics( selectedTopics );
                return;
            } else {
                insertWhenReady( "#" + topic.name, new CaptionTitleConsumer(this) );
            }
        }
    }

    /**
     * insertTopicSpan sizes the span from the editor's width, so insertion waits until the editor
     * has been laid out. When the width is still 0, the call is posted to the editor's message
     * queue with the same title.
     */
    private void insertWhenReady(String topicTitle, Action1<String> insertTopic) {

        if(captionEditText.getWidth() > 0){
            insertTopic.call(topicTitle);
        }else{
            captionEditText.post(new CaptionStringRunnable(insertTopic, topicTitle));

        }

    }

    /**
     * Titles longer than 15 characters keep their first 14 and gain "...", giving 17. For example,
     * "#abcdefghijklmnop" becomes "#abcdefghijklm...", and a 15-character title is unchanged. The
     * text watcher compares against this same form.
     */
    static String shortenTopic( String titles ) {
        if ( titles.length() > 15 ) {
            titles = titles.substring( 0, 14 ) + "...";
        }
        return titles;
    }

    /**
     * Drives the panel's single-topic title bar. null shows the "添加话题" hint and the left icon and
     * animates the list with true. A topic shows its name and the right icon.
     */
    private void setSelectedTopic( Topic topic ) {
        selectedTopic = topic;
        TopicSelectorView panel = topicPanel;
        panel.topicTitleBar.setTitleWithHint( topic == null ? "" : topic.name, "添加话题" );
        panel.animateTopicList( topic == null );
        ViewUtils.setVisible( panel.topicTitleBar.leftIconView, topic == null );
        ViewUtils.setVisible( panel.topicTitleBar.rightIconView, topic != null );
    }

    public static void publishFromMenu( NewCaptionAct act, MenuItem item ) {
        doPublish( act, item );
    }

    public static Boolean updatePublishButton( NewCaptionAct act ) {
        return stylePublishButton( act );
    }

    public static Boolean topicIdMatches( Topic found, Topic modelTopic ) {
        return topicMatches( found, modelTopic );
    }

    public static Observable loadSuggestedTopics() {
        return topicsObservable();
    }

    public static void finishSaveThen( NewCaptionAct act, VoidCallback2 viewAction ) {
        finishLoading( act, viewAction );
    }

    public static void doPublish( NewCaptionAct act, MenuItem item ) {
        act.publish( item );
    }

    /**
     * initialTopic must be non-null here. The match is by id only.
     */
    public static Boolean isInitialTopic( NewCaptionAct act, Topic topic ) {
        return act.initialTopic.id.equals( topic.id );
    }

    /**
     * Sets the title and toolbar style and loads the media list, where saved state wins over the
     * intent. A non-empty list makes this a media post. A text draft is restored whenever flagged,
     * but a media draft only when flagged and read_draft was passed. Under Follow1 it fetches
     * suggested topics, binds CaptionSupplier to CaptionResultConsumer, wires the panel listeners,
     * syncs the initial topics and allows 300 characters. Otherwise the limit is 200. The Follow1
     * branch needs the topicPanel that createContentView made under the same flag.
     */
    public static void initFromIntent( final NewCaptionAct act, Bundle icicle ) {
        act.setTitle( "编辑内容" );
        Toolbar toolbar = (Toolbar) act.findViewById( R.id.action_bar );
        toolbar.setTitleTextAppearance( act, 2131755578 );
        act.mediaList = (ArrayList<Media>) act.getIntent().getSerializableExtra( "extra_images" );
        if ( icicle != null ) {
            act.mediaList = (ArrayList<Media>) icicle.getSerializable( "extra_images" );
        }
        act.readDraft = act.getIntent().getBooleanExtra( "read_draft", false );
        if ( act.mediaList.size() != 0 ) {
            act.type = act.TYPE_MEDIA;
        }
        if ( act.type == act.TYPE_TEXT && act.hasTextDraft.get() ) {
            act.restoreDraft( act.textDraftStore );
        } else if ( act.type == act.TYPE_MEDIA && act.hasMediaDraft.get() && act.readDraft ) {
            act.restoreDraft( act.mediaDraftStore );
        }

        if ( UiExperiment.isFollow1Enabled() ) {
            PutongApp.userSession.settings.fetchTopics( "suggest" ).subscribe( TtConsumer.INSTANCE, ThrowableConsumer.INSTANCE );
            act.bind( CaptionSupplier.INSTANCE, true ).subscribe( new CaptionResultConsumer(act) );
            act.topicPanel.setTopicListItemClickListener( new CaptionModelConsumer(act) );
            act.topicPanel.setOnAddLocationClickListener( act.locationClickListener );
            act.topicPanel.setOnDeleteIconClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View view ) {
                    act.setSelectedTopic( null );
                }
            } );
            act.updateTopics( act.selectedTopics );
            act.captionEditText.setMaxLength(300);
        }else{
            act.captionEditText.setMaxLength(200);
        }

        // When the switch is on, the tag view keeps its place and gets a 16dp-square icon on its
        // left. When it is off, the tag view is removed from the layout.
        if (!SwitchStateChecker.isEtiEnabled2()) {
            act.tagView.setVisibility(View.GONE);
        } else {
            Drawable drawable = act.getResources().getDrawable(2131231637);
            drawable.setBounds(0, 0,
                    DisplayUtils.dpToPx(16), DisplayUtils.dpToPx(16));
            act.tagView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Only the RESUMED event is logged. Every other event is ignored.
     */
    public static void onPreviewEvent( EventType2 flag ) {
        if ( flag == EventType2.RESUMED ) {
            PutongApp.EventTracker.log( true, "PublishPage.Preview.Show", false, new Object[]{} );
        }
    }

    /**
     * A null entry leaves the screen unchanged apart from hiding the progress. Otherwise the topic
     * bookkeeping is reset, because setText replaces the whole caption with the stored body, which
     * saveDraft saved without the topic prefix under Follow1. updateTopics then rebuilds the
     * prefix in front of it. The draft's items replace mediaList, and the grid is refreshed if it
     * exists.
     */
    public static void restoreDraftData( NewCaptionAct act, PersistentFileStore.CacheEntry cacheEntry ) {

        act.hideProgress();

        if ( cacheEntry != null ) {
            TextBlock2 textBlock = (TextBlock2) cacheEntry.data;
            act.topicTextLength = 0;
            act.topicTexts.clear();
            act.captionEditText.setText( textBlock.text );
            act.captionEditText.setSelection( textBlock.text.length() );
            if ( UiExperiment.isFollow1Enabled() ) {
                act.updateTopics( act.selectedTopics );
            }
            act.mediaList = (ArrayList) textBlock.items;
            if ( act.mediaAdapter != null ) {
                act.mediaAdapter.images = act.mediaList;
                act.mediaAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Like every leave helper below, this calls the superclass back handling directly, so the
     * keep-or-discard logic in onBackPressed is not run again.
     */
    public static void leaveWithoutSaving( NewCaptionAct act ) {
        act.superOnBackPressed();
    }

    public static void leaveAfterDiscard( NewCaptionAct act ) {
        act.superOnBackPressed();
    }

    // The draft callbacks: each leaves once the draft is kept or reset.

    public static void leaveAfterKeep( NewCaptionAct act ) {
        act.superOnBackPressed();
    }

    public static void leaveAfterPost( NewCaptionAct act ) {
        act.superOnBackPressed();
    }

    public static void leaveAfterCancel( NewCaptionAct act ) {
        act.superOnBackPressed();
    }

    /**
     * Keeps the draft through retainDraft, then runs CaptionCallAction5. The three methods below
     * pair retain or reset with a different follow-up action in the same way.
     */
    public static void retainDraftThenLeave( NewCaptionAct act ) {
        act.retainDraft( new CaptionCallAction5(act) );
    }

    public static void resetDraftsThenLeave( NewCaptionAct act ) {
        act.resetDrafts( new CaptionCallAction3(act) );
    }

    public static void retainDraftAndExit( NewCaptionAct act ) {
        act.retainDraft( new CaptionCallAction(act) );
    }

    public static void resetDraftsAndExit( NewCaptionAct act ) {
        act.resetDrafts( new CaptionCallAction2(act) );
    }

    /**
     * modelTopic.id must be non-null. Only ids are compared.
     */
    public static Boolean topicMatches( Topic found, Topic modelTopic ) {
        return modelTopic.id.equals( found.id );
    }

    /**
     * Stores the live media list and the caption, or only the body after the topic prefix under
     * Follow1. If media appeared in a text post, type becomes TYPE_MEDIA and the text flag is
     * cleared. If a media post lost all its media, the reverse happens. For example, a text draft
     * that gained two photos through onNewIntent is saved to the media store. The store matching
     * the final type is written and flagged, and CaptionActionRunnable2 is then posted with
     * viewAction.
     */
    public static void saveDraft( NewCaptionAct act, VoidCallback2 viewAction ) {
        TextBlock2 textBlock = TextBlock2.emptyInstance();
        textBlock.items = act.mediaList;
        textBlock.text = act.captionEditText.getText().toString();
        if ( UiExperiment.isFollow1Enabled() ) {
            int length = act.captionEditText.getText().length();
            textBlock.text = act.captionEditText.getText().toString().substring(act.topicTextLength,length);
        }
        if ( act.type == act.TYPE_TEXT && act.mediaList.size() > 0 ) {
            act.type = act.TYPE_MEDIA;
            act.hasTextDraft.set( false );
        } else if ( act.type == act.TYPE_MEDIA && act.mediaList.size() == 0 ) {
            act.type = act.TYPE_TEXT;
            act.hasMediaDraft.set( false );
        }
        textBlock.type = act.type;
        if ( act.type == act.TYPE_TEXT ) {
            act.textDraftStore.save( textBlock );
            act.hasTextDraft.set( true );
        } else if ( act.type == act.TYPE_MEDIA ) {
            act.mediaDraftStore.save( textBlock );
            act.hasMediaDraft.set( true );
        }
        UiHandler.post(new CaptionActionRunnable2(act, viewAction));
    }

    /**
     * Visits every toolbar child accepted by CaptionViewFilter and keeps the last one in
     * publishButton. Only children with text are restyled. Because && binds tighter than ||, the
     * button is disabled when the hint is visible, or when there is no media and the trimmed text
     * is no longer than topicTextLength. With Follow1 off, that prefix stays 0, so any non-blank
     * text enables it. Always returns true.
     */
    public static Boolean stylePublishButton( NewCaptionAct act ) {
        Iterator iterator = CollectionUtils.filterToList( ViewUtils.children( (Toolbar) act.findViewById( R.id.action_bar ) ), CaptionViewFilter.INSTANCE )
                .iterator();
        while ( iterator.hasNext() ) {
            act.publishButton = (TextView) iterator.next();
            if ( !TextUtils.isEmpty( act.publishButton.getText() ) ) {
                act.publishButton.setTypeface( DimensionUtil.typeface( 3 ) );
                act.publishButton.setTextSize( 18.0F );
                boolean enabled = true;
                if ( act.captionHintView.getVisibility() != View.GONE || ( act.mediaList == null || act.mediaList.size() == 0 )
                        && act.captionEditText.getText().toString().trim().length() <= act.topicTextLength ) {
                    enabled = false;
                }
                if ( act.publishButton != null ) {
                    act.publishButton.setTextColor( UiExperiment.isFollow1Enabled()
                            ? ( enabled ? act.getResources().getColor( R.color.white ) : Color.parseColor( "#7fffffff" ) )
                            : UiExperiment.isFollowUiGroup() ? act.getResources().getColor( R.color.white )
                            : ( enabled ? act.getResources().getColor( 2131100006 ) : act.getResources().getColor( 2131100007 ) ) );
                }
            }
        }
        return true;
    }

    /**
     * On Created it subscribes CaptionCharSeqConsumer to caption changes. It then builds the
     * three-column media grid, creates the location listener chain, wires the location click, adds
     * the topic-aware text watcher and enables drag reordering. Under Follow1 it starts with the
     * soft keyboard hidden. On DESTROYED it releases the listener chain, if one was made.
     */
    public static void onEditorEvent( final NewCaptionAct act, EventType2 flag ) {
        if ( flag instanceof EventType2.Created ) {

            NestedScrollInterceptView editText = act.captionEditText;
            Observable.create( new EditTextChangeOnSubscribe( editText, true ) ).subscribe( new CaptionCharSeqConsumer(act) );

            act.mediaAdapter = new ImageGridAdapter( act, act, true );
            act.layoutManager = new GridLayoutManager( act, 3 );
            act.mediaRecycler.setLayoutManager( act.layoutManager );
            act.mediaRecycler.setAdapter( act.mediaAdapter );
            act.layoutManager.scrollToPosition( act.mediaAdapter.getItemCount() - 1 );
            act.mediaAdapter.images = act.mediaList;
            act.mediaAdapter.notifyDataSetChanged();
            act.mediaLoader = new LocationListenerChain( act.mediaListener );

            ViewUtils.setOnClick( act.locationView, act.locationClickListener );

            // Under Follow1 the watcher keeps the topic prefix intact. It deletes a partly erased
            // topic as a whole, and moves text typed inside the prefix to the end. It runs the
            // content check only on the body after the prefix. Without Follow1 it checks the whole
            // text. Either way the hint is updated and the post state recomputed.
            act.captionEditText.addTextChangedListener( new TextWatcher() {
                int prevLength = 0;
                int afterLength = 0;
                int changeStart = 0;
                @Override
                public void beforeTextChanged( CharSequence charSequence, int start, int count, int after ) {
                    // Records the text length and change range before each edit, so
                    // afterTextChanged can tell deletion from insertion and find the inserted
                    // text.
                    if (UiExperiment.isFollow1Enabled()){
                        prevLength = charSequence.length();
                        afterLength = after;
                        changeStart = start;
                        changeCount = count;
                    }
                }
                int changeCount = 0;

                @Override
                public void afterTextChanged( Editable editable ) {
                    String captionHint = ContentChecker.instance.check(editable);
                    if ( UiExperiment.isFollow1Enabled() ) {
                        // An edit that keeps the length the same, such as replacing one character,
                        // returns here and also skips the hint update.
                        if (prevLength == editable.length()){
                            return;
                        }
                        // Runs only for user deletions that leave the cursor inside the topic
                        // prefix. The cumulative lengths of topicTexts find which topic the cursor
                        // is in. A cursor at 0 means the first topic, and a cursor exactly on a
                        // boundary means the topic after it.
                        if (!act.ignoreTextChange && editable.length() < prevLength) {
                            //删除文本时将话题作为整体删除
                            int findTopicIndex = -1;
                            int selectedEnd = act.captionEditText.getSelectionStart();
                            if (selectedEnd < act.topicTextLength && act.topicTextLength > 0 && act.topicTexts.size() != 0) {
                                int topicIndex = act.topicTexts.size() - 1;
                                if ( selectedEnd != 0 ) {
                                    int topicLength = 0;
                                    int lastTopicIndex = 0;
                                    // For example, with topics "#ab" and "#cde" (prefix 7),
                                    // deleting the last character of "#ab" leaves the cursor at 2.
                                    // The first sum is 3, and 2 lies in (0, 3], so the topic index
                                    // is 0.
                                    for (int i = 0; i < act.topicTexts.size(); i++) {
                                        topicLength += act.topicTexts.get(i).length();
                                        if ( topicLength == selectedEnd ) {
                                            topicIndex = i+1;
                                            break;
                                        } else if ( selectedEnd >lastTopicIndex && selectedEnd <= topicLength) {
                                            topicIndex = i;
                                            break;
                                        }
                                        lastTopicIndex = topicLength;
                                    }
                                } else {
                                    topicIndex = 0;
                                }
                                if ( topicIndex <= act.topicTexts.size() ) {
                                    String topicName = act.topicTexts.get(topicIndex);
                                    //去除选中状态
                                    for ( int i=0;i<act.selectedTopics.size();i++ ) {
                                        Topic topic = act.selectedTopics.get(i);
                                        if (shortenTopic("#"+topic.name).equals(topicName)) {
                                            act.selectedTopics.remove(topic);
                                            act.topicTextLength -= topicName.length();
                                            //去除选中状态
                                            Topic t = CollectionUtils.findFirst(act.topicPanel.tagAdapter.topics, new CaptionFuncWrapper(topic));
                                            if (t != null) {
                                                t.selected = false;
                                                act.topicPanel.tagAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                    findTopicIndex = topicIndex;
                                }
                            }
                            //删除了话题的一部分时，把整个话题删掉
                            if ( findTopicIndex != -1 ) {
                                int selectedStart = 0;
                                for ( int i = 0;i<findTopicIndex;i++ ) {
                                    selectedStart += act.topicTexts.get(i).length();
                                }
                                if ( prevLength - editable.length() < act.topicTexts.get(findTopicIndex).length() ) {
                                    int selectedEndFinal = selectedStart + act.topicTexts.get(findTopicIndex).length() - prevLength + editable.length();
                                    act.ignoreTextChange = true;
                                    if ( selectedEndFinal <= editable.length() && selectedEndFinal >= selectedStart ) {
                                        editable.replace(selectedStart, selectedEndFinal, "");
                                    }
                                    act.captionEditText.setSelection(selectedStart);
                                    act.ignoreTextChange = false;
                                }
                            }
                            if ( findTopicIndex != -1 ) {
                                act.topicTexts.remove( findTopicIndex );
                            }
                        }
                        // Moves text inserted inside the prefix to the end of the caption. The
                        // inserted text must be non-empty, stay a single piece when split on '#',
                        // and start inside the prefix. For example, typing "z" at offset 1 of
                        // "#abx" (prefix 3) gives "#zabx", which becomes "#abxz" with the cursor
                        // at the end.
                        if ( editable.length() != 0 && afterLength >=0 && changeStart+afterLength < editable.length() ) {
                            String topicText = editable.toString().substring(changeStart, changeStart + afterLength);
                            // 在话题区域内输入的文字移到末尾
                            if ( topicText.split("#").length == 1 && topicText.length() != 0 && changeStart < act.topicTextLength && changeStart != prevLength ) {
                                act.ignoreTextChange = true;
                                editable.replace(changeStart, changeStart+afterLength, "");
                                act.captionEditText.setText(editable.append(topicText));
                                act.ignoreTextChange = false;
                                act.captionEditText.setSelection(act.captionEditText.getText().length());
                            }
                        }

                        // The body's start is clamped to the text length, so a stale prefix longer
                        // than the text still yields an empty, valid substring for the content
                        // check.
                        int captionEndIndex = act.topicTextLength;
                        if ( captionEndIndex > editable.length() ) {
                            captionEndIndex = editable.length();
                        }
                        if ( captionEndIndex >= 0 && captionEndIndex <= editable.length() ) {
                            SpannableString hint = new SpannableString( editable.toString().substring( captionEndIndex, editable.length() ) );
                            captionHint = ContentChecker.instance.check(hint);
                        }
                    }
                    // A null check result hides the hint. Any other string is shown and keeps
                    // posting disabled, because refreshPostState and stylePublishButton both
                    // require the hint to be gone.
                    if ( captionHint == null ) {
                        ViewUtils.setVisible( act.captionHintView, false );
                        act.refreshPostState();
                    } else {
                        act.captionHintView.setText( captionHint );
                        ViewUtils.setShown( act.captionHintView, true );
                        act.refreshPostState();
                    }
                }

                @Override
                public void onTextChanged( CharSequence charSequence, int start, int before, int count ) {

                }
            } );
            // Only items of view type 0 can be dragged, since other types return no movement
            // flags. Swiping is turned off by passing 0 swipe flags.
            ItemTouchHelper ItemDragAsyncCallback = new ItemTouchHelper( new ItemTouchHelper.Callback() {

                @Override
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    if (viewHolder.getItemViewType() != 0) {
                        return 0;
                    }
                    // 左右上下均可拖动
                    return makeMovementFlags(15, 0);
                }

                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    int fromPosition = viewHolder.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    if (fromPosition < toPosition){//顺序向后拖动
                        for (int i = fromPosition; i < toPosition; i ++){
                            if (i + 1 >= act.mediaList.size()) break;
                            Collections.swap(act.mediaList, i, i + 1);
                        }
                    }else{//逆序位置向前拖动
                        for (int i = fromPosition; i > toPosition; i --){
                            if (i <= 0) break;
                            Collections.swap(act.mediaList, i, i - 1);
                        }
                    }
                    act.mediaAdapter.notifyItemMoved(fromPosition, toPosition);
                    return true;
                }
                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

                }
            });
            ItemDragAsyncCallback.attachToRecyclerView(act.mediaRecycler);
            if ( UiExperiment.isFollow1Enabled() ) {
                act.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN );
            }
        } else if ( flag == EventType2.DESTROYED && act.mediaLoader != null ) {
            act.mediaLoader.destroy();
        }
    }

    /**
     * Wraps the settings topic stream so that an emission equal to the one before it is dropped.
     */
    public static Observable topicsObservable() {
        Observable topicStream = PutongApp.userSession.settings.topicStream;
        Observable.Operator operator = OperatorDistinctUntilChanged.instance();
        Observable lifted = topicStream.lift(operator);
        return lifted;
    }

    /**
     * Keeps the suggested topics accepted by CaptionModelFunc2, at most the first five (eight
     * become five), as a new copy in the panel adapter. The topic list is animated visible when
     * any remain, unless a single topic is set. updateTopics then re-marks selected topics against
     * the new list and rebuilds the prefix.
     */
    public static void onSuggestedTopicsLoaded( NewCaptionAct act, Pair3 pair ) {
        List topics = CollectionUtils.filterToList((java.util.Collection) pair.second, CaptionModelFunc2.INSTANCE);
        if (topics.size() > 5){
            topics = topics.subList(0,5);
        }
        TopicTagAdapter2 tagAdapter = act.topicPanel.tagAdapter;
        tagAdapter.topics = new ArrayList<>(topics);
        tagAdapter.notifyDataSetChanged();
        if (act.selectedTopic == null) {
            act.topicPanel.animateTopicList(!(topics == null || topics.isEmpty()));
        }
        act.updateTopics(act.selectedTopics);
    }

    /**
     * A topic already selected, found by CaptionModelFunc, is removed. A new one is added only
     * while fewer than six are selected, so a seventh shows a toast and leaves the list unchanged.
     * The caption and panel are resynced in every case.
     */
    public static void toggleTopic(NewCaptionAct act, Topic topic) {
        Topic found = CollectionUtils.findFirst( act.selectedTopics, new CaptionModelFunc(topic) );
        if ( found != null ) {
            act.selectedTopics.remove( found );
        } else {
            if (act.selectedTopics.size() + 1 > 6) {
                ToastUtil.showToast( "最多可以选择六个话题哦～" );
            } else {
                act.selectedTopics.add( topic );
            }
        }
        act.updateTopics( act.selectedTopics );
    }

    /**
     * Deletes every ImageSpan range from last to first, so the offsets of earlier spans stay
     * valid, and takes each length off topicTextLength. With no spans at all, topicTextLength is
     * reset to 0. An out-of-range span returns at once, before topicTexts is cleared. The result
     * argument is not read.
     */
    public static void clearTopicSpans(NewCaptionAct act, String result) {
        Spanned spanned = act.captionEditText.getEditableText();
        ImageSpan[] spans = spanned.getSpans(0, spanned.length(), ImageSpan.class);
        if(spans.length <= 0){
            act.topicTextLength = 0;//话题清空 文本长度变为0
        }

        for (int i = spans.length - 1; i >= 0; i --) {
            int start = spanned.getSpanStart(spans[i]);
            int end = spanned.getSpanEnd(spans[i]);

            Editable editableText = act.captionEditText.getText();
            if(start < 0 || end > editableText.length() || start > end){
                return;
            }
            act.topicTextLength -= end - start;
            act.ignoreTextChange = true;
            editableText.delete(start, end);
            act.ignoreTextChange = false;
        }
        act.topicTexts.clear();
        act.captionEditText.invalidate();
    }

    /**
     * Renders the shortened title into a bitmap, with its width capped at the editor width less
     * 24dp and the text ellipsized when capped. The bitmap's height runs from font ascent to
     * descent. An ImageSpan covering the title's characters shows that bitmap, so the characters
     * still count toward lengths. The span is inserted at the end of the current prefix, and the
     * cursor moves past it.
     */
    public static void insertTopicSpan(NewCaptionAct act, String s) {
        String topicTitle = shortenTopic(s);
        int textSize = DisplayUtils.spToPx( 16 );
        int maxWidth = act.captionEditText.getWidth() - DisplayUtils.dpToPx( 24 );
        int highlightColor = Color.parseColor( "#d46814" );
        int backgroundColor = act.getResources().getColor( 2131100561 );

        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface( DimensionUtil.typeface( 2 ) );
        textPaint.setTextSize( textSize );
        textPaint.setAntiAlias( true );
        textPaint.setColor( highlightColor );
        textPaint.setFlags( textPaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG );
        float baseline = textPaint.getFontMetrics().descent;
        int textHeight = (int)( baseline - textPaint.getFontMetrics().ascent );
        int measuredWidth = (int)textPaint.measureText( topicTitle );
        int textWidth = maxWidth == 0 ? measuredWidth : Math.min( measuredWidth, maxWidth );
        String image = maxWidth != 0 && measuredWidth > maxWidth ? BitmapUtil.ellipsize( topicTitle, maxWidth, textPaint ) : topicTitle;

        Bitmap bitmap = Bitmap.createBitmap( textWidth, textHeight, Bitmap.Config.ARGB_8888 );
        Canvas canvas = new Canvas( bitmap );
        canvas.drawColor( backgroundColor );
        canvas.drawText( image, 0, textHeight - baseline, textPaint );

        SpannableString SpannableString = new SpannableString( topicTitle );
        Drawable drawable = new BitmapDrawable( bitmap );
        SpannableString.setSpan( new ImageSpan( drawable ), 0, topicTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        drawable.setBounds( 0, 0, bitmap.getWidth(), bitmap.getHeight() );

        int selectedEnd = act.captionEditText.getSelectionEnd();
        Editable captionEditTextText = act.captionEditText.getText();
        // topicTextLength grows before the insert, so the insert offset is the old prefix end. For
        // example, a prefix of 3 plus "#cde" becomes 7, with the insert at 3. Nothing is inserted
        // when the prefix is outside the text bounds.
        if ( act.topicTextLength >= 0 && act.topicTextLength <= captionEditTextText.toString().length() ) {
            act.topicTextLength += SpannableString.length();
            captionEditTextText.insert(act.topicTextLength - SpannableString.length(), SpannableString);
            act.captionEditText.setText(captionEditTextText);
            act.captionEditText.setSelection(selectedEnd + SpannableString.length());
            act.topicTexts.add(topicTitle);
        }
    }

    public static void invokeCallback( Action1<String> callback, String s ) {
        callback.call( s );
    }

    public static Boolean isSameTopic( Topic found, Topic modelTopic ) {
        return modelTopic.id.equals( found.id );
    }

    /**
     * Returns true exactly when topic.isVote() is false.
     */
    public static Boolean isTopicClosed( Topic topic ) {
        return !topic.isVote();
    }

    public static void onCaptionChanged( NewCaptionAct act, CharSequence charSequence ) {
        act.refreshPostState();
    }

    /**
     * True only for views that are ActionItemView instances.
     */
    public static Boolean isAddLocationView( View view ) {
        return view instanceof ActionItemView;
    }

    /**
     * viewAction must be non-null. It runs right after the progress indicator is hidden.
     */
    public static void finishLoading( NewCaptionAct act, VoidCallback2 viewAction ) {
        act.hideProgress();
        viewAction.call();
    }

    public static void leaveAfterRetain( NewCaptionAct act ) {
        act.superOnBackPressed();
    }

    public static void leaveAfterReset( NewCaptionAct act ) {
        act.superOnBackPressed();
    }

    public static void leaveAfterSave( NewCaptionAct act ) {
        act.superOnBackPressed();
    }

    public static void leaveDirectly( NewCaptionAct act ) {
        act.superOnBackPressed();
    }

    public static boolean handlePostMenu( NewCaptionAct act, MenuItem item ) {
        return act.onPostMenuSelected( item );
    }

    /**
     * Reaches the superclass back handling directly, skipping this class's keep-or-discard checks.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Found addresses replace the list and turn on its header, but only once the location click
     * has created locationAdapter. An error dismisses the open dialog, if any, and shows an error
     * toast.
     */
    private AddressProvider.AddressCallback mediaListener = new AddressProvider.AddressCallback() {
        @Override
        public final void onAddressesFound( List<PlaceInfo> places ) {
            if ( locationAdapter != null ) {
                AddressListAdapter adapter = locationAdapter;
                adapter.addresses = places;
                adapter.showHeader = true;
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public final void onError( Throwable e ) {
            if ( dialog != null ) {
                dialog.dismiss();
            }
            ToastUtil.showError( 2131690151 );
        }
    };

    /**
     * The address adapter, with its header action, selection callback and the listener chain
     * start, is set up on the first click only. Each click opens a new dialog. The location
     * request takes the first GPS update, with a 3-second timeout on the computation scheduler,
     * passed through RetryStrategy and LocationRefresher and delivered on the main thread. It is
     * bound to the activity and handed to CaptionLocationCallback.
     */
    private View.OnClickListener locationClickListener = new View.OnClickListener() {
        @Override
        public final void onClick( View v ) {
            if ( locationAdapter == null ) {
                locationAdapter = new AddressListAdapter( NewCaptionAct.this.self );
                locationAdapter.headerClickAction = new CaptionClearRunnable(NewCaptionAct.this);
                locationAdapter.selectCallback = new CaptionPlaceConsumer(NewCaptionAct.this);
                getMediaLoader(NewCaptionAct.this).init();
            }

            Dialog2.Builder builder = new Dialog2.Builder( NewCaptionAct.this );
            builder.lifecycleCallback = NewCaptionAct.this;
            dialog = builder.setListAdapter( locationAdapter ).setDismissListener(new CaptionDismissListener(NewCaptionAct.this))
                    .buildAndShow();
            Observable timed = PutongApp.gpsTracker.locationUpdates().timeout(3L, TimeUnit.SECONDS, Schedulers.computation());
            Observable firstLocation = timed.lift(RetryStrategy.instance()).take(1);
            Observable located = firstLocation.lift(LocationRefresher.instance())
                    .observeOn( AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE );
            bind( new DataCallable( located ), true )
                    .subscribe(new CaptionLocationCallback(NewCaptionAct.this));
        }
    };

    /** This activity, as the publish and location callbacks name it. */
    public final NewCaptionAct self = this;

    public final String menuTitle(String title) {
        return wrapTitle(title);
    }

    public final void showProgressText(int messageRes) {
        showProgress(messageRes);
    }
}
