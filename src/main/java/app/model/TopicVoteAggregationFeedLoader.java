/*
 * Loads the votes gathered for one topic, identified by the view's topicOwner and topicId, and
 * removes items from it. init only runs setUpViews, which loads the list through the invite
 * manager. tearDown and loadMore send a token request built with the view's pageInfo. This loader
 * passes null to the base constructor and binds every stream to its own view field.
 */
package app.model;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;
import rx.Observable;

public final class TopicVoteAggregationFeedLoader extends PhotoAlbumFeedHelper
{
    /**
     * Public and mutable; every request reads topicOwner, topicId, pageInfo or momentId from it at
     * call time.
     */
    public TopicVoteAggregationFeedFrag view;

    public TopicVoteAggregationFeedLoader(final TopicVoteAggregationFeedFrag view) {
        super(null);
        this.view = view;
    }

    @Override
    public final void init() {
        // Unlike the album loaders, super.init() is not called, so only the list request starts.
        this.setUpViews();
    }

    @Override
    public final void setUpViews() {
        Observable.create(new BindingOnSubscribe(this.view, new ObservableSupplier(this.view, PutongApp.userSession.inviteManager.loadList(this.view.topicOwner, this.view.topicId)))).subscribe(new TopicVoteAggregationResultAction(this), new TopicVoteAggregationErrorAction(this));
    }

    @Override
    public final void tearDown() {
        // Results reach the view through TopicVoteAggregationLoadAction, while errors go to
        // NoOpTerminalAction and are dropped.
        Observable.create(new BindingOnSubscribe(this.view, new ObservableSupplier(this.view, PutongApp.userSession.requestWithToken(ContentManager.decodeString(23, 745, (char)0).intern(), 0, new TopicVotePageCallable(PutongApp.userSession.inviteManager, this.view.topicOwner, this.view.topicId, this.view.pageInfo), true)))).subscribe(new TopicVoteAggregationLoadAction(this), NoOpTerminalAction.INSTANCE);
    }

    /** Loads the next page of votes; the same request tearDown sends. */
    public final void loadMore() {
        this.tearDown();
    }

    @Override
    public final Observable<DefaultHolder> removePhoto(final ChatMessage chatMessage) {
        final UserSession session = PutongApp.userSession;
        // Removal pairs the message with the view's topicOwner, topicId and momentId, and the
        // caller receives the resulting Observable.
        return ContentManager.removeTopicItem(chatMessage, this.view.topicOwner, this.view.topicId, this.view.momentId);
    }
}
