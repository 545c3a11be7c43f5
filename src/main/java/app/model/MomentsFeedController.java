/*
 * Drives a moments list in a FeedRecycler and serves as its FeedCallback. setupAdapter installs
 * the adapter, wrapped with a header when asked, whose activity count, profile image, name and
 * story row come from observables bound through the frag; it then subscribes to feed() so that
 * MomentsFeedResultHandler rebuilds the rows on each emission. The other callback methods forward
 * list actions such as like, delete, remove, comments and cache clearing to
 * PutongApp.repos.moments, or open the caption screen and the moment type dialog from the
 * recycler's context. headerView and headerAdapter are set only on the header path, so the methods
 * that read them check for null.
 */
package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.moments.CaptionAct;
import com.p1.mobile.putong.ui.moments.MomentsFeedFrag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;

public class MomentsFeedController implements FeedRecycler.FeedCallback {
  public List<Object> pendingItems = new ArrayList();
  /**
   * Set only when setupAdapter runs with a header; stays null otherwise, which resetCount checks.
   */
  ViewGroup headerView;
  /**
   * Wraps recycler.adapter to put headerView in front of its rows; while null, getHeaderOffset
   * uses an offset of 1.
   */
  private HeaderFooterAdapter headerAdapter;
  FeedRecycler recycler;

  /** The view the controller works in; dialogs and pickers start from its context. */
  View rootView;

  /**
   * Sets no callback on the recycler; setStoryMode does that, or the caller must before setActive,
   * since the result handler reads the callback through the adapter's recycler.
   */
  public MomentsFeedController(FeedRecycler recycler) {
    this.recycler = recycler;
    this.rootView = recycler;
  }

  /**
   * Starts the feed once the frag has wired the recycler to this controller: installs the adapter,
   * with the header when withHeader is set, and loads the moments.
   */
  public final void setActive(boolean withHeader) {
    setupAdapter(withHeader);
  }

  @Override
  public final void setupAdapter(boolean hasHeader) {
    // Header path: inflate the header item, bind four streams to it through the frag, then wrap
    // the adapter.
    if (hasHeader) {
      // With attachToRoot false the header gets the recycler's layout params but is added only as
      // the adapter's header row.
      this.headerView = ((MomentsFeedItemView)LayoutInflater.from((PutongAct)this.recycler.getContext()).inflate(2131427830, this.recycler, false));
      MomentsFeedItemView header = (MomentsFeedItemView)this.headerView;
      MomentsFeedFrag frag = this.recycler.frag;
      UserSession repos = PutongApp.repos;
      // Notification count: the query result is mapped by CountSelector, lifted through
      // SharedOperator and bound to the frag, and each value goes to ActivityCountCallback on the
      // header.
      Observable countQuery = repos.notifications.query(new CountQuery(repos));
      CountSelector selector = CountSelector.instance;
      OnSubscribeMap countSource = new OnSubscribeMap<>(countQuery, selector);
      Observable counts = Observable.unsafeCreate(countSource);
      SharedOperator countOperator = SharedOperator.instance();
      Observable countLift = counts.lift(countOperator);
      Observable liftedCounts = countLift;
      ObservableSupplier countBinding = new ObservableSupplier(frag, liftedCounts);
      Observable.unsafeCreate(new BindingOnSubscribe(frag, countBinding)).subscribe(new ActivityCountCallback(header));
      // The current user's profile is subscribed twice: this stream, lifted through
      // SharedOperator, feeds the header image, the next one feeds the name.
      Observable<UserProfile7> imageProfile = PutongApp.repos.users.observeProfile(PutongApp.session.getUserId());
      ObservableSupplier imageBinding = new ObservableSupplier(frag, imageProfile);
      Observable boundImageProfile = Observable.unsafeCreate(new BindingOnSubscribe(frag, imageBinding));
      SharedOperator imageOperator = SharedOperator.instance();
      Observable imageLift = boundImageProfile.lift(imageOperator);
      imageLift.subscribe(new ImageCallback(header));
      Observable<UserProfile7> nameProfile = PutongApp.repos.users.observeProfile(PutongApp.session.getUserId());
      ObservableSupplier nameBinding = new ObservableSupplier(frag, nameProfile);
      Observable.unsafeCreate(new BindingOnSubscribe(frag, nameBinding)).subscribe(new NameCallback(header));
      // The stories stream, mapped by StoryMapper, fills the header's photo row.
      Observable stories = PutongApp.repos.moments.observeStories().ʻ(StoryMapper.instance);
      ObservableSupplier storyBinding = new ObservableSupplier(frag, stories);
      Observable.unsafeCreate(new BindingOnSubscribe(frag, storyBinding)).subscribe(new PhotoRowCallback(header));
      // The scroll listener reads headerView from this controller to move the header photo.
      this.recycler.setOnScrollListener(new HeaderScrollListener(this));
      this.headerAdapter = new HeaderFooterAdapter(this.recycler.adapter);
      HeaderFooterAdapter headerAdapter = this.headerAdapter;
      // The header view is set on the wrapper and the wrapped adapter notified before the wrapper
      // is installed on the recycler.
      headerAdapter.headerView = this.headerView;
      headerAdapter.getWrapped().notifyDataSetChanged();
      this.recycler.setAdapter(this.headerAdapter);
    } else {
      // Without a header the plain adapter is installed and headerAdapter is left as it was, null
      // on a fresh controller.
      this.recycler.setAdapter(this.recycler.adapter);
    }
    Act context = (PutongAct)this.recycler.getContext();
    // Both paths subscribe to feed() bound to the activity, so each emitted ResultHolder reaches
    // MomentsFeedResultHandler, and then ask the repository to refresh.
    Observable<ResultHolder<Moment>> moments = feed();
    context.bindObservable(new DataCallable(moments), true).subscribe(new MomentsFeedResultHandler(this));
    PutongApp.repos.moments.refresh(true);
  }

  /**
   * Starts the caption screen for the picked media with request code 50, so the result comes back
   * to the hosting activity's onActivityResult.
   */
  @Override
  public final void openCaption(ArrayList<Media> media) {
    ((PutongAct)this.recycler.getContext()).startActivityForResult(CaptionAct.createIntent((PutongAct)this.recycler.getContext(), media), 50);
  }

  /**
   * Binds the user's profile stream to the activity through the adapter and passes each profile,
   * cast to UserProfile7, to callback.
   */
  @Override
  public final void loadProfile(String userId, Action1<UserProfile7> callback) {
    this.recycler.adapter.bind((PutongAct)this.recycler.getContext(), PutongApp.repos.users.observeProfile(userId)).subscribe(new ConvertingCallback(callback));
  }

  /**
   * Builds a tracking payload for the popup and hands it to PopupDialogs.refreshConversation, then
   * shows a two-item list from string resources; a pick goes to MediaPickerChoiceListener and
   * dismissal gets the same payload through DismissListener2.
   */
  @Override
  public final void showMomentTypeDialog() {
    TrackingEvent trackingpayload = PopupDialogs.newSelectionPayload("p_moment_type_selection_popup", Dialog2.class.getName());
    PopupDialogs.refreshConversation(trackingpayload);
    PutongAct context = (PutongAct)this.recycler.getContext();
    Dialog2.Builder builder = new Dialog2.Builder(context);
    builder.lifecycleCallback = context;
    String[] items = new String[2];
    items[0] = ((PutongAct)this.recycler.getContext()).getString(2131690979);
    items[1] = ((PutongAct)this.recycler.getContext()).getString(2131690980);
    builder.setItemList(Arrays.asList(items)).setItemCallback(new MediaPickerChoiceListener(this)).setDismissListener(new DismissListener2(trackingpayload)).buildAndShow();
  }

  @Override
  public final Observable<DefaultHolder> refreshMoments() {
    return PutongApp.repos.moments.refresh(true);
  }

  /**
   * Turns a data position into an adapter position by adding 2 when the header is shown, else 1;
   * for example position 3 becomes 5 with the header and 4 without.
   */
  @Override
  public final int getHeaderOffset(int position) {
    return position + ((this.headerAdapter != null && this.headerAdapter.hasHeader()) ? 2 : 1);
  }

  @Override
  public final Observable<ChatMessage> loadComments(String momentId, ChatMessage last) {
    return PutongApp.repos.moments.loadMoreComments(momentId, last);
  }

  @Override
  public final void removeMoment(Moment moment) {
    PutongApp.repos.moments.remove(moment);
  }

  @Override
  public final void deleteMoment(Moment moment) {
    // Deletes by localId, whereas removeMoment hands the whole moment to the repository.
    PutongApp.repos.moments.delete(moment.localId);
  }

  /**
   * Requests the opposite of moment.liked; the moment object itself is not changed here.
   */
  @Override
  public final Observable<DefaultHolder> toggleLike(Moment moment) {
    return PutongApp.repos.moments.toggleLike(moment.userId, moment.id, !moment.liked);
  }

  @Override
  public final void clearCache() {
    PutongApp.repos.moments.clearCache();
  }

  @Override
  public final boolean hasError() {
    // Reports the error flag of the result last stored on the adapter by MomentsFeedResultHandler.
    return this.recycler.adapter.result.hasError();
  }

  @Override
  public final void resetCount() {
    // Clears the header's activity badge; does nothing when there is no header.
    if (this.headerView != null) {
      ((MomentsFeedItemView)this.headerView).setActivityCount(0);
    }
  }

  /** The moments the list shows: the feed's. */
  protected Observable<ResultHolder<Moment>> feed() {
    // Protected so a subclass can show another moment stream; setupAdapter subscribes to it once
    // per call.
    return PutongApp.repos.moments.loadMoments();
  }

  /** Whether the list's posts are stories; set when a feed screen's page starts the list. */
  boolean storyMode;

  /**
   * Starts the list on a page of the feed screen: wires the recycler to this controller and
   * installs the adapter, without a header, and loads the moments.
   */
  public final void setStoryMode(boolean story) {
    // Points both the recycler's callback and its controller at this before setupAdapter, because
    // the result handler reads the callback through the adapter's recycler.
    this.storyMode = story;
    this.recycler.callback = this.recycler.controller = this;
    setupAdapter(false);
  }

  /** Posts the picked media (none: text only) through the caption screen. */
  public final void postMedia(ArrayList<Media> media) {
    openCaption(media);
  }

  /** The compose button: asks which kind of moment to post. */
  public final void compose() {
    showMomentTypeDialog();
  }
}
