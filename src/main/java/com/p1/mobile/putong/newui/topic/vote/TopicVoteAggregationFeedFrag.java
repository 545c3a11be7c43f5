/*
 * Shows one topic vote with its comments: a header holding the vote card, a list of comments, and
 * an input bar for posting a new one. The arguments from newInstance are read in afterCreate,
 * createView finds the views, and onViewReady wires the input, the adapter and a
 * TopicVoteAggregationFeedLoader, whose init starts loading. Loaded data reaches onDataLoaded,
 * which fills the header and the shared comments list; showComments sorts that list and copies it
 * into the adapter's items. Posting and deleting run as Source requests bound to the fragment, and
 * their success and error actions call the static handlers here, which change comments and redraw
 * the list.
 */
package com.p1.mobile.putong.newui.topic.vote;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.model.ActionButton;
import app.model.ApiResult;
import app.model.PutongApp;
import app.model.PhotoAlbumFeedHelper;
import app.model.UserSession;
import app.model.BaseFeedAdapter;
import app.model.ChatMessage;
import app.model.Comment;
import app.model.CommentItemView;
import app.model.CommentSource;
import app.model.UserFlags;
import app.model.PopupDialogs;
import app.model.DisplayUtils;
import app.model.EmptyView;
import app.model.Errors;
import app.model.FeedPresenter;
import app.model.FeedRecyclerView;
import app.model.Fonts;
import app.model.HeaderFooterAdapter;
import app.model.InputEditText;
import app.model.ListUtils;
import app.model.Network;
import app.model.PagingInfo;
import app.model.PostComment;
import app.model.PostCommentMapper;
import app.model.Receiver;
import app.model.Source;
import rx.functions.Func0;
import app.model.TextFormatter;
import app.model.ToastUtil;
import app.model.TopicApi;
import app.model.TopicVoteHeaderView;
import app.model.TopicVoteAggregationFeedLoader;
import app.model.Triple;
import app.model.UserProfile7;
import app.model.ViewUtils;
import app.model.Topic;
import app.model.VoteCardView;
import app.model.VoteCommentCopyLongClickListener;
import app.model.VoteCommentDeleteLongClickListener;
import app.model.VoteCommentDeletedAction;
import app.model.SameCommentIdFilter;
import app.model.VoteCommentDeleteErrorAction;
import app.model.VoteCommentNewestFirstOrder;
import app.model.VoteCommentPostConfirmCallback;
import app.model.VoteCommentSendClickListener;
import app.model.VoteCommentDeleteReceiver;
import app.model.VoteCommentInputAction;
import app.model.VoteCommentPostedAction;
import app.model.VoteCommentPostErrorAction;
import app.model.DefaultHolder;
import app.model.EditTextChangeOnSubscribe;

public class TopicVoteAggregationFeedFrag extends PutongFrag {

    public String topicId;
    protected TopicVoteAggregationFeedLoader presenter;
    public LinearLayout inputBar;
    public InputEditText input;
    public ActionButton sendButton;
    public LinearLayout inputContainer;
    /**
     * Null until the first load, which hasMore treats as more pages remaining.
     */
    public PagingInfo pageInfo;
    public FeedRecyclerView list;
    public String topicOwner;
    protected Topic moment;
    /**
     * Replaced in afterCreate by the "vote_index" argument and later handed to the vote card's
     * renderOptions.
     */
    private int voteIndex = -1;
    public String momentId;
    /**
     * Master list of comments that every handler edits; the adapter's items hold a sorted copy
     * that showComments rebuilds.
     */
    public List<Comment> comments = new LinkedList();
    /**
     * Set by onLoadError and cleared by onDataLoaded; the empty row reads it to pick its message.
     */
    protected boolean loadFailed;
    // Invoked when the user deletes one of their own comments.
    protected Receiver<Comment> onDeleteComment = new VoteCommentDeleteReceiver(this);
    private TopicVoteHeaderView header;
    public TopicVoteAggregationFeedFrag.CommentAdapter adapter;

    /**
     * The bundle keys written here must match the ones afterCreate reads back.
     */
    public static TopicVoteAggregationFeedFrag newInstance(String topicId, String topicOwner, String momentId, int voteIndex) {
        TopicVoteAggregationFeedFrag frag = new TopicVoteAggregationFeedFrag();
        Bundle args = new Bundle();
        args.putString("topic_id", topicId);
        args.putString("topic_owner", topicOwner);
        args.putString("moment_id", momentId);
        args.putInt("vote_index", voteIndex);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The lookups below depend on the layout's child order: child 1 of the root is the input
        // bar, and its child 1 holds the input at index 0 and the send button at index 1.
        // Reordering the layout breaks these casts.
        View root = inflater.inflate(2131428230, container, false);
        this.list = (FeedRecyclerView)root.findViewById(2131296782);
        this.inputBar = (LinearLayout)((ViewGroup)root).getChildAt(1);
        // Resolves to the same view as inputBar.
        this.inputContainer = (LinearLayout)((ViewGroup)root).getChildAt(1);
        this.input = (InputEditText)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(1)).getChildAt(1)).getChildAt(0);
        this.sendButton = (ActionButton)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(1)).getChildAt(1)).getChildAt(1);
        this.header = new TopicVoteHeaderView(this.act());
        // -1 and -2 are match_parent width and wrap_content height, so the header spans the list.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
        this.header.setLayoutParams(params);
        return root;
    }

    @Override
    public final void afterCreate(Bundle savedInstanceState) {
        super.afterCreate(savedInstanceState);
        this.topicId = this.getArguments().getString("topic_id");
        this.topicOwner = this.getArguments().getString("topic_owner");
        this.momentId = this.getArguments().getString("moment_id");
        this.voteIndex = this.getArguments().getInt("vote_index");
    }

    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // Zero durations make every notifyDataSetChanged redraw the rows without animation.
        this.list.mItemAnimator.setAddDuration(0L);
        this.list.mItemAnimator.setChangeDuration(0L);
        this.list.mItemAnimator.setMoveDuration(0L);
        this.list.mItemAnimator.setRemoveDuration(0L);
        this.input.setHint("走心评论，说点好听的～");
        InputEditText input = this.input;
        // Each text change flows through a binding to the fragment into VoteCommentInputAction.
        Source textChanges = Source.create(new EditTextChangeOnSubscribe(input, true));
        ObservableSupplier boundChanges = new ObservableSupplier(this, textChanges);
        Source.create(new BindingOnSubscribe(this, boundChanges)).subscribeNext(new VoteCommentInputAction(this));
        this.sendButton.setOnClickListener(new VoteCommentSendClickListener(this));
        this.adapter = new TopicVoteAggregationFeedFrag.CommentAdapter(this.act());
        // The wrapper puts the header view in front of the comment rows.
        HeaderFooterAdapter headerAdapter = new HeaderFooterAdapter(this.adapter);
        headerAdapter.headerView = this.header;
        this.adapter.notifyDataSetChanged();
        this.list.setAdapter(headerAdapter);
        // The loader is built after the adapter because its results reach onDataLoaded and
        // onLoadError, which both use the adapter.
        this.presenter = new TopicVoteAggregationFeedLoader(this);
        this.presenter.init();
    }

    /**
     * first is the paging state, the first element of second is the vote shown, and third is the
     * comment list. The comments list is cleared and refilled from third on each call, so third
     * must hold every comment to show.
     */
    public final void onDataLoaded(Triple<PagingInfo, List<Topic>, List<Comment>> data) {
        this.loadFailed = false;
        this.pageInfo = data.first;
        if(data.second.size() > 0) {
            this.moment = data.second.get(0);
            TopicVoteHeaderView header = this.header;
            TopicVoteAggregationFeedLoader presenter = this.presenter;
            Topic moment = this.moment;
            int voteIndex = this.voteIndex;
            // The header is only filled when both the vote and the loader exist.
            if(moment != null && presenter != null) {
                header.presenter = presenter;
                header.time.setText(TextFormatter.formatTime(moment.createdTime));
                if(!TextUtils.isEmpty(moment.description)) {
                    header.description.setText(moment.description);
                    header.description.setVisibility(0);
                } else {
                    header.description.setVisibility(8);
                }

                // The owner comes from the loader's user lookup; the avatar is the first media
                // item, sized for 42dp.
                UserProfile7 owner = header.presenter.getUser(moment.owner.id);
                header.userName.setText(owner.name);
                PutongApp.imageLoader.load(header.avatar, owner.mediaList.get(0).image().url(DisplayUtils.dp(42.0F)), true);
                VoteCardView voteView = header.voteView;
                voteView.activity = (Act)header.getContext();
                ViewUtils.setVisible(voteView.topView, false);
                ViewUtils.setVisible(voteView.footerView, false);
                voteView.poll = moment;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)voteView.contentGroup.getLayoutParams();
                params.leftMargin = DisplayUtils.dp(12.0F);
                params.rightMargin = DisplayUtils.dp(12.0F);
                voteView.contentGroup.setLayoutParams(params);
                voteView.contentGroup.setPadding(0, 0, 0, DisplayUtils.dp(11.0F));
                voteView.barMaxWidth = DisplayUtils.dp(316.0F);
                voteView.setCompact(true);
                // The card draws its options with the vote index passed in the arguments.
                voteView.renderOptions(voteIndex);
            }

            if(this.moment != null) {
                this.act().setTitle("#" + this.moment.name);
            }

            // The input bar stays hidden while the vote's status is "deleted".
            ViewUtils.setVisible(this.inputBar, !this.isDeleted());
        }

        this.comments.clear();
        // A deleted vote shows no comments even when some were loaded, so the empty row appears
        // with its deleted message.
        if(!this.isDeleted()) {
            this.comments.addAll(data.third);
        }

        this.showComments(this.comments);
    }

    public final void onLoadError(Throwable error) {
        // Comments already shown are kept; the flag is set, the input bar is hidden and the list is
        // redrawn.
        this.loadFailed = true;
        ViewUtils.setVisible(this.inputBar, false);
        this.adapter.notifyDataSetChanged();
    }

    private void showComments(List<Comment> comments) {
        // The master list is sorted in place, then copied, so comments and the adapter keep the
        // same order.
        ListUtils.sort(comments, VoteCommentNewestFirstOrder.gzr);
        this.adapter.items.clear();
        this.adapter.items.addAll(comments);
        this.adapter.notifyDataSetChanged();
    }

    private boolean isDeleted() {
        // False while no vote has loaded yet.
        return this.moment != null && "deleted".equals(this.moment.status);
    }

    private void postComment(Comment comment) {
        TopicVoteAggregationFeedLoader presenter = this.presenter;
        TopicApi api = PutongApp.network.topicApi;
        String topicOwner = presenter.view.topicOwner;
        String topicId = presenter.view.topicId;
        Func0 commentSource = new CommentSource(comment);
        PostComment post = new PostComment(api, topicOwner, topicId);
        // The CommentSource yields a Source of the comment, which PostCommentMapper turns into the
        // post request for this topic's owner and id.
        Source request = PutongApp.network.request(null, ((Source)commentSource.call()).transform(new PostCommentMapper(post)), true);
        ObservableSupplier boundRequest = new ObservableSupplier(this, request);
        // Success goes to VoteCommentPostedAction; failure goes to VoteCommentPostErrorAction,
        // which also receives the comment.
        Source.create(new BindingOnSubscribe(this, boundRequest)).subscribe(new VoteCommentPostedAction(this), new VoteCommentPostErrorAction(this, comment));
    }

    // More pages remain while no page info is known or a next cursor is set.
    private static boolean hasMore(PagingInfo pageInfo) {
        // For example, a page with an empty nextUrl returns false and stops loadMore, while a null
        // pageInfo returns true.
        return pageInfo == null || !TextUtils.isEmpty(pageInfo.nextUrl);
    }

    public static void deleteComment(TopicVoteAggregationFeedFrag frag, Comment comment) {
        // The progress shown here is dismissed by onCommentDeleted and onCommentDeleteFailed.
        frag.act().showProgress(2131690204, true);
        TopicVoteAggregationFeedLoader presenter = frag.presenter;
        UserSession network = PutongApp.network;
        Source<ApiResult> request = TopicApi.deleteComment(comment, presenter.view.topicOwner, presenter.view.topicId, presenter.view.momentId);
        ObservableSupplier boundRequest = new ObservableSupplier(frag, request);
        Source.create(new BindingOnSubscribe(frag, boundRequest)).subscribe(new VoteCommentDeletedAction(frag, comment), new VoteCommentDeleteErrorAction(frag));
    }

    // The send button is only enabled while the input holds non-blank text.
    public static void onInputChanged(TopicVoteAggregationFeedFrag frag, CharSequence text) {
        // Reads the field rather than the text argument; for example "   " trims to empty and
        // disables the button.
        Editable current = frag.input.getText();
        frag.sendButton.setEnabled(current != null && !current.toString().trim().isEmpty());
    }

    public static void onSendClick(TopicVoteAggregationFeedFrag frag, View view) {
        Comment comment = new Comment();
        // The stored value keeps the untrimmed text; only the trimmed copy is checked against the
        // filter.
        comment.value = frag.input.getText().toString();
        String text = frag.input.getText().toString().trim();
        UserFlags checker = PutongApp.userFlags;
        // When the filter asks for confirmation, a dialog runs first and
        // VoteCommentPostConfirmCallback posts later; otherwise the post starts at once.
        if(UserFlags.filter.needsConfirmation(text)) {
            PopupDialogs.showSensitiveWordDialog(frag.act(), new VoteCommentPostConfirmCallback(frag, comment), false);
        } else {
            frag.postComment(comment);
        }

        // The keyboard hides and the input clears on both branches, before any post finishes.
        frag.act().hideKeyboard(frag.input);
        frag.input.setText(null);
    }

    public static Boolean isNewComment(TopicVoteAggregationFeedFrag frag, Comment comment) {
        // True when the master list does not yet contain the comment, as judged by Comment's
        // equals.
        return !frag.comments.contains(comment);
    }

    public static Boolean hasSameId(Comment target, Comment candidate) {
        // Compares ids only, so candidate.id must be non-null.
        return candidate.id.equals(target.id);
    }

    public static void onCommentPosted(TopicVoteAggregationFeedFrag frag, Comment comment) {
        // The new comment is appended, then showComments sorts it into place and the list scrolls
        // to position 0.
        frag.comments.add(comment);
        frag.showComments(frag.comments);
        frag.list.jumpTo(0);
    }

    public static void onCommentPostFailed(TopicVoteAggregationFeedFrag frag, Comment comment, Throwable error) {
        // Removed only if present; the error is reported and the toast shown either way.
        if(frag.comments.contains(comment)) {
            frag.comments.remove(comment);
            frag.showComments(frag.comments);
        }

        PutongApp context = PutongApp.instance;
        Errors.report(error);
        ToastUtil.show(2131690647);
    }

    public static void onCommentDeleted(TopicVoteAggregationFeedFrag frag, Comment comment, ApiResult result) {
        frag.act().dismissProgress();
        // Matched by id instead of equality, so a separate object with the same id is still found;
        // only the first match is removed, and a missing id just redraws.
        int index = ListUtils.indexOf(frag.comments, new SameCommentIdFilter(comment));
        if(index != -1) {
            frag.comments.remove(index);
        }

        frag.showComments(frag.comments);
    }

    public static void onCommentDeleteFailed(TopicVoteAggregationFeedFrag frag, Throwable error) {
        Errors.report(error);
        frag.act().dismissProgress();
    }

    public static void onPostConfirmed(TopicVoteAggregationFeedFrag frag, Comment comment) {
        frag.postComment(comment);
    }

    /**
     * With no items it yields one row of type 1, the empty view, with a null item; otherwise one
     * type 0 row per comment. For example, 0 items give a count of 1, and 3 items give 3 comment
     * rows.
     */
    public final class CommentAdapter extends BaseFeedAdapter {

        public final List<Comment> items = new ArrayList();
        private final Act act;

        public CommentAdapter(Act act) {
            this.act = act;
        }

        @Override
        public final int getItemViewType(int position) {
            // The type depends on whether the list is empty, not on the position.
            return this.items.isEmpty()?1:0;
        }

        @Override
        public final long getItemId(int position) {
            // Ids are positions, so a row's id changes when comments are added or removed.
            return position;
        }

        @Override
        public final int getCount() {
            return this.items.isEmpty()?1:this.items.size();
        }

        @Override
        public final Object getItem(int position) {
            return this.items.isEmpty()?null:this.items.get(position);
        }

        @Override
        public final void bindView(View view, Object item, int viewType, int index) {
            Comment comment = (Comment)item;
            if(viewType == 0) {
                CommentItemView itemView = (CommentItemView)view;
                PhotoAlbumFeedHelper presenter = TopicVoteAggregationFeedFrag.this.presenter;
                Receiver<Comment> onDelete = TopicVoteAggregationFeedFrag.this.onDeleteComment;
                // The row gets the comment as a ChatMessage plus the loader, and the author's name
                // and avatar come from the loader's user lookup.
                itemView.comment = comment.toChatMessage();
                itemView.presenter = presenter;
                UserProfile7 user = presenter.getUser(comment.userId);
                PutongApp.imageLoader.load(itemView.avatar, user.mediaList.get(0).image().url(DisplayUtils.dp(42.0F)), true);
                String name = user.name;
                ViewUtils.setVisible(itemView.badge, user.hasBadge());
                int nameColor = ((Act)itemView.getContext()).getResources().getColor(2131100050);
                int textColor = ((Act)itemView.getContext()).getResources().getColor(2131100047);
                String value = comment.value;
                // The text reads name, a full-width colon, then the value, with the name and the
                // value highlighted in two separate colors.
                itemView.content.setText(TextFormatter.highlight(name + "：" + value, ListUtils.listOf(new String[]{name, comment.value}), ListUtils.listOf(new Integer[]{Integer.valueOf(nameColor), Integer.valueOf(textColor)}), Fonts.get(3)));
                itemView.time.setText(TextFormatter.formatTime(comment.createdTime));
                itemView.replyIcon.setVisibility(8);
                // Only the author's own comments get the delete action.
                if(!PutongApp.account.getUserId().equals(comment.userId)) {
                    itemView.setOnLongClickListener(new VoteCommentCopyLongClickListener(itemView, comment));
                } else {
                    itemView.setOnLongClickListener(new VoteCommentDeleteLongClickListener(itemView, comment, onDelete));
                }
            } else if(viewType == 1) {
                EmptyView emptyView = (EmptyView)view;
                // A type 1 row is hidden again if items are present when it binds.
                if(!this.items.isEmpty()) {
                    ViewUtils.setItemVisible(emptyView, false);
                } else {
                    ViewUtils.setItemVisible(emptyView, true);
                    ViewUtils.setVisible(emptyView.image, false);
                    // Priority runs load failure first, then a deleted vote, then the default
                    // invitation to comment.
                    String message = "快来参与讨论，聊聊你的想法吧～";
                    if(TopicVoteAggregationFeedFrag.this.loadFailed) {
                        message = "暂时没有新的内容～";
                    } else if(TopicVoteAggregationFeedFrag.this.isDeleted()) {
                        message = "该投票已被删除，再去看看其他投票吧～";
                    }

                    emptyView.message.setText(message);
                    ViewUtils.setTopMargin(emptyView.image, DisplayUtils.dp(21));
                }
            }

        }

        // Requests the next page when binding close to the end of the list.
        @Override
        public final void onPositionBound(int position) {
            // For example, with 10 items, binding position 9 leaves 1 < 2 and calls loadMore,
            // while position 8 leaves 2 and does not.
            if(TopicVoteAggregationFeedFrag.hasMore(TopicVoteAggregationFeedFrag.this.pageInfo) && this.items.size() > 0 && this.items.size() - position < 2) {
                TopicVoteAggregationFeedFrag.this.presenter.loadMore();
            }

        }

        @Override
        public final View newView(ViewGroup parent, int viewType) {
            // Type 1 inflates the empty view layout; every other type inflates the comment row
            // layout.
            return viewType == 1?(EmptyView)LayoutInflater.from(this.act).inflate(2131427453, parent, false):LayoutInflater.from(this.act).inflate(2131428001, parent, false);
        }
    }

    // The comment callbacks of app.model hold the comment as a ChatMessage; these take it as the
    // Comment the list holds.

    public static void addComment(TopicVoteAggregationFeedFrag frag, ChatMessage comment) {
        // Converts the message back to a Comment and takes the same path as a successful post.
        onCommentPosted(frag, Comment.fromChatMessage(comment));
    }

    public static void onAddCommentError(TopicVoteAggregationFeedFrag frag, ChatMessage comment, Throwable error) {
        // Converts the message and takes the same path as a failed post.
        onCommentPostFailed(frag, Comment.fromChatMessage(comment), error);
    }

    /** The comment was deleted: it leaves the list, matched by id. */
    public static void handleVoteResult(TopicVoteAggregationFeedFrag frag, ChatMessage comment, DefaultHolder result) {
        // Same steps as onCommentDeleted: dismiss the progress from deleteComment, drop the first
        // comment with a matching id, then redraw.
        frag.act().dismissProgress();
        int index = ListUtils.indexOf(frag.comments, new SameCommentIdFilter(Comment.fromChatMessage(comment)));
        if(index != -1) {
            frag.comments.remove(index);
        }
        frag.showComments(frag.comments);
    }

    public static void handleError(TopicVoteAggregationFeedFrag frag, Throwable error) {
        // Reports the error and dismisses the progress through the Comment handler.
        onCommentDeleteFailed(frag, error);
    }

    public static Boolean matchesVote(ChatMessage target, ChatMessage candidate) {
        // Matches on id alone, so candidate.id must be non-null.
        return candidate.id.equals(target.id);
    }

    /** The user confirmed the comment: it is posted. */
    public static void refreshVote(TopicVoteAggregationFeedFrag frag, ChatMessage comment) {
        onPostConfirmed(frag, Comment.fromChatMessage(comment));
    }
}
