/*
 * Runs the Android screen for composing a feed post from picked media items, text and, under the
 * new UI, a list of topics. initPresenter creates the PostView and a PostPresenter and registers
 * the view as the presenter's callbacks. onCreateContent then sends logged-out users to sign-in,
 * reads the source and topics from the intent or saved state, and binds the presenter's media
 * subject to the model. The subject's latest list is the shared media state that back handling,
 * state saving, new intents, frame results and publishing read. Publishing saves the draft, logs
 * an event built from the first media item, and finishes.
 */
package com.p1.mobile.putong.feed.newui.mediapicker.post;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.Toolbar;

import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.CollectionUtils;
import l.AdapterItemMapper;
import app.model.PutongApp;
import app.model.AppLog;
import l.CoreRes;
import app.model.DeviceCheck;
import app.model.DialogHelper;
import app.model.ErrorTrace;
import l.ExitCancelListener;
import l.ExitConfirmListener;
import l.FeedPost;
import l.FeedRes;
import l.FinishAction;
import app.model.Fonts;
import app.model.JsonUtil;
import app.model.LiveTracker;
import app.model.MediaItem;
import l.MediaView;
import l.OptionalUtil;
import app.model.EventType2;
import l.PathUtil;
import l.PostExitListener;
import l.PostImageAdapter;
import l.PostModelErrorListener;
import l.PostModelListener;
import l.PostPresenter;
import l.PostView;
import l.PublishClickListener;
import l.PublishConfig;
import l.SameTopicPredicate;
import l.TextViewFilter;
import l.ToolbarStyler;
import app.model.Topic;
import app.model.UiHandler;
import app.model.ViewUtils;
import org.json.JSONException;
import org.json.JSONObject;
import app.model.ResultSubscriber;
@SuppressWarnings({"MethodOnlyUsedFromInnerClass", "ConstantConditions", "OverlyBroadThrowsClause", "PublicInnerClass"})


public class NewPostAct extends PutongAct {
	private PostView postView;
    // Replaced in onCreateContent only when the intent carries a non-empty extra_from, then
    // written into the overlay info as post_source.
    private String source = "other"; // 默认其他
	// Stays null until styleToolbarTitle assigns a toolbar TextView, which is why onNewIntent and
	// onCreateOptionsMenu check it before recoloring.
	public TextView publishButton;
	private PostPresenter presenter;
	// Created in onCreateOptionsMenu; null before the menu is built.
	public MenuItem publishItem;

    @Override
    public final void initPresenter() {
		// The view must exist before setCallbacks below, and both must be wired before
		// super.initPresenter runs.
		postView = new PostView(this);
		
		presenter = new PostPresenter(this);

		// Set callbacks on the presenter.
		presenter.setCallbacks(postView);
		super.initPresenter();
	}
    
	@Override
	public final View createView(LayoutInflater inflater,
			ViewGroup container) {
		return postView.createView(inflater, container);
	}

	public static Intent newIntentFromSource(Context context, ArrayList<MediaItem> mediaList, String from) {
		Intent intent =  new Intent(context, NewPostAct.class);
		intent.putExtra("extra_images", mediaList);
		intent.putExtra("extra_from", from);
		return intent;
	}
	
	// Sets read_draft but no extra_from, so onCreateContent keeps the default source.
	public static Intent newIntentForDraft(Context context, ArrayList<MediaItem> mediaList, boolean readDraft) {
		Intent intent =  new Intent(context, NewPostAct.class);
		intent.putExtra("extra_images", mediaList);
		intent.putExtra("read_draft", readDraft);
		return intent;
	}

    // Only this factory sets extra_topic and extra_from_attend_btn, which onCreateContent reads
    // only under the new UI.
    public static Intent newIntentWithTopic(Context context, ArrayList<MediaItem> mediaList, boolean readDraft, Topic topic,String from, boolean fromAttendBtn) {
        Intent intent =  new Intent(context, NewPostAct.class);
        intent.putExtra("extra_images", mediaList);
        intent.putExtra("read_draft", readDraft);
		intent.putExtra("extra_topic", topic);
        intent.putExtra("extra_from", from);
        intent.putExtra("extra_from_attend_btn", fromAttendBtn);
        return intent;
    }

	@Override
	public final void onCreateContent(Bundle savedInstanceState) {
		// A logged-out user gets a copy of this intent's extras plus after_signin=1 handed to
		// sign-in, and the screen finishes before any presenter setup below runs.
		if (!PutongApp.app.account.isLoggedIn()) {
			Intent intent = new Intent();
			if (getIntent() != null) {
				UiHandler.copyExtras(intent, getIntent());
			}
			intent.putExtra("after_signin", 1);
			PutongApp.app.account.signIn(liveTitle, intent);
			finish();
			return;
		}
		if(getIntent().getStringExtra("extra_from")!=null&&!getIntent().getStringExtra("extra_from").isEmpty()){
			source=getIntent().getStringExtra("extra_from");
		}
		overlayView.info.extra = JsonUtil.toJson(JsonUtil.Param.of("post_source", source));

		// restore the selected topics, adding the passed-in topic if it is not yet among them
		if (DeviceCheck.isNewUi()) {
			presenter.fromAttendBtn = presenter.getAct().getIntent().getBooleanExtra("extra_from_attend_btn", false);
			presenter.topic = (Topic) presenter.getAct().getIntent().getSerializableExtra("extra_topic");
			// Saved state overrides the intent, so after recreation the restored topic wins over
			// the one first passed in.
			if (savedInstanceState != null) {
				presenter.topic = (Topic) savedInstanceState.getSerializable("extra_topic");
			}
			presenter.topics = PostPresenter.topicsFrom(presenter.getAct().getIntent().getExtras());
			if (savedInstanceState != null) {
				presenter.topics = PostPresenter.topicsFrom(savedInstanceState);
			}
			// Appends the topic only when SameTopicPredicate matches no entry, so recreating the
			// screen does not add it twice.
			if (presenter.topic != null && !CollectionUtils.any(presenter.topics, new SameTopicPredicate(presenter))) {
				presenter.topics.add(presenter.topic);
			}
		}

		// load the initial set of data
		presenter.model.setListeners(new PostModelListener(presenter), new PostModelErrorListener(presenter));
		// Media emitted on the presenter's subject flows through the model and back to
		// MediaObserver.
		presenter.model.bindMedia(presenter.mediaSubject)
				.subscribe(new ResultSubscriber(ErrorTrace.describe(new Exception()), new PostPresenter.MediaObserver(presenter)));

		setLoading(false);

		// Zero leaves PostView's own centerTitleColor in place; any other value overrides it.
		int centerTitleColor = (Integer) chatButton.getValue();
		if (centerTitleColor != 0) {
			postView.centerTitleColor = centerTitleColor;
		}
		super.onCreateContent(savedInstanceState);

	}


	@Override
    public void onNewIntent(Intent intent) {
	    super.onNewIntent(intent);
	    
	    // New media is appended to the list from currentMedia, not swapped in: two current items
	    // plus one incoming emits a list of three.
	    ArrayList mediaList = presenter.currentMedia();
	    if (intent != null && intent.getSerializableExtra("extra_images") != null) {
	    	mediaList.addAll((ArrayList) intent.getSerializableExtra("extra_images"));
	    	presenter.mediaSubject.onNext(mediaList);
	    }
	    // Incoming topics replace the presenter's and the view's topics outright rather than
	    // merging with them.
	    if (DeviceCheck.isNewUi() && intent != null && intent.getExtras() != null
	    		&& intent.getExtras().getSerializable("extra_topics") != null) {
	    	ArrayList<Topic> topics = PostPresenter.topicsFrom(intent.getExtras());
	    	presenter.topics = topics;
	    	presenter.updateTopics(topics);
	    	((PostView) presenter.view).setTopics(topics);
	    }
	    PostView view = presenter.view;
	    NewPostAct act = view.activity;
	    // Media or topics may have changed, so the publish item's enabled state and the button
	    // color are recomputed.
	    boolean canPublish = view.canPublish();
	    if (act.publishItem != null) {
	    	act.publishItem.setEnabled(canPublish);
	    }
	    if (act.publishButton != null) {
	    	act.updatePublishButtonColor(canPublish);
	    }
	    // An empty list switches the view to its empty state instead of passing it zero items.
	    if (mediaList.size() == 0) {
	    	presenter.view.setEmpty(true);
	    } else {
	    	((PostView) presenter.view).setMedia(mediaList);
	    }
	}
	
    @Override
    public final void onResumeData() {
    	super.onResumeData();

		// Reloads on every resume; the lifecycle subscription routes events to PostExitListener.
		presenter.load();
		
	    lifecycle().subscribe(new ResultSubscriber(ErrorTrace.describe(new Exception()), PostExitListener.INSTANCE));
    }

	@Override
	public void onBackPressed() {
		// The subject may not have emitted yet; a null value is treated as an empty list.
		Object latest = postView.presenter.mediaSubject.getValue();
		ArrayList mediaList = (ArrayList) (latest);
		if (mediaList == null) {
			mediaList = new ArrayList<>();
		}
		// Empty text and no media discards the draft and finishes with no prompt; any text or
		// media falls to the dialog branch, whose condition is the exact opposite.
		if (postView.input.getText().toString().isEmpty() && (mediaList == null || mediaList.size() == 0)) {
			PostPresenter postPresenter = postView.presenter;
			NewPostAct act = postView.activity;
			postPresenter.discardDraft(new FinishAction(act));
		} else if (!postView.input.getText().toString().isEmpty() || mediaList != null && mediaList.size() != 0) {
			// ask before leaving a post that has text or media
			NewPostAct act = postView.activity;
			DialogHelper.Builder builder = new DialogHelper.Builder(act);
			builder.activity = act;
			builder.message(FeedRes.string.exitDialogMessage)
					.positiveButton(FeedRes.string.exitDialogPositive, new ExitConfirmListener(postView))
					.negativeButton(FeedRes.string.exitDialogNegative, new ExitCancelListener(postView))
					.show();
		}
	}
	
	// Gives listeners a way to leave through the platform back handling, skipping this class's
	// discard and dialog logic.
	public final void callSuperOnBackPressed() {
		super.onBackPressed();
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Object latest = presenter.mediaSubject.getValue();
		ArrayList mediaList = (ArrayList) (latest);
		// A null media value is saved as an empty list, and topics go under extra_topics, the key
		// onCreateContent restores them from.
		outState.putSerializable("extra_images", mediaList == null ? new ArrayList() : mediaList);
		if (DeviceCheck.isNewUi()) {
			outState.putSerializable("extra_topics", presenter.topics);
		}
	}

	@SuppressWarnings("RefusedBequest")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The item is always shown as an action, and its enabled state is set right away from
		// canPublish.
		publishItem = menu
				.add(formatLabel(liveTitle.getString(FeedRes.string.publish)))
				.setOnMenuItemClickListener(new PublishClickListener(this));

		publishItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		NewPostAct act = postView.activity;
		boolean canPublish = postView.canPublish();
		if (act.publishItem != null) {
			act.publishItem.setEnabled(canPublish);
		}
		if (act.publishButton != null) {
			act.updatePublishButtonColor(canPublish);
		}
		
		// Styling is deferred to a layout observer on the content view, since toolbar children may
		// not be laid out yet.
		ViewUtils.observeLayout(findViewById(android.R.id.content),
				new ToolbarStyler(this));
		
		return true;
	}
	
	private boolean onPublishClicked(MenuItem item) {

		// When publishing is blocked the click is consumed with no tracking, draft save or finish.
		if (PublishConfig.isPublishBlocked()) {
			return true;
		}

		PutongApp.tracker.trackEvent(true, "PublishPage.Post.Click", false, new Object[0]);
		
		// post
		postView.saveDraft();
		Object latest = presenter.mediaSubject.getValue();
		ArrayList<MediaItem> mediaList = (ArrayList<MediaItem>) (latest);
		mediaList = mediaList == null ? new ArrayList<MediaItem>() : mediaList;
		JSONObject extra = buildMomentJson(mediaList);
		LiveTracker.track("e_moment_posted", "p_moment_post", extra);
		finish();
		return true;
	}

	// Builds the tracking payload: a null or empty list yields {"moment_type":"word"}; otherwise
	// fields come from the first item's info, with music, audio and origin added only for a
	// FeedPost and booleans written as "yes" or "no". Null info gives an empty object, and a
	// JSONException leaves whatever fields were already written.
	private static JSONObject buildMomentJson(ArrayList<MediaItem> list) {
		JSONObject extra = new JSONObject();
		if (CollectionUtils.isEmpty(list)) {
			try {
				extra.put("moment_type", "word");
				return extra;
			} catch (JSONException e) {
				AppLog.log.trace(e);
			}
		}
		MediaItem mi = list.get(0);
		try {
			if (mi.info != null) {
				extra.put("moment_type", mi.info.type);
				extra.put("moment_source", mi.info.source);
				extra.put("moment_proportion", mi.info.proportion);
				extra.put("moment_camera", mi.info.camera);
				extra.put("moment_sticker", mi.info.sticker);
				extra.put("moment_filter", mi.info.filter);
				if (mi instanceof FeedPost) {
					extra.put("moment_musicreference", mi.info.musicReference);
					extra.put("moment_musicid", mi.info.musicId);
					extra.put("moment_hasaudio", mi.info.hasAudio ? "yes" : "no");
					extra.put("moment_origin", mi.info.origin ? "yes" : "no");
				}
			}
		} catch (JSONException e) {

		}
		return extra;
	}

	// Under the new UI the color is always the accent color whatever canPublish is; otherwise it
	// picks the enabled or disabled color.
	public final void updatePublishButtonColor(boolean canPublish) {
		if (DeviceCheck.isNewUi()) {
			publishButton.setTextColor(getResources().getColor(
					FeedRes.color.accent));
		} else {
			publishButton.setTextColor(getResources().getColor(
					canPublish ? FeedRes.color.publishEnabled
							: FeedRes.color.publishDisabled));
		}
	}

	// Only the PREVIEW state is tracked; every other state is ignored.
	public static void onPreviewShown(EventType2 state) {
		if (state == EventType2.PREVIEW) {
			PutongApp.tracker.trackEvent(true, "PublishPage.Preview.Show", false, new Object[0]);
		}
	}

	@Override
	public final void setupTouchListener() {
		ViewUtils.observeLayout(findViewById(android.R.id.content), new ToolbarStyler(this));
	}

	// Each TextView child of the toolbar is assigned to publishButton in turn, so the last one
	// stays there even if its text is empty; only children with text get font 3, 18sp and the
	// publish color. Always returns true.
	public static Boolean styleToolbarTitle(NewPostAct act) {
		Iterator iterator = CollectionUtils.filter(
				ViewUtils.getChildren((Toolbar) act.findViewById(CoreRes.id.toolbar)), TextViewFilter.INSTANCE).iterator();
		while (iterator.hasNext()) {
			View sub = (View) iterator.next();
			act.publishButton = (TextView) sub;
			if (!TextUtils.isEmpty(act.publishButton.getText())) {
				act.publishButton.setTypeface(Fonts.get(3));
				act.publishButton.setTextSize(18.0F);
				act.updatePublishButtonColor(act.postView.canPublish());
			}
		}
		return true;
	}
	
	@Override
    public void finish() {
    	// The input is handed to removeInput before finishing, and skipped when the view has none.
    	if (postView.input != null) {
    		postView.activity.removeInput(postView.input);
    	}
    	super.finish();
    }

	@Override
	public final String getPageName() {
		return "p_moment_post";
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// For a frame result with a non-empty path on a FeedPost first item, that item's cover is
		// replaced and the adapter's items are rebuilt from the whole media list and refreshed.
		if (requestCode == PublishConfig.REQUEST_FRAME
				&& resultCode == RESULT_OK) {
			String framePath = intent.getStringExtra("framePath");
			ArrayList mediaList = presenter.currentMedia();
			if (!TextUtils.isEmpty(framePath) && mediaList.get(0) instanceof FeedPost) {
				((MediaItem) mediaList.get(0)).getSource().cover = PathUtil.fromPath(framePath);
				PostView view = presenter.view;
				ArrayList items = CollectionUtils.map(mediaList, AdapterItemMapper.INSTANCE);
				if (view.imageAdapter != null) {
					PostImageAdapter adapter = view.imageAdapter;
					adapter.items = items;
					adapter.notifyDataSetChanged();
				}
			}
		} else if (DeviceCheck.isNewUi() && requestCode == 10030 && resultCode == RESULT_OK){
			ArrayList<Topic> topics = PostPresenter.topicsFrom(intent.getExtras());
			this.presenter.topics = topics;
			presenter.updateTopics(topics);
			((PostView)presenter.view).setTopics(topics);
		}
	}

	// True only for MediaView instances.
	public static Boolean isMediaView(View sub) {
		return sub instanceof MediaView;
	}

	// Gives code outside this class access to the private onPublishClicked, returning its result.
	public static boolean handlePublishItem(final NewPostAct act, final MenuItem item) {
		return act.onPublishClicked(item);
	}
}
