package app.model;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag$2;
import com.p1.mobile.android.app.Frag$3;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.moments.CaptionAct;
import com.p1.mobile.putong.ui.moments.MomentsFeedFrag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;

/**
 * Feed callback for the moments list. It installs the adapter, with an optional header, and sends
 * feed actions to the moments repository.
 */
public final class MomentsFeedController implements FeedRecycler.FeedCallback {
  public List<Object> pendingItems = new ArrayList();
  ViewGroup headerView;
  private HeaderFooterAdapter headerAdapter;
  FeedRecycler recycler;

  public MomentsFeedController(FeedRecycler recycler) {
    this.recycler = recycler;
  }

  @Override
  public final void setupAdapter(boolean hasHeader) {
    // With a header, the recycler gets a header-wrapping adapter, and the header subscribes to the
    // activity count, own profile image, name and stories. Without one, the plain adapter is
    // installed.
    if (hasHeader) {
      // The recycler's context must be a PutongAct, or this cast throws ClassCastException.
      this.headerView = ((MomentsFeedItemView)LayoutInflater.from((PutongAct)this.recycler.getContext()).inflate(2131427830, this.recycler, false));
      MomentsFeedItemView header = (MomentsFeedItemView)this.headerView;
      MomentsFeedFrag frag = this.recycler.frag;
      Repositories repos = Services.repos;
      Observable countQuery = repos.notifications.query(new CountQuery(repos));
      CountSelector selector = CountSelector.instance;
      TransformSource countSource = new TransformSource<>(countQuery, selector);
      Observable counts = Observable.unsafeCreate(countSource);
      SharedOperator countOperator = SharedOperator.instance();
      OnSubscribeLift countLift = new OnSubscribeLift<>(counts.onSubscribe, countOperator);
      Observable liftedCounts = Observable.unsafeCreate(countLift);
      Frag$2 countBinding = new Frag$2(frag, liftedCounts);
      Observable.ˎ(new Frag$3(frag, countBinding)).subscribe(new ActivityCountCallback(header));
      // The own profile is observed twice: once for the image, once for the name. Only the image
      // stream goes through the shared operator.
      Observable<UserProfile7> imageProfile = Services.repos.users.observeProfile(Services.session.getUserId());
      Frag$2 imageBinding = new Frag$2(frag, imageProfile);
      Observable boundImageProfile = Observable.ˎ(new Frag$3(frag, imageBinding));
      SharedOperator imageOperator = SharedOperator.instance();
      OnSubscribeLift imageLift = new OnSubscribeLift<>(boundImageProfile.onSubscribe, imageOperator);
      Observable.unsafeCreate(imageLift).subscribe(new ImageCallback(header));
      Observable<UserProfile7> nameProfile = Services.repos.users.observeProfile(Services.session.getUserId());
      Frag$2 nameBinding = new Frag$2(frag, nameProfile);
      Observable.ˎ(new Frag$3(frag, nameBinding)).subscribe(new NameCallback(header));
      Observable stories = Services.repos.moments.observeStories().ʻ(StoryMapper.instance);
      Frag$2 storyBinding = new Frag$2(frag, stories);
      Observable.ˎ(new Frag$3(frag, storyBinding)).subscribe(new PhotoRowCallback(header));
      // The scroll listener reads headerView, so it is attached only when a header has been
      // inflated.
      this.recycler.setOnScrollListener(new HeaderScrollListener(this));
      this.headerAdapter = new HeaderFooterAdapter(this.recycler.adapter);
      HeaderFooterAdapter headerAdapter = this.headerAdapter;
      // The header view is assigned to the wrapper before the wrapper is installed on the
      // recycler.
      headerAdapter.headerView = this.headerView;
      headerAdapter.getWrapped().notifyDataSetChanged();
      this.recycler.setAdapter(this.headerAdapter);
    } else {
      this.recycler.setAdapter(this.recycler.adapter);
    }
    Act context = (PutongAct)this.recycler.getContext();
    // In both setups, the loaded-moments stream is subscribed before the refresh is requested.
    Observable<ResultHolder<Moment>> moments = Services.repos.moments.loadMoments();
    context.bindObservable(new LoadRequest(moments), true).subscribe(new MomentsFeedResultHandler(this));
    Services.repos.moments.refresh(true);
  }

  /**
   * Request code 50 marks this caption launch in the activity's onActivityResult.
   */
  @Override
  public final void openCaption(ArrayList<Media> media) {
    ((PutongAct)this.recycler.getContext()).startActivityForResult(CaptionAct.createIntent((PutongAct)this.recycler.getContext(), media), 50);
  }

  @Override
  public final void loadProfile(String userId, Action1<UserProfile7> callback) {
    // The profile stream is bound through the adapter; ConvertingCallback casts each value to
    // UserProfile7 for the caller.
    this.recycler.adapter.bind((PutongAct)this.recycler.getContext(), Services.repos.users.observeProfile(userId)).subscribe(new ConvertingCallback(callback));
  }

  @Override
  public final void showMomentTypeDialog() {
    // The same tracking payload is sent when the dialog opens and handed to the dismiss listener.
    Map trackingpayload = PopupDialogs.newSelectionPayload("p_moment_type_selection_popup", CustomDialog.class.getName());
    PopupDialogs.refreshConversation(trackingpayload);
    PutongAct context = (PutongAct)this.recycler.getContext();
    CustomDialog.Builder builder = new CustomDialog.Builder(context);
    builder.lifecycleCallback = context;
    // Two entries. A selection is reported by position, so this order must match the item
    // callback.
    String[] items = new String[2];
    items[0] = ((PutongAct)this.recycler.getContext()).getString(2131690979);
    items[1] = ((PutongAct)this.recycler.getContext()).getString(2131690980);
    builder.setItemList(Arrays.asList(items)).setItemCallback(new MediaPickerChoiceListener(this)).setDismissListener(new DismissListener2(trackingpayload)).buildAndShow();
  }

  @Override
  public final Observable<DefaultHolder> refreshMoments() {
    return Services.repos.moments.refresh(true);
  }

  @Override
  public final int getHeaderOffset(int position) {
    // One extra row always, two when a header is shown. Position 3 becomes 5 with a header and 4
    // without.
    return position + ((this.headerAdapter != null && this.headerAdapter.hasHeader()) ? 2 : 1);
  }

  @Override
  public final Observable<ChatMessage> loadComments(String momentId, ChatMessage last) {
    return Services.repos.moments.loadMoreComments(momentId, last);
  }

  @Override
  public final void removeMoment(Moment moment) {
    Services.repos.moments.remove(moment);
  }

  @Override
  public final void deleteMoment(Moment moment) {
    // Deletion uses the local id, whereas toggleLike uses the owner and server id.
    Services.repos.moments.delete(moment.localId);
  }

  @Override
  public final Observable<DefaultHolder> toggleLike(Moment moment) {
    // Requests the opposite of the moment's current liked state.
    return Services.repos.moments.toggleLike(moment.ownerId, moment.id, !moment.liked);
  }

  @Override
  public final void clearCache() {
    Services.repos.moments.clearCache();
  }

  @Override
  public final boolean hasError() {
    // Requires the adapter's result to be set before this is called.
    return this.recycler.adapter.result.hasError();
  }

  @Override
  public final void resetCount() {
    // There is no header view when the adapter was set up without one, so the reset is skipped.
    if (this.headerView != null) {
      ((MomentsFeedItemView)this.headerView).setActivityCount(0);
    }
  }
}
