/*
 * Builds and wires the view tree of a conversations screen for a ConversationsFrag, writing the
 * parts it creates into the fragment's fields. createView inflates the list layout, makes two
 * ConversationsRefreshLayout lists from the same item layout (a visible message list and a hidden
 * search-result list) plus an overlay view, and stacks them in the layout's CoordinatorLayout. It
 * then styles the SearchView, links its open, query and close events to the fragment and the
 * seeMore label, and subscribes the label to the message service's conversation stream. The nested
 * global-layout listener waits until seeMore has a screen position, anchors a tip popup to it,
 * then unregisters itself.
 */
package app.model;

import android.app.SearchManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.newui.messages.ConversationsFrag;

import java.lang.reflect.Field;
import android.graphics.RectF;
import android.view.ViewTreeObserver;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

public final class ConversationsViewBuilder {
    /**
     * Returns a new FrameLayout wrapping the inflated layout. frag must be attached, because
     * getActivity() is cast to NewMainAct and used throughout. Sets frag.messageList,
     * searchResultList, overlayView and searchView, and also searchContainer and searchTrigger
     * when the reflection step succeeds.
     */
    public final View createView(final ConversationsFrag frag, final ViewGroup parent) {
        final NewMainAct activity = (NewMainAct) frag.getActivity();
        final FrameLayout frameLayout = new FrameLayout(activity);
        // attachToRoot is false, so parent only supplies layout params; the view is added to
        // frameLayout further down instead.
        final View inflate = LayoutInflater.from(activity).inflate(R.layout.frag_message_list, parent, false);
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate.findViewById(R.id.content);
        // Both lists come from the same item_message_view layout and are inflated detached; they
        // are added to coordinatorLayout later with their own ScrollingViewBehavior params.
        frag.messageList = (ConversationsRefreshLayout) LayoutInflater.from(activity).inflate(R.layout.item_message_view, coordinatorLayout, false);
        frag.searchResultList = (ConversationsRefreshLayout) LayoutInflater.from(activity).inflate(R.layout.item_message_view, coordinatorLayout, false);
        // The overlay is stored on the fragment and in a local in one expression; its colour
        // string is parsed as a Color.parseColor hex value.
        final View overlayView = frag.overlayView = new View((NewMainAct) frag.getActivity());
        overlayView.setBackgroundColor(Color.parseColor("#7fffffff"));
        final View view = frag.overlayView;
        final ConversationsRefreshLayout messageList = frag.messageList;
        final ConversationsRefreshLayout searchResultList = frag.searchResultList;
        // Both lists get the spinner offsets read from messageList: the start is raised by
        // DisplayUtils.dp8 and the end is unchanged. For example, a start offset of 40px with dp8
        // at 24px gives 16px.
        messageList.setProgressViewOffset(false, messageList.getStartOffset() - DisplayUtils.dp8, messageList.endOffset);
        searchResultList.setProgressViewOffset(false, messageList.getStartOffset() - DisplayUtils.dp8, messageList.endOffset);
        final MatchListHeaderView headerView = messageList.headerView;
        final MatchListHeaderView headerView2 = searchResultList.headerView;
        // Header views are optional. When one is present, nested scrolling is turned off on its
        // matchList, and on the header itself only on API 21+, where
        // View.setNestedScrollingEnabled exists, so these inner views do not dispatch nested
        // scroll to their parents.
        if (headerView != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                headerView.setNestedScrollingEnabled(false);
            }
            headerView.matchList.setNestedScrollingEnabled(false);
        }
        if (headerView2 != null) {
            headerView2.matchList.setNestedScrollingEnabled(false);
            if (Build.VERSION.SDK_INT >= 21) {
                headerView2.setNestedScrollingEnabled(false);
            }
        }
        // Nested scrolling is enabled on each list and, on API 21+, on its inner scrollView, so
        // their scrolls reach the CoordinatorLayout that drives the app bar behaviour.
        if (Build.VERSION.SDK_INT >= 21) {
            messageList.scrollView.setNestedScrollingEnabled(true);
            searchResultList.scrollView.setNestedScrollingEnabled(true);
        }
        messageList.setNestedScrollingEnabled(true);
        searchResultList.setNestedScrollingEnabled(true);
        // -1 is MATCH_PARENT. Each list needs its own params instance carrying
        // ScrollingViewBehavior, which positions the view relative to the AppBarLayout.
        final CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(-1, -1);
        layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        final CoordinatorLayout.LayoutParams layoutParams2 = new CoordinatorLayout.LayoutParams(-1, -1);
        layoutParams2.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        // Children are added in this order, so the overlay, added last, sits above both lists, and
        // only messageList is visible at first because searchResultList is set to GONE (8).
        coordinatorLayout.addView(messageList, layoutParams);
        coordinatorLayout.addView(searchResultList, layoutParams2);
        searchResultList.setVisibility(8);
        coordinatorLayout.addView(view);
        // The overlay starts GONE, with a minimum height of DisplayUtils.dp48 for when it is
        // shown.
        view.setVisibility(8);
        ViewUtils.setMinHeight(view, DisplayUtils.dp48);
        // init is called on messageList alone here.
        messageList.init();
        // Applies only when a new UI variant is active on API 21+. A shadow strip, placed one
        // action-bar height from the top with match-parent height, goes into the outer frame first
        // so it draws beneath the content. The content then gets status-bar padding and an
        // action-bar-height top padding, in that order.
        if (UiExperiment.isAnyNewUi() && Build.VERSION.SDK_INT >= 21) {
            final FrameLayout frameLayout2 = new FrameLayout((NewMainAct) frag.getActivity());
            frameLayout2.setBackgroundResource(R.drawable.bg_status_bar_shadow);
            ViewUtils.clearTopMargin(new View[]{frameLayout2});
            ViewUtils.setTopMargin(activity.getActionBarHeight(), new View[]{frameLayout2});
            ViewUtils.setHeight(-1, new View[]{frameLayout2});
            frameLayout.addView(frameLayout2);
            ViewUtils.setStatusBarPadding(inflate);
            ViewUtils.setTopPadding(activity.getActionBarHeight(), new View[]{inflate});
        }
        // Added after the optional shadow strip, so the content stacks above it.
        frameLayout.addView(inflate);
        final SearchView searchView = frag.searchView = (SearchView) inflate.findViewById(R.id.search_view);
        // Fetches SearchManager by the "search" service name and binds the SearchView to the
        // searchable configuration of this activity's component.
        searchView.setSearchableInfo(((SearchManager) activity.getSystemService("search"))
                .getSearchableInfo(activity.getComponentName()));
        // Restyle the search field and reach SearchView internals by reflection; failures are ignored
        try {
            // The plate background is cleared to colour 0, which is fully transparent, only when
            // that view exists.
            final View viewById = searchView.findViewById(com.p1.mobile.putong.R.id.search_plate);
            if (viewById != null) {
                viewById.setBackgroundColor(0);
            }
            final AutoCompleteTextView textView = (AutoCompleteTextView) searchView.findViewById(com.p1.mobile.putong.R.id.search_src_text);
            textView.setTextColor(Color.parseColor("#212121"));
            // mCursorDrawableRes is a private TextView field. If this lookup or a later reflective
            // step throws, control jumps to the empty catch, so everything after that point
            // (cursor, searchContainer, searchTrigger, button icon) is skipped, while the plate
            // and text colour changes above stay applied.
            final Field declaredField = TextView.class.getDeclaredField("mCursorDrawableRes");
            declaredField.setAccessible(true);
            final ImageView imageView = (ImageView) searchView.findViewById(com.p1.mobile.putong.R.id.search_button);
            final Drawable drawable = activity.getResources().getDrawable(R.drawable.label_back_tint);
            declaredField.set(textView, R.drawable.abc_text_cursor_material);
            // searchContainer is read from SearchView's private mCloseButton field, so it refers
            // to the close button; the query listener below tolerates it being null.
            final Field declaredField2 = SearchView.class.getDeclaredField("mCloseButton");
            declaredField2.setAccessible(true);
            frag.searchContainer = (View) declaredField2.get(searchView);
            frag.searchTrigger = textView;
            // The button icon is set last, so any earlier reflection failure leaves the default
            // icon.
            imageView.setImageDrawable(drawable);
        } catch (NoSuchFieldException | IllegalAccessException ex) {
        }
        // Tapping seeMore expands the SearchView. Expanding fires the search-click listener, so
        // SeeAllClickListener then runs with seeMore and frag.
        final TextView seeMore = (TextView) inflate.findViewById(R.id.seeMore);
        seeMore.setOnClickListener(new SearchOpenListener(searchView));
        searchView.setOnSearchClickListener(new SeeAllClickListener(seeMore, frag));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(final String s) {
                // Each text change reaches the fragment first. The close button is then shown only
                // for non-empty text, and that step is skipped while searchContainer is null.
                // Returning true marks the change as handled.
                frag.onSearchQueryChanged(s);
                if (frag.searchContainer == null) {
                    return true;
                }
                ViewUtils.setVisibleIf(frag.searchContainer, s != null && !s.isEmpty());
                return true;
            }

            @Override
            public final boolean onQueryTextSubmit(final String s) {
                // false lets SearchView carry out its default submit action.
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchCloseListener3(frag, seeMore));
        // The conversation stream is wrapped by ObservableSupplier and BindingOnSubscribe, both
        // given frag, then mapped by ConversationSizeMapper. Each mapped value goes to
        // SearchCountAction on seeMore, and errors go to NoOpAction5, so RxJava does not raise
        // OnErrorNotImplementedException.
        final Observable<ResultHolder<Conversation>> conversations = PutongApp.userSession.messageService.conversations();
        final ObservableSupplier onSubscribe = new ObservableSupplier(frag, conversations);
        final Observable boundConversations = Observable.create(new BindingOnSubscribe(frag, onSubscribe));
        final ConversationSizeMapper sizeMapper = ConversationSizeMapper.INSTANCE;
        // OnSubscribeMap passed to unsafeCreate applies sizeMapper to each item, which is the same
        // result Observable.map gives.
        final OnSubscribeMap mapOperator = new OnSubscribeMap<>(boundConversations, sizeMapper);
        Observable.unsafeCreate(mapOperator).subscribe(new SearchCountAction(seeMore), NoOpAction5.INSTANCE);
        return frameLayout;
    }

    /**
     * Switches frag into search mode and makes textView VISIBLE (0). It always returns false, so a
     * caller that uses this as a handler's result reports the event as not handled.
     */
    static boolean revealSearchHint(final ConversationsFrag conversationsFrag, final TextView textView) {
        conversationsFrag.setSearchMode(true);
        textView.setVisibility(0);
        return false;
    }

    /**
     * Global-layout listener that anchors a tip popup to val$seeMore once that view has been laid
     * out. It removes itself at the end of onGlobalLayout, so the popup is built once per
     * registration.
     */
    public static final class ConversationsViewBuilder$1 implements ViewTreeObserver.OnGlobalLayoutListener
    {
        final ConversationsFrag frag;
        final ConversationsViewBuilder this$0;
        final View val$seeMore;

        public ConversationsViewBuilder$1(final ConversationsViewBuilder this$0, final View val$seeMore, final ConversationsFrag frag) {
            this.this$0 = this$0;
            this.val$seeMore = val$seeMore;
            this.frag = frag;
        }

        @Override
        public final void onGlobalLayout() {
            // getLocationOnScreen fills [x, y] in pixels, and the anchor pads seeMore on every
            // side. Example: seeMore at (100, 200), 80x40px, with dp16=32, dp12=24, dpToPx(32)=64
            // and dpToPx(24)=48, gives left 68, top 176, right 212, bottom 264.
            final int[] array = new int[2];
            this.val$seeMore.getLocationOnScreen(array);
            final RectF anchor = new RectF();
            anchor.left = array[0] - DisplayUtils.dp16;
            anchor.top = array[1] - DisplayUtils.dp12;
            anchor.right = anchor.left + this.val$seeMore.getWidth() + DisplayUtils.dpToPx(32.0F);
            anchor.bottom = anchor.top + this.val$seeMore.getHeight() + DisplayUtils.dpToPx(24.0F);
            // Inflated with a null parent, so root layout params from the XML are not applied; its
            // reload view gets a ReloadClickListener after the popup is shown.
            final View contentView = ((NewMainAct)this.frag.getActivity()).getLayoutInflater().inflate(R.layout.item_conversation_hint_tip, null);
            final View viewById = contentView.findViewById(R.id.reload);
            final ConversationsFrag frag = this.frag;
            // The builder sets a white background, makes the popup cancelable and caps its width
            // at 180dp before the anchor is attached.
            final DialogHelper2.Builder builder = new DialogHelper2.Builder((NewMainAct)this.frag.getActivity()).setContentView(contentView)
                    .setBackgroundColor(((NewMainAct)this.frag.getActivity()).getResources().getColor(R.color.white)).setCancelable(true);
            builder.maxWidth = DisplayUtils.dpToPx(180.0F);
            final DialogHelper2.Builder anchoredBuilder = builder.setAnchor(anchor).setShowArrow(true);
            anchoredBuilder.offsetX = -DisplayUtils.dpToPx(60.0F);
            anchoredBuilder.arrowMargin = DisplayUtils.dpToPx(16.0F);
            final DialogHelper2.Builder shapedBuilder = anchoredBuilder.setShape(DialogHelper2.Shape.RoundRect);
            // arrowHeight takes the anchor's height, which is 264 - 176 = 88px in the example
            // above, and the popup is placed with Position.Bottom and shifted 60dp to the left.
            shapedBuilder.arrowHeight = (int) anchor.height();
            shapedBuilder.arrowVisible = false;
            shapedBuilder.position = DialogHelper2.Position.Bottom;
            // The popup is kept on the fragment's tipPopup field before show(), so other fragment
            // code can reach it later.
            frag.tipPopup = new DialogHelper2(shapedBuilder, null);
            this.frag.tipPopup.show();
            // Clears the message service's menuTip flag once the popup is showing.
            PutongApp.userSession.messageService.menuTip.set(false);
            viewById.setOnClickListener(new ReloadClickListener(this.frag));
            // Unregistering last stops the popup from being rebuilt on every later layout pass.
            this.val$seeMore.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
