/*
 * A composing screen lets a signed-in user write a moment with text, selected media and optional
 * topics, then publish it or keep it as a draft. onPreCreate fills the presenter's images and
 * topics from the launch intent or saved state, and onNewIntent and onActivityResult update them
 * later while the screen is open. The shared `type` field picks which of two per-user draft
 * stores, text or media, is restored, saved and cleared, and each store has a boolean flag that
 * records whether it holds a draft. Publishing builds a request from the presenter and content
 * view, posts it, logs tracking parameters, clears the current draft and finishes. The static
 * methods that take the activity as a parameter reach its private steps, such as publish,
 * clearDraft and loadDraft, from outside an instance.
 */
package com.p1.mobile.putong.newui.mediapicker.newcaption;

import app.model.Dialog2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import java.util.Iterator;
import java.util.List;

import app.model.AppUtils;
import app.model.BackAfterClear;
import app.model.BackAfterDiscard;
import app.model.BackAfterSave;
import app.model.BooleanPreference;
import app.model.CaptionPresenter;
import app.model.CaptionScreen;
import app.model.CaptionView;
import app.model.Callback;
import app.model.DiscardClick;
import app.model.DraftLoadedAction;
import app.model.DraftSavedTask;
import app.model.DraftStore;
import app.model.PutongApp;
import app.model.GuidePosts;
import app.model.InitEditAction;
import app.model.ItemCallback;
import app.model.EventType2;
import app.model.Lists;
import app.model.MediaItem;
import app.model.MomentDraft;
import app.model.MomentPoster;
import app.model.Pair3;
import app.model.Paths;
import app.model.PostRequest;
import app.model.PresenterLifecycleAction;
import app.model.PreviewShowLogger;
import app.model.PublishClick;
import app.model.PublishItemClick;
import app.model.Res;
import app.model.RetainClick;
import app.model.SameTopicPredicate;
import app.model.SaveDraftTask;
import app.model.SelectedMediaAdapter;
import app.model.Source;
import app.model.StoreReader;
import app.model.StyleTitleCallable;
import app.model.ClickThrottle;
import app.model.TitleTextView;
import app.model.TitleViewFilter;
import app.model.Topic;
import app.model.TopicRef;
import app.model.Tracker;
import app.model.Fonts;
import app.model.VideoMedia;
import app.model.ViewUtils;
import app.model.FeatureSwitches;
import app.model.ObserveOnIoMapper;

/**
 * Acts as the CaptionScreen host for CaptionPresenter and keeps the draft, menu and tracking state
 * that the presenter and view do not hold.
 */
public class NewCaptionAct extends PutongAct implements CaptionScreen {

    /**
     * These are the two values of `type`. clearDraft compares `type` against the literals 1 and 2,
     * so these constants must keep those values.
     */
    public final int TYPE_TEXT = 1;
    public final int TYPE_MEDIA = 2;
    /**
     * When this is true and topics are enabled, loadDraft returns before restoring any draft.
     */
    private boolean fromAttendButton;
    /**
     * Stays "camera" unless the intent carries a non-empty "extra_from". It is reported as the
     * "way" tracking parameter whenever topics are attached.
     */
    private String fromSource = "camera";
    TextView titleView;
    /**
     * The store key ends with the account's user id, so drafts of different accounts are kept
     * apart; for user id 42 the key is "new_moment_draft_text42".
     */
    private DraftStore<MomentDraft> textDraft = new DraftStore<>(

            "new_moment_draft_text" + PutongApp.account.userId(), -1, MomentDraft.ADAPTER);
    private DraftStore<MomentDraft> mediaDraft = new DraftStore<>(

            "new_moment_draft_media" + PutongApp.account.userId(), -1, MomentDraft.ADAPTER);

    /**
     * Each flag tells whether the matching store holds a draft. saveDraft sets it, clearDraft
     * resets it, and initEditView reads it before deciding to load.
     */
    private BooleanPreference textDraftFlag = PutongApp.prefs.moments.textDraftSaved;
    private BooleanPreference mediaDraftFlag = PutongApp.prefs.moments.mediaDraftSaved;
    /**
     * Starts as text. initEditView switches it to media when the presenter already has media, and
     * saveDraft may switch it either way to match what is being saved.
     */
    private int type = TYPE_TEXT;

    /**
     * Stays null until onCreateOptionsMenu runs, which is why updateMenuState checks it before
     * enabling.
     */
    private MenuItem publishItem;
    /**
     * Set in initEditView only when guide posts are enabled. publish turns it into the "showFrom"
     * tracking parameter when it is non-empty.
     */
    private String guidePostType;

    /**
     * Gates only the media draft; a saved text draft is restored whether this is true or false.
     */
    private boolean readDraft;

    /**
     * Both contentView and presenter are assigned in onCreatePresenter, and the methods below use
     * them without null checks.
     */
    CaptionView contentView;
    CaptionPresenter presenter;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return this.contentView.createView(inflater, parent);
    }

    /**
     * Sets no topic, source or attend-button extra, so the screen keeps fromSource "camera" and
     * fromAttendButton false.
     */
    public static Intent createIntent(Context context, ArrayList<MediaItem> selectedlist,
            boolean readDraft) {
        Intent intent = new Intent(context, NewCaptionAct.class);
        intent.putExtra("extra_images", selectedlist);
        intent.putExtra("read_draft", readDraft);
        return intent;
    }

    public static Intent createIntentWithTopic(Context context, ArrayList<MediaItem> selectedlist,
            boolean readDraft, Topic topic, String fromSource, boolean fromAttendButton) {
        Intent intent = new Intent(context, NewCaptionAct.class);
        intent.putExtra("extra_images", selectedlist);
        intent.putExtra("read_draft", readDraft);
        intent.putExtra("extra_topic", topic);
        intent.putExtra("extra_from", fromSource);
        intent.putExtra("extra_from_attend_btn", fromAttendButton);
        return intent;
    }

    @Override
    public final void onPreCreate(Bundle savedInstanceState) {
        // A signed-out user is sent to sign-in with every extra of this intent copied over plus
        // "after_signin", and this screen finishes. super.onPreCreate is still called before
        // returning, but the presenter fields are never filled.
        if (!PutongApp.account.isSignedIn()) {
            Intent intent = new Intent(this, SignInAct.class);
            if (getIntent() != null) {
                AppUtils.copyExtras(intent, getIntent());
            }

            intent.putExtra("after_signin", 1);
            this.startActivity(intent);
            this.finish();
            super.onPreCreate(savedInstanceState);
            return;
        }
        CaptionPresenter s = presenter;
        Intent intent = getIntent();
        s.images = (ArrayList<MediaItem>) intent.getSerializableExtra("extra_images");
        // Saved state wins over the launch extras, so images appended through onNewIntent survive
        // recreation.
        if (savedInstanceState != null) {
            s.images = (ArrayList<MediaItem>) savedInstanceState.getSerializable("extra_images");
        }
        if (FeatureSwitches.topicsEnabled()) {
            s.topic = (Topic) intent.getSerializableExtra("extra_topic");
            if (savedInstanceState != null) {
                s.topic = (Topic) savedInstanceState.getSerializable("extra_topic");
            }
            // Topics follow the same rule: read from the intent extras, then replaced from saved
            // state if there is any.
            s.topics = CaptionPresenter.readTopics(intent.getExtras());
            if (savedInstanceState != null) {
                s.topics = CaptionPresenter.readTopics(savedInstanceState);
            }
            // add the topic passed in unless it is already selected
            if (s.topic != null) {
                if (!Lists.any(s.topics, new SameTopicPredicate(s))) {
                    s.topics.add(s.topic);
                }
            }
        }

        setHomeAsUpEnabled(false);

        // A missing or empty "extra_from" leaves fromSource at its default.
        fromAttendButton = getIntent().getBooleanExtra("extra_from_attend_btn", false);
        String from = getIntent().getStringExtra("extra_from");
        fromSource = TextUtils.isEmpty(from) ? fromSource : from;

        // super.onPreCreate is called only after the presenter's lists are filled.
        super.onPreCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CaptionPresenter p = this.presenter;
        if (intent != null && intent.getSerializableExtra("extra_images") != null) {
            if (p.images == null) {
                p.images = new ArrayList<>();
            }
            p.images.addAll((ArrayList<MediaItem>) intent.getSerializableExtra("extra_images"));
            CaptionView view = p.view;
            ArrayList<MediaItem> images = p.images;
            // If the adapter does not exist yet, only the presenter's list changes and nothing is
            // redrawn.
            if (view.adapter != null && images != null) {
                SelectedMediaAdapter adapter = view.adapter;
                adapter.items = images;
                adapter.notifyDataSetChanged();
                view.mediaList.scrollToItem(view.adapter.getItemCount() - 1);
            }
        }
        if (FeatureSwitches.topicsEnabled() && intent != null) {
            if (intent.getExtras().getSerializable("extra_topics") != null) {
                p.topics = CaptionPresenter.readTopics(intent.getExtras());
                CaptionView view = p.view;
                ArrayList<Topic> topics = p.topics;
                view.setTopics(topics);
                view.topicBar.topicAdapter.notifyDataSetChanged();
                view.topicBar.setSelectedTopics(topics);
            }
        }
        // The publish state is refreshed after any change, because images or topics may have
        // changed whether there is content.
        p.host.updateMenuState();
    }

    @Override
    public final void onSetup() {
        super.onSetup();
        this.doAfterCreate(new InitEditAction(this));
        this.lifecycle().subscribe(PreviewShowLogger.INSTANCE);
    }

    @Override
    public final void onCreatePresenter() {
        super.onCreatePresenter();
        this.presenter = new CaptionPresenter(this);
        this.contentView = new CaptionView(this);
        presenter.attach(this.contentView);
        presenter.lifecycle().subscribe(new PresenterLifecycleAction(presenter));
    }

    /**
     * The read runs through a Source wrapped by ObserveOnIoMapper and is bound to this screen's
     * lifecycle. DraftLoadedAction receives the result, and the loading indicator shown here is
     * hidden in onDraftLoaded.
     */
    private void loadDraft(final DraftStore<MomentDraft> draft) {
        if (FeatureSwitches.topicsEnabled() && fromAttendButton) return;

        showLoading("恢复草稿中");
        Source s = Source.create(new StoreReader(draft));
        s = bindLifecycle((Source) ObserveOnIoMapper.instance.call(s));
        s.subscribe(new DraftLoadedAction(this));
    }

    @Override
    public void onBackPressed() {
        if (this.presenter.hasContent()) {
            Dialog2.Builder dialog = new Dialog2.Builder(this);
            dialog.activity = this;
            dialog.message("是否保留当前内容？").positive("保留", new RetainClick(this)).negative("不保留", new DiscardClick(this)).show();
        } else {
            this.clearDraft(new BackAfterClear(this));
        }
    }

    public final void updateMenuState() {
        // Publishing is allowed only when the view does not block it and the presenter has
        // content; the same flag also drives the title color.
        boolean hasChanged =
                !this.contentView.isPublishBlocked() && this.presenter.hasContent();
        if (this.publishItem != null) {
            this.publishItem.setEnabled(hasChanged);
        }

        // titleView is assigned only by styleToolbarTitle, so before that runs only the menu item
        // is updated.
        if (this.titleView != null) {
            int color;
            // With topics enabled the title is white when publishing is allowed, otherwise
            // "#7fffffff", which is white at alpha 0x7f, about half opacity. Without topics it is
            // always white if whiteTitleEnabled, else one of two resource colors chosen by the
            // flag.
            if (FeatureSwitches.topicsEnabled()) {
                color = hasChanged ? this.context().getResources().getColor(R.color.white) : Color
                        .parseColor("#7fffffff");
            } else {
                if (FeatureSwitches.whiteTitleEnabled()) {
                    color = this.context().getResources().getColor(R.color.white);
                } else {
                    color = hasChanged ?
                            this.context().getResources().getColor(2131296620) :
                            this.context().getResources().getColor(2131296621);
                }
            }

            this.titleView.setTextColor(color);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CaptionPresenter p = this.presenter;
        if (p.images == null) {
            p.images = new ArrayList<>();
        }

        outState.putSerializable("extra_images", p.images);
        if (FeatureSwitches.topicsEnabled()) {
            p = this.presenter;
            if (p.topics == null) {
                p.topics = new ArrayList<>();
            }

            outState.putSerializable("extra_topics", p.topics);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // updateMenuState is called right after the item is created so that its first enabled
        // state is correct. Title styling waits for a global layout of the content view.
        publishItem = menu.add(menuTitle("发布")).setOnMenuItemClickListener(new PublishItemClick(this));
        publishItem.setShowAsAction(2);
        updateMenuState();
        ViewUtils.onGlobalLayoutUntil(findViewById(android.R.id.content), new StyleTitleCallable(this));
        return true;
    }

    /**
     * Every call goes through the throttled publishAction rather than calling publish directly.
     */
    private boolean handleMenuItem(MenuItem item) {
        publishAction.call(item);
        return true;
    }

    // publish clicks are throttled to one per 500 ms
    private ItemCallback<MenuItem> publishAction =
            new ClickThrottle.Wrapper<MenuItem>(500, new PublishClick(this)).action;

    /**
     * Returning early while finishing keeps a late click from posting a second time. Each topic is
     * copied into a TopicRef holding only its id and name; for example, topics 5 and 9 become two
     * refs.
     */
    private boolean publish(final MenuItem item) {
        if (isFinishing()) {
            return true;
        }

        PutongApp.tracker.logEvent(true, "PublishPage.Post.Click", false, new Object[0]);
        PostRequest request = PostRequest.create();
        CaptionPresenter p = this.presenter;
        if (p.images == null) {
            p.images = new ArrayList<>();
        }

        request.media = p.images;
        request.value = this.contentView.getContentText();
        request.optionChecked = this.contentView.optionChecked;
        if (FeatureSwitches.topicsEnabled()) {
            p = this.presenter;
            if (p.topics == null) {
                p.topics = new ArrayList<>();
            }

            if (p.topics != null) {
                p = this.presenter;
                if (p.topics == null) {
                    p.topics = new ArrayList<>();
                }

                if (p.topics.size() > 0) {
                    List<TopicRef> topiclist = new ArrayList<>();
                    p = this.presenter;
                    if (p.topics == null) {
                        p.topics = new ArrayList<>();
                    }

                    for (Topic topic : p.topics) {
                        TopicRef linkTopic = new TopicRef();
                        linkTopic.id = topic.id;
                        linkTopic.name = topic.name;
                        topiclist.add(linkTopic);
                    }

                    request.topics = topiclist;
                }
            }
        }

        // The request is posted through the activity reference before tracking runs and the draft
        // is cleared.
        MomentPoster.post(this.activityRef, request);
        p = this.presenter;
        if (p.images == null) {
            p.images = new ArrayList<>();
        }

        ArrayList<MediaItem> selectedImages = p.images;
        Tracker tracker = PutongApp.tracker;
        ArrayList params = new ArrayList<>();
        // showFrom comes first in the parameter list, so it leads the list whenever it is present.
        if (FeatureSwitches.guidePostEnabled() && !TextUtils.isEmpty(this.guidePostType)) {
            params.add(new Pair3("showFrom", GuidePosts.showFromOf(this.guidePostType)));
        }

        // A post without media is tagged type "word". A post with media gets its extra parameters
        // from the first selected item only, appended after the topic parameters.
        if (Lists.isEmpty(selectedImages)) {
            params.add(new Pair3("type", "word"));
            appendTopicParams(params);
        } else {
            appendTopicParams(params);
            selectedImages.get(0).appendTrackParams(params);
        }

        tracker.log("camera.moment.posted", params);
        // Only the draft that matches the current `type` is cleared after posting.
        this.clearDraft(null);
        finish();
        return true;
    }

    /**
     * Clears only the store and flag that match `type`, so a draft of the other kind is kept. The
     * callback, if not null, runs synchronously afterwards.
     */
    private void clearDraft(Callback cb) {
        if (this.type == 1) {
            this.textDraftFlag.set(false);
            this.textDraft.clear();
        } else if (this.type == 2) {
            this.mediaDraftFlag.set(false);
            this.mediaDraft.clear();
        }

        if (cb != null) {
            cb.call();
        }
    }

    /**
     * Adds nothing when topics are disabled or the list is empty. The tag is made of the ids, each
     * followed by a comma: ids 5 and 9 give "5,9,".
     */
    private void appendTopicParams(ArrayList<Pair3<String, String>> params) {
        if (FeatureSwitches.topicsEnabled()) {
            CaptionPresenter p = this.presenter;
            if (p.topics == null) {
                p.topics = new ArrayList<>();
            }

            if (p.topics != null) {
                p = this.presenter;
                if (p.topics == null) {
                    p.topics = new ArrayList<>();
                }

                if (p.topics.size() != 0) {
                    StringBuilder sb = new StringBuilder();
                    p = this.presenter;
                    if (p.topics == null) {
                        p.topics = new ArrayList<>();
                    }

                    for (Topic topic : p.topics) {
                        sb.append(topic.id).append(",");
                    }

                    params.add(new Pair3("tag", sb.toString()));
                    // "way" is added only together with "tag", never alone.
                    params.add(new Pair3("way", fromSource));
                }
            }
        }

    }

    @Override
    public final void refreshTitleStyle() {
        ViewUtils.onGlobalLayoutUntil(findViewById(android.R.id.content), new StyleTitleCallable(this));
    }

    @Override
    public void finish() {
        hideKeyboard(this.contentView.editText);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        CaptionPresenter p = this.presenter;
        String framePath;
        if (requestCode == MomentPoster.REQUEST_FRAME && resultCode == -1) {
            framePath = intent.getStringExtra("framePath");
            if (!TextUtils.isEmpty(framePath)
                    && p.images.get(0) instanceof VideoMedia) {
                p.images.get(0).image().url = Paths.toFileUrl(framePath);
                CaptionView view = p.view;
                ArrayList<MediaItem> images = p.images;
                if (view.adapter != null && images != null) {
                    SelectedMediaAdapter adapter = view.adapter;
                    adapter.items = images;
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (FeatureSwitches.topicsEnabled() && requestCode == 10030 && resultCode == -1) {
            p.topics = CaptionPresenter.readTopics(intent.getExtras());
            CaptionView view = p.view;
            ArrayList<Topic> topics = p.topics;
            view.setTopics(topics);
            view.topicBar.topicAdapter.notifyDataSetChanged();
            view.topicBar.setSelectedTopics(topics);
        } else if (requestCode == 1) {
            PutongApp.router.onResultReturned();
        }
    }

    public static void onPublishMenuItem(NewCaptionAct newCaptionAct, MenuItem item) {
        newCaptionAct.publish(item);
    }

    /**
     * Besides setting the title, reads readDraft and moves `type` to media when the presenter has
     * media, before any draft is chosen. A text draft loads whenever its flag is set, but a media
     * draft also needs readDraft.
     */
    public static void initEditView(NewCaptionAct newCaptionAct, Bundle savedInstanceState) {
        newCaptionAct.setTitle("编辑内容");
        Toolbar toolbar = (Toolbar) newCaptionAct.findViewById(Res.id.action_bar);
        toolbar.setTitleTextAppearance(newCaptionAct, 2131493420);
        newCaptionAct.readDraft = newCaptionAct.getIntent().getBooleanExtra("read_draft", false);
        if (newCaptionAct.presenter.hasMedia()) {
            newCaptionAct.type = newCaptionAct.TYPE_MEDIA;
        }

        if (newCaptionAct.type == newCaptionAct.TYPE_TEXT && ((Boolean) newCaptionAct.textDraftFlag.get()).booleanValue()) {
            newCaptionAct.loadDraft(newCaptionAct.textDraft);
        } else if (newCaptionAct.type == newCaptionAct.TYPE_MEDIA && ((Boolean) newCaptionAct.mediaDraftFlag.get()).booleanValue()
                && newCaptionAct.readDraft) {
            newCaptionAct.loadDraft(newCaptionAct.mediaDraft);
        }

        // The soft-input mode is set only when topics are enabled.
        if (FeatureSwitches.topicsEnabled()) {
            newCaptionAct.getWindow().setSoftInputMode(2);
        }

        if (FeatureSwitches.guidePostEnabled()) {
            String guideText = newCaptionAct.getIntent().getStringExtra("key_guide_post_extra_text");
            newCaptionAct.guidePostType = newCaptionAct.getIntent().getStringExtra("key_guide_post_type");
            // Guide text fills the editor only when it is non-empty, and the cursor is placed at
            // its end.
            if (guideText != null) {
                CaptionView contentView1 = newCaptionAct.contentView;
                if (!TextUtils.isEmpty(guideText)) {
                    contentView1.editText.setText(guideText);
                    contentView1.editText.setSelection(guideText.length());
                }
            }
        }
    }

    /**
     * Only the RESUME event is logged; every other event type is ignored.
     */
    public static void logPreviewShow(EventType2 event) {
        if (event == EventType2.RESUME) {
            PutongApp.tracker.logEvent(true, "PublishPage.Preview.Show", false, new Object[0]);
        }
    }

    /**
     * The loader is hidden first, so it disappears even when result or data is null. Non-empty
     * draft text is shown with the cursor at its end. The presenter's images are replaced by the
     * draft's list, and the adapter is updated only when that list is not null.
     */
    public static void onDraftLoaded(NewCaptionAct newCaptionAct, DraftStore.Result result) {
        newCaptionAct.hideLoading();
        if (result != null) {
            MomentDraft draft = (MomentDraft) result.data;
            CaptionPresenter presenter1 = newCaptionAct.presenter;
            if (draft != null) {
                CaptionView contentView1 = presenter1.view;
                String text = draft.text;
                if (!TextUtils.isEmpty(text)) {
                    contentView1.editText.setText(text);
                    contentView1.editText.setSelection(text.length());
                }

                presenter1.images = (ArrayList<MediaItem>) draft.images;
                CaptionView view = presenter1.view;
                ArrayList<MediaItem> images = presenter1.images;
                if (view.adapter != null && images != null) {
                    SelectedMediaAdapter adapter = view.adapter;
                    adapter.items = images;
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * The click is logged and a loading message shown. The draft is then saved by SaveDraftTask on
     * a background thread, with BackAfterSave as the callback that follows.
     */
    public static void onRetainConfirm(NewCaptionAct newCaptionAct) {
        BackAfterSave backAfterSave = new BackAfterSave(newCaptionAct);
        PutongApp.tracker.logEvent(true, "publish_page.retain.click", false, new Object[0]);
        newCaptionAct.showLoadingRes(2131690213);
        AppUtils.runInBackground(new SaveDraftTask(newCaptionAct, backAfterSave));
    }

    /**
     * The draft of the current type is cleared, then BackAfterDiscard continues.
     */
    public static void onExitConfirmed(NewCaptionAct newCaptionAct) {
        newCaptionAct.clearDraft(new BackAfterDiscard(newCaptionAct));
    }

    /**
     * Calls the base back handling, which skips this class's override, so the keep-or-discard
     * dialog is not shown again.
     */
    public static void callBaseOnBackPressedA(NewCaptionAct newCaptionAct) {
        newCaptionAct.callSuperOnBackPressed();
    }

    /**
     * Adjusts `type` to what is being saved before writing. A text draft that now has images
     * becomes media, and its text flag is cleared; a media draft left with no images becomes text,
     * and its media flag is cleared. The draft is then written to the matching store, its flag is
     * set, and DraftSavedTask is posted to the main thread with the callback.
     */
    public static void saveDraft(NewCaptionAct newCaptionAct, Callback cb) {
        MomentDraft draft = MomentDraft.create();
        CaptionPresenter p = newCaptionAct.presenter;
        if (p.images == null) {
            p.images = new ArrayList<>();
        }

        draft.images = p.images;
        draft.text = newCaptionAct.contentView.getContentText();
        if (newCaptionAct.type == newCaptionAct.TYPE_TEXT && draft.images.size() > 0) {
            newCaptionAct.type = newCaptionAct.TYPE_MEDIA;
            newCaptionAct.textDraftFlag.set(false);
        } else if (newCaptionAct.type == newCaptionAct.TYPE_MEDIA && draft.images.size() == 0) {
            newCaptionAct.type = newCaptionAct.TYPE_TEXT;
            newCaptionAct.mediaDraftFlag.set(false);
        }

        draft.type = newCaptionAct.type;
        if (newCaptionAct.type == newCaptionAct.TYPE_TEXT) {
            newCaptionAct.textDraft.save(draft);
            newCaptionAct.textDraftFlag.set(true);
        } else if (newCaptionAct.type == newCaptionAct.TYPE_MEDIA) {
            newCaptionAct.mediaDraft.save(draft);
            newCaptionAct.mediaDraftFlag.set(true);
        }

        AppUtils.runOnMain(new DraftSavedTask(newCaptionAct, cb));
    }

    /**
     * Each toolbar child that TitleViewFilter accepts becomes titleView in turn, so the last one
     * found stays in the field. Only children with non-empty text get font 3, size 18 and a
     * menu-state refresh.
     */
    public static Boolean styleToolbarTitle(NewCaptionAct newCaptionAct) {
        Toolbar toolbar = (Toolbar) newCaptionAct.findViewById(Res.id.action_bar);
        Iterator iterator = Lists.filter(ViewUtils.childViews(toolbar), TitleViewFilter.INSTANCE).iterator();

        while (iterator.hasNext()) {
            newCaptionAct.titleView = (TextView) (View) iterator.next();
            if (!TextUtils.isEmpty(newCaptionAct.titleView.getText())) {
                newCaptionAct.titleView.setTypeface(Fonts.get(3));
                newCaptionAct.titleView.setTextSize(18);
                newCaptionAct.updateMenuState();
            }
        }
        return true;
    }

    public static Boolean isTextCandidate(View view) {
        return view instanceof TitleTextView;
    }

    /**
     * The loading indicator is hidden before the callback runs.
     */
    public static void runAfterHide(NewCaptionAct newCaptionAct, Callback cb) {
        newCaptionAct.hideLoading();
        cb.call();
    }

    /**
     * Has the same body as callBaseOnBackPressedA.
     */
    public static void callBaseOnBackPressedB(NewCaptionAct newCaptionAct) {
        newCaptionAct.callSuperOnBackPressed();
    }

    /**
     * Has the same body as callBaseOnBackPressedA.
     */
    public static void callBaseOnBackPressedC(NewCaptionAct newCaptionAct) {
        newCaptionAct.callSuperOnBackPressed();
    }

    public static boolean onMenuClick(NewCaptionAct newCaptionAct, MenuItem item) {
        return newCaptionAct.handleMenuItem(item);
    }

    /**
     * Lets the static helpers reach the base onBackPressed, since super cannot be called from a
     * static context.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
