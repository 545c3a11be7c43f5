/*
 * Hosts the screen for composing a post from text and media. initComponents builds a NewPostView
 * and a NewPostPresenter and attaches one to the other before the base setup runs, and the view
 * supplies the content layout. On content creation the activity sends signed-out users to sign-in,
 * restores the source, topic and topic list from the intent or saved state, then starts the
 * presenter and subscribes to its media subject. Images and topics that arrive later through
 * onNewIntent or activity results are pushed into the presenter and the view. A back press either
 * clears the draft or asks whether to keep it, and the publish menu item publishes, tracks events
 * and finishes.
 */
package com.p1.mobile.putong.newui.mediapicker.post;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.account.SignInAct;

import java.util.ArrayList;

import app.model.PutongApp;
import app.model.CameraUtils;
import app.model.CollectionUtils;
import app.model.DiscardDraftListener;
import app.model.EventLogger;
import app.model.FeatureSwitches;
import app.model.Fonts;
import app.model.IntentUtils;
import app.model.JsonUtils;
import app.model.KeepDraftListener;
import app.model.LeavePostAction;
import app.model.EventType2;
import app.model.MediaItem;
import app.model.MediaListSubscriber;
import app.model.NewPostPresenter;
import app.model.NewPostView;
import app.model.PostImageAdapter;
import app.model.PostImageMapper;
import app.model.PostInitAction;
import app.model.PostInitFallback;
import app.model.Dialog2;
import app.model.SameTopicFilter;
import app.model.Topic;
import app.model.UriUtils;
import app.model.VideoItem;
import app.model.ViewUtils;
import app.model.eOj;
import app.model.ob;
import app.model.Pair3;
import app.model.u456u196;

import org.json.JSONException;
import org.json.JSONObject;

public class NewPostAct extends PutongAct {
    /**
     * Defaults to "other" and is replaced only by a non-empty extra_from extra; the value ends up
     * in the page extras as post_source.
     */
    private String sourceFrom = "other";

    /**
     * Shared with the presenter through attachView; its act field points back to this activity,
     * and the menu and title code reach this activity through it.
     */
    private  NewPostView postHelper;

    @Override
    public final void initComponents() {
        // Both objects are built here, before super.initComponents, so that createContentView and
        // onContentCreated find them ready.
        postHelper = new NewPostView(this);
        mediaPresenter = new NewPostPresenter(this);
        mediaPresenter.attachView(postHelper);
        super.initComponents();
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return postHelper.createView(inflater, container);
    }

    /**
     * All three factories put the media list under extra_images; this one adds only the source
     * tag, so no recovery flag or topic is set.
     */
    public static Intent createIntentWithSource(Context ctx, ArrayList<MediaItem> imageInfos, String sourceFrom) {
        Intent intent = new Intent(ctx, NewPostAct.class);
        intent.putExtra("extra_images", imageInfos);
        intent.putExtra("extra_from", sourceFrom);
        return intent;
    }

    /**
     * read_draft carries showRecovery; no source is set, so onContentCreated keeps the default
     * "other".
     */
    public static Intent createDraftIntent(Context ctx, ArrayList<MediaItem> imageInfos, boolean showRecovery) {
        Intent intent = new Intent(ctx, NewPostAct.class);
        intent.putExtra("extra_images", imageInfos);
        intent.putExtra("read_draft", showRecovery);
        return intent;
    }

    /**
     * The topic extra is read in onContentCreated only when the topic feature switch is on.
     */
    public static Intent createIntentWithTopic(Context ctx, ArrayList<MediaItem> imageInfos,
                                               boolean showRecovery, Topic topic, String sourceFrom) {
        Intent intent = new Intent(ctx, NewPostAct.class);
        intent.putExtra("extra_images", imageInfos);
        intent.putExtra("read_draft", showRecovery);
        intent.putExtra("extra_topic", topic);
        intent.putExtra("extra_from", sourceFrom);
        return intent;
    }

    @Override
    public final void onContentCreated(Bundle bundle) {
        // Signed-out users are sent to SignInAct with all original extras copied plus
        // after_signin=1, and this activity finishes and returns before any presenter setup.
        if (!PutongApp.account.isSignedIn()) {
            Intent intent = new Intent(this, SignInAct.class);
            if (getIntent() != null) {
                IntentUtils.copyExtras(intent, getIntent());
            }
            intent.putExtra("after_signin", 1);
            startActivity(intent);
            finish();
            return;
        }
        // An empty string counts as absent, so an intent with extra_from="" still logs "other".
        if (getIntent().getStringExtra("extra_from") != null && !getIntent().getStringExtra("extra_from").isEmpty()) {
            sourceFrom = getIntent().getStringExtra("extra_from");
        }
        pageInfo.params.extras = JsonUtils.toJson(JsonUtils.Entry.of("post_source", sourceFrom));
        if (FeatureSwitches.isTopicEnabled()) {
            mediaPresenter.topic = (Topic) mediaPresenter.activity().getIntent().getSerializableExtra("extra_topic");
            // Saved state wins over the intent: after recreation the bundle value replaces the
            // intent's topic, and it becomes null if the bundle lacks the key.
            if (bundle != null) {
                mediaPresenter.topic = (Topic) bundle.getSerializable("extra_topic");
            }
            mediaPresenter.topics = NewPostPresenter.readTopics(mediaPresenter.activity().getIntent().getExtras());
            if (bundle != null) {
                mediaPresenter.topics = NewPostPresenter.readTopics(bundle);
            }
            // make sure the topic passed in is part of the selected topics
            if (mediaPresenter.topic != null
                    && !CollectionUtils.any(mediaPresenter.topics, new SameTopicFilter(mediaPresenter))) {
                mediaPresenter.topics.add(mediaPresenter.topic);
            }
        }
        mediaPresenter.start(new PostInitAction(mediaPresenter), new PostInitFallback(mediaPresenter));
        mediaPresenter.bind(mediaPresenter.mediaSubject).observe(new MediaListSubscriber(mediaPresenter));
        setSwipeBackEnabled(false);
        int keyboardHeight = (Integer) keyboardHeightPref.get();
        // A stored height of 0 leaves the view's own keyboard height in place.
        if (keyboardHeight != 0) {
            postHelper.keyboardHeight = keyboardHeight;
        }
        super.onContentCreated(bundle);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Incoming images are appended to the list from currentImages rather than replacing it:
        // two current plus three incoming gives five, which is then emitted on mediaSubject.
        ArrayList<MediaItem> imageInfos = mediaPresenter.currentImages();
        if (intent != null && intent.getSerializableExtra("extra_images") != null) {
            imageInfos.addAll((ArrayList<MediaItem>) intent.getSerializableExtra("extra_images"));
            mediaPresenter.mediaSubject.onNext(imageInfos);
        }
        // Topics are replaced as a whole, and only when extra_topics is present.
        if (FeatureSwitches.isTopicEnabled() && intent != null && intent.getExtras() != null
                && intent.getExtras().getSerializable("extra_topics") != null) {
            ArrayList<Topic> topics = NewPostPresenter.readTopics(intent.getExtras());
            mediaPresenter.topics = topics;
            mediaPresenter.applyTopics(topics);
            mediaPresenter.postView.showTopics(topics);
        }
        // The publish item's enabled state and the title color are recomputed from getEnable after
        // the changes above; the null guards skip the work until the menu and title view exist.
        NewPostView postView = mediaPresenter.postView;
        NewPostAct act = postView.act;
        boolean enable = postView.getEnable();
        if (act.publishItem != null) {
            act.publishItem.setEnabled(enable);
        }
        if (act.titleView != null) {
            act.updateTitleColor(enable);
        }
        // An empty list puts the view in its empty state instead of showing images.
        if (imageInfos.size() == 0) {
            mediaPresenter.postView.setEmpty(true);
        } else {
            mediaPresenter.postView.showImages(imageInfos);
        }
    }

    @Override
    public final void onInitialized() {
        super.onInitialized();
        mediaPresenter.onActivityReady();
        // Each lifecycle event goes to logPreviewShow, which tracks only RESUME, so the
        // preview-show event fires on every resume.
        lifecycleEvents().observe(event -> logPreviewShow((EventType2) event));
    }

    @Override
    public void onBackPressed() {
        // latest value held by the media subject, if any
        Object latest = postHelper.presenter.mediaSubject.lye.lyk;
        // When eOj.ٴॱ accepts the latest value, eOj.ߺॱ supplies the list; otherwise an empty list
        // is used.
        ArrayList<MediaItem> imageInfos = (ArrayList<MediaItem>) (eOj.ٴॱ(latest) ? eOj.ߺॱ(latest) : null);
        if (imageInfos == null) {
            imageInfos = new ArrayList<>();
        }
        // With no text and no media the draft is cleared and LeavePostAction runs; otherwise a
        // dialog asks whether to keep the current content, with keep and discard listeners bound
        // to the view.
        if ((postHelper.contentEdit.getText().toString().isEmpty() && (imageInfos == null || imageInfos.size() == 0))) {
            postHelper.presenter.clearDraft(new LeavePostAction(postHelper.act));
        } else if ((!postHelper.contentEdit.getText().toString().isEmpty()) || (imageInfos != null && imageInfos.size() != 0)) {
            NewPostAct act = postHelper.act;
            Dialog2.Builder builder = new Dialog2.Builder(act);
            // The dialog builder takes this activity as its lifecycle callback.
            builder.lifecycleCallback = act;
            builder.title("是否保留当前内容？").positive("保留", new KeepDraftListener(postHelper))
                    .negative("不保留", new DiscardDraftListener(postHelper)).show();
        }
    }

    // 这里只调用外部库的方法
    public final void onBackPressedSuper() {
        // Gives other objects a way to run the default back behavior without the draft prompt in
        // this class's override.
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // latest value held by the media subject, if any
        Object latest = mediaPresenter.mediaSubject.lye.lyk;
        ArrayList<MediaItem> infos = (ArrayList<MediaItem>) (eOj.ٴॱ(latest) ? eOj.ߺॱ(latest) : null);
        // A missing list is saved as an empty one, so extra_images is always present in the saved
        // state; topics are saved under the same switch that onContentCreated checks when it reads
        // them back.
        outState.putSerializable("extra_images", (infos == null) ? new ArrayList<>() : infos);
        if (FeatureSwitches.isTopicEnabled()) {
            outState.putSerializable("extra_topics", mediaPresenter.topics);
        }
    }

    /**
     * Created in onCreateOptionsMenu and null until then, which is why every enable update checks
     * it first.
     */
    private MenuItem publishItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clicks go through the static onMenuItemClicked to onPublishClicked;
        // SHOW_AS_ACTION_ALWAYS keeps the item in the toolbar.
        publishItem = menu.add(menuTitle("发布"));
        publishItem.setOnMenuItemClickListener(item -> onMenuItemClicked(this, item));
        publishItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        NewPostAct act = postHelper.act;
        boolean enable = postHelper.getEnable();
        if (act.publishItem != null) {
            act.publishItem.setEnabled(enable);
        }
        if (act.titleView != null) {
            act.updateTitleColor(enable);
        }
        // The toolbar title is searched for only after layout has run.
        ViewUtils.runAfterLayout(
                this.findViewById(android.R.id.content),
                () -> initToolbarTitle(this)
        );
        return true;
    }

    /**
     * Describes only the first media item. With no media the object holds moment_type "word";
     * otherwise the meta fields are copied, and a VideoItem adds its music, audio and origin
     * entries with yes/no strings. A null meta yields an empty object, and JSON errors are
     * swallowed.
     */
    private static JSONObject buildAnalyticsJson(ArrayList<MediaItem> images) {
        JSONObject props = new JSONObject();
        if (CollectionUtils.isEmpty(images)) {
            try {
                props.put("moment_type", "word");
                return props;
            } catch (JSONException e) {
            }
        }
        MediaItem ii = images.get(0);
        try {
            if (ii.meta != null) {
                props.put("moment_type", ii.meta.type);
                props.put("moment_source", ii.meta.ent);
                props.put("moment_proportion", ii.meta.proportion);
                props.put("moment_camera", ii.meta.camera);
                props.put("moment_sticker", ii.meta.sticker);
                props.put("moment_filter", ii.meta.filter);
                if (ii instanceof VideoItem) {
                    props.put("moment_musicreference", ii.meta.musicReference);
                    props.put("moment_musicid", ii.meta.musicId);
                    props.put("moment_hasaudio", ii.meta.hasAudio ? "yes" : "no");
                    props.put("moment_origin", ii.meta.original ? "yes" : "no");
                }
            }
        } catch (JSONException e) {
        }
        return props;
    }

    /**
     * Set by initToolbarTitle; it stays null until the toolbar has been searched.
     */
    public TextView titleView;

    public final void updateTitleColor(boolean isEnable) {
        // A dark toolbar or dark theme forces white whatever isEnable is; otherwise the color
        // resource follows the enabled state.
        if (FeatureSwitches.isDarkToolbar() || FeatureSwitches.isDarkTheme()){
            titleView.setTextColor(getResources().getColor(R.color.white));
        }else{
            titleView.setTextColor(getResources().getColor(isEnable ?
                    2131296620 : 2131296621));
        }

    }

    @Override
    public final void onToolbarUpdated() {
        // The title search is repeated after the next layout whenever the toolbar is updated.
        ViewUtils.runAfterLayout(
                this.findViewById(android.R.id.content),
                () -> initToolbarTitle(this)
        );
    }

    private NewPostPresenter mediaPresenter;

    @Override
    public void finish() {
        // The keyboard is hidden before the base finish on every call, including after publishing,
        // as long as the edit field exists.
        if (postHelper.contentEdit != null){
            postHelper.act.hideKeyboard(postHelper.contentEdit);
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chosen frame replaces the cover URL of the first item only when the path is non-empty
        // and that item is a VideoItem; the adapter items are then rebuilt through PostImageMapper
        // and refreshed.
        if (requestCode == CameraUtils.REQUEST_CHOOSE_COVER && resultCode == RESULT_OK) {
            String framePath = data.getStringExtra("framePath");
            ArrayList<MediaItem> imageInfos = mediaPresenter.currentImages();
            if (!TextUtils.isEmpty(framePath) && imageInfos.get(0) instanceof VideoItem) {
                imageInfos.get(0).coverImage().url = UriUtils.fileUrl(framePath);
                NewPostView postView = mediaPresenter.postView;
                ArrayList adapterItems = CollectionUtils.map(imageInfos, PostImageMapper.INSTANCE);
                if (postView.imageAdapter != null) {
                    PostImageAdapter adapter = postView.imageAdapter;
                    adapter.items = adapterItems;
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (FeatureSwitches.isTopicEnabled() && requestCode == 10030 && resultCode == RESULT_OK) {
            // Handled the same way as topics arriving through onNewIntent.
            ArrayList<Topic> topics = NewPostPresenter.readTopics(data.getExtras());
            mediaPresenter.topics = topics;
            mediaPresenter.applyTopics(topics);
            mediaPresenter.postView.showTopics(topics);
        }
    }

    @SuppressWarnings({"unused"})
    public static void logPreviewShow(EventType2 it) {
        if (it == EventType2.RESUME) {
            PutongApp.tracker.track(true, "PublishPage.Preview.Show", false);
        }
    }

    @SuppressWarnings({"unused"})
    public static Boolean initToolbarTitle(NewPostAct act) {
        // Every toolbar descendant that passes isTargetView becomes titleView in turn, so the last
        // match is kept; only matches with text get the typeface, an 18sp size and the
        // enable-based color.
        for (Object view : CollectionUtils.filter(
                ViewUtils.findAllChildren((Toolbar) act.findViewById(ob.u3b9.action_bar)),
                child -> isTargetView((View) child))) {
            act.titleView = (TextView) view;
            if (!TextUtils.isEmpty(act.titleView.getText())) {
                act.titleView.setTypeface(Fonts.typeface(3));
                act.titleView.setTextSize(18);
                act.updateTitleColor(act.postHelper.getEnable());
            }
        }
        return true;
    }

    @SuppressWarnings({"unused"})
    public static Boolean isTargetView(View view) {
        return view instanceof u456u196;
    }

    @SuppressWarnings({"unused"})
    public static boolean onMenuItemClicked(NewPostAct act, MenuItem it) {
        return act.onPublishClicked(it);
    }

    @SuppressWarnings({"unused"})
    private boolean onPublishClicked(MenuItem it) {
        // Repeated rapid clicks are consumed without publishing.
        if (CameraUtils.isFastClick()) {
            return true;
        }
        PutongApp.tracker.track(true, EVENT_POST_CLICK, false);
        // publish runs first, then tracking: the first item appends its own params, or the type is
        // "word" when there is no media, and the analytics JSON follows before finish.
        postHelper.publish();
        // latest value held by the media subject, if any
        Object latest = mediaPresenter.mediaSubject.lye.lyk;
        ArrayList<MediaItem> imageInfos = (ArrayList<MediaItem>) (eOj.ٴॱ(latest) ? eOj.ߺॱ(latest) : null);
        if (imageInfos == null) imageInfos = new ArrayList<>();
        ArrayList<Pair3> params = new ArrayList<>();
        if (CollectionUtils.isEmpty(imageInfos)) {
            params.add(new Pair3("type", "word"));
        } else {
            imageInfos.get(0).appendTrackParams(params);
        }
        PutongApp.tracker.trackWithParams("camera.moment.posted", params);
        EventLogger.log(EVENT_MOMENT_POSTED, "p_moment_post", buildAnalyticsJson(imageInfos));
        finish();
        return true;
    }

    private static final String EVENT_POST_CLICK = "PublishPage.Post.Click";
    private static final String EVENT_MOMENT_POSTED = "e_moment_posted";

    @Override
    public final String pageId() {
        // Matches the page name passed with the moment-posted event in onPublishClicked.
        return "p_moment_post";
    }
}
