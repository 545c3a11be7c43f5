/*
 * Lists the user's moment notifications, showing each as a comment or otherwise as a like, with a
 * media preview per row, an empty state and a clear option in the action bar. The constructor
 * binds the activities fetch to a handler. showNotifications swaps in each new page, toggles the
 * list against the empty container, shows the footer's error view when the page has an error, and
 * scrolls to the top when the head item changed. The adapter picks one of seven view types per row
 * from the media of the referenced moment. The isEmpty flag is shared, so the clear item's
 * visibility follows whichever of onCreateOptionsMenu and showNotifications runs later.
 */
package com.p1.mobile.putong.ui.moments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

import app.model.ActivitiesBundleBinder;
import app.model.ActivitiesDataHandler;
import app.model.ActivitiesFeedBinder;
import app.model.ActivitiesItemClickListener;
import app.model.ActivitiesMenuClickListener;
import app.model.ActivitiesPageBinder;
import app.model.ActivitiesRefresher;
import app.model.ActivitiesTabs;
import app.model.ActivitiesUserBinder;
import app.model.Activity2;
import app.model.AvatarView;
import app.model.BaseListView;
import app.model.CollectionUtils;
import app.model.Dialog2;
import app.model.DataCallable;
import app.model.DateUtils2;
import app.model.EventType2;
import app.model.ImageInfo;
import app.model.ImageLoader;
import app.model.ListAdapterBase;
import app.model.Media;
import app.model.MomentActivityItemView;
import app.model.Moment;
import app.model.NotificationType;
import app.model.OptionClick;
import app.model.Pair3;
import app.model.PutongApp;
import app.model.ResultHolder;
import app.model.TimingTracker;
import app.model.VideoInfo2;
import app.model.ViewUtils;
import app.model.VoidCallback2;
import rx.Observable;

public class MomentActivitiesAct extends PutongAct {

    public LinearLayout emptyContainer;
    /**
     * Starts true, so the clear option stays hidden until a page with items arrives.
     */
    private boolean isEmpty;
    public BaseListView listView;
    public LinearLayout emptyView;
    public FrameLayout footerView;
    /**
     * Null until onCreateOptionsMenu runs, which is why showNotifications checks it before use.
     */
    private MenuItem clearMenuItem;
    private MomentActivitiesAct.NotificationAdapter adapter;

    public MomentActivitiesAct() {
        this.isEmpty = true;
        registerLifecycle(new ActivitiesBundleBinder(this), new ActivitiesPageBinder(this));
        this.<ResultHolder>bindObservable(new DataCallable(PutongApp.userSession.momentService
                .fetchActivities()), true)
                .subscribe(new ActivitiesDataHandler(this));
        // The host supplies the activity's lifecycle events and a fixed page url, and isDetached
        // always reports false.
        new TimingTracker(new TimingTracker.Host() {
            @Override
            public final Observable<EventType2> getEvents() {
                return MomentActivitiesAct.this.lifecycleEvents;
            }

            @Override
            public final String getUrl() {
                return "moment_newslist";
            }

            @Override
            public final boolean isDetached() {
                return false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Drawable drawable = this.getResources().getDrawable(R.drawable.moments_notifications_clear);
        this.clearMenuItem = menu.add(R.string.Moment_Activity_Clear_option).setIcon(drawable)
                .setOnMenuItemClickListener(
                        new ActivitiesMenuClickListener(this));
        ViewUtils.setMenuItemVisible(this.clearMenuItem, !this.isEmpty);
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, which keeps the clear icon in the action bar
        // instead of the overflow menu.
        this.clearMenuItem.setShowAsAction(2);
        return true;
    }

    @Override
    public final ArrayList<Pair3<String, VoidCallback2>> getTabs() {
        // Keeps the parent's tabs and appends one "activity poll" entry.
        ArrayList list = super.getTabs();
        list.add(CollectionUtils.pairOf("activity poll", ActivitiesTabs.pollAction));
        return list;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.activity_list, container, false);
        ViewGroup frame = (ViewGroup) root;
        // The casts depend on the layout order: the list must be child 0 and the empty container
        // child 1 of activity_list.
        this.listView = (BaseListView) frame.getChildAt(0);
        this.emptyContainer = (LinearLayout) frame.getChildAt(1);
        return root;
    }

    public static void initViews(MomentActivitiesAct _this, Bundle savedInstanceState) {
        // Opening the screen marks the activities read before any page is shown.
        PutongApp.userSession.momentService.markActivitiesRead();
        _this.setTitle(R.string.Moment_Activity_Title);
        _this.adapter = _this.new NotificationAdapter();
        // Inflated once; its root is the view newView returns for every footer row (type 5), and
        // its first child is the error footer that showNotifications toggles.
        LinearLayout inflatedView = (LinearLayout) LayoutInflater.from(_this).inflate(R.layout.activity_empty_view, _this.listView, false);
        _this.emptyView = inflatedView;
        _this.footerView = (FrameLayout) ((ViewGroup) inflatedView).getChildAt(0);
        // 4 is View.INVISIBLE; the list stays hidden until showNotifications shows it for a
        // non-empty page.
        _this.listView.setVisibility(4);
        _this.listView.setAdapter(_this.adapter);
        _this.listView.setRecyclerListener(_this.adapter);
    }

    public static void markAllRead(MomentActivitiesAct _this) {
        // -1 is Activity.RESULT_OK, reported to the caller after a clear.
        _this.setResult(-1);
        // Passes true with the current page, whereas loadNotifications passes false with the same
        // page.
        PutongApp.userSession.momentService.updateActivities(true, _this.adapter.page);
    }

    @Override
    public final String getPageName() {
        return "p_my_interactions_notification_view";
    }

    public static void showNotifications(MomentActivitiesAct _this, ResultHolder page) {
        boolean hasItems = page.items.size() > 0;
        _this.isEmpty = !hasItems;
        if (_this.clearMenuItem != null) {
            ViewUtils.setMenuItemVisible(_this.clearMenuItem, !_this.isEmpty);
        }
        ViewUtils.setViewShown(_this.listView, hasItems);
        ViewUtils.setViewShown(_this.emptyContainer, !hasItems);
        MomentActivitiesAct.NotificationAdapter adapter = _this.adapter;
        // jump back to the top when a new activity arrived at the head of the list
        boolean scrollTop = page.items.size() > 0 && adapter.page.items.size() > 0 && !((Activity2) page.items.get(0)).id.equals(adapter.page.items.get(0).id);
        // Replaced only after scrollTop has read the old page's first id; swapping these steps
        // would always compare the new page with itself.
        adapter.page = page;
        ViewUtils.setViewVisible(_this.footerView, page.hasError());
        adapter.notifyDataSetChanged();
        if (scrollTop) {
            // Runs after notifyDataSetChanged, so the list is already showing the new page when it
            // jumps.
            _this.listView.setSelection(0);
        }
    }

    private boolean showClearDialog(MenuItem item) {
        Dialog2.Builder builder = new Dialog2.Builder(this);
        builder.lifecycleCallback = this;
        builder.setMessageRes(R.string.Moment_Activity_Clear_message)
                .setNegativeTextRes(R.string.General_Cacnel)
                .setPositiveButton(R.string.General_OK, new ActivitiesRefresher(this)).buildAndShow();
        return true;
    }

    public static void clearUnread() {
        PutongApp.userSession.momentService.markActivitiesRead();
    }

    public static void loadNotifications(MomentActivitiesAct _this) {
        PutongApp.userSession.momentService.updateActivities(false, _this.adapter.page);
    }

    public static boolean onMenuItemClick(MomentActivitiesAct _this, MenuItem item) {
        return _this.showClearDialog(item);
    }

    protected final class NotificationAdapter extends ListAdapterBase {
        /**
         * Starts as an empty page, so before the first result getCount is 1 and only the footer
         * row exists.
         */
        ResultHolder<Activity2> page = new ResultHolder<>(new ArrayList<Activity2>(0), null);

        @Override
        public final int getCount() {
            // There is always one extra trailing row for the footer: 3 items give a count of 4,
            // and position 3 is the footer.
            return this.page.items.size() + 1;
        }

        @Override
        public final Object getItem(int i) {
            return (i + 1 == getCount()) ? null
                    : this.page.items.get(i);
        }

        @Override
        public final long getItemId(int i) {
            return (long) i;
        }

        // 0-4: number of media previews, 5: footer, 6: video moment
        @Override
        public final int getItemViewType(int position) {
            // The type comes from the moment the notification points at. A missing moment or null
            // media gives 0, and an empty media list gives min(0,4)=0. Two images give 2, seven
            // images are capped at 4, and a video first item gives 6.
            int i = 5;

            if (getCount() == position + 1) {
                i = 5;
            } else {
                Activity2 notification = (position + 1 == getCount()) ? null
                        : this.page.items.get(position);
                Moment moment = PutongApp.userSession.momentService.findMoment(notification.momentId);
                if (moment == null || moment.media == null) {
                    i = 0;
                } else if (moment.media.size() <= 0 || !(moment.media.get(0) instanceof VideoInfo2)) {
                    i = Math.min(moment.media.size(), 4);
                } else {
                    i = 6;
                }
            }
            return i;
        }

        @Override
        public final int getViewTypeCount() {
            return 7;
        }

        @Override
        public final View newView(ViewGroup parent, int type) {
            if (type == 5) {
                return emptyView;
            }
            // Each type with media gets its own preview layout, and type 0 keeps this default one.
            int layoutRes = 2131427849;
            switch (type) {
                case 1:
                    layoutRes = 2131427853;
                    break;
                case 2:
                    layoutRes = 2131427856;
                    break;
                case 3:
                    layoutRes = 2131427855;
                    break;
                case 4:
                    layoutRes = 2131427851;
                    break;
                case 6:
                    layoutRes = 2131427860;
                    break;
            }
            MomentActivityItemView itemView = (MomentActivityItemView) LayoutInflater.from(MomentActivitiesAct.this)
                    .inflate(R.layout.moment_activity_item, parent, false);
            View media = LayoutInflater.from((Act) itemView.getContext()).inflate(
                    layoutRes, itemView.photoFrame, false);
            // bindView fills avatars[0] through avatars[type-1], so each preview layout must
            // contain at least that many of these photo ids.
            itemView.avatars[0] = (AvatarView) media.findViewById(R.id.photo1);
            itemView.avatars[1] = (AvatarView) media.findViewById(R.id.photo2);
            itemView.avatars[2] = (AvatarView) media.findViewById(R.id.photo3);
            itemView.avatars[3] = (AvatarView) media.findViewById(R.id.photo4);
            itemView.footer = media.findViewById(R.id.feed_media_footer);
            // Inserted at index 0, so the preview sits below any other children of photoFrame.
            itemView.photoFrame.addView(media, 0);
            itemView.photoFrame.setBackgroundColor(
                    type == 0 ? Color.argb(5, 0, 0, 0) : 0);
            return itemView;
        }

        @Override
        public final void bindView(View view, Object item, int type,
                                   int position) {
            Activity2 notification = (Activity2) item;
            // The footer (type 5) is never bound, because newView always hands back the shared
            // emptyView for it.
            if (type <= 4 || type == 6) {
                final MomentActivityItemView viewHolder = (MomentActivityItemView) view;
                // a video shows its cover in a single slot
                if (type == 6)
                    type = 1;
                // Asks for the type of the next position; it is 5 only when that position is the
                // footer, so the divider disappears under the last notification.
                boolean isLast = getItemViewType(position + 1) == 5;
                int backgroundId = !notification.read
                        ? R.color.feed_notification_item_bg_unread
                        : com.p1.mobile.putong.R.color.white;
                viewHolder.setBackgroundResource(backgroundId);
                bindToLifecycle((Act) viewHolder.getContext(), PutongApp.userSession.sessionManager.getUser(notification.userId)).subscribeNext
                        (new ActivitiesFeedBinder(viewHolder));
                viewHolder.divider.setVisibility(
                        isLast ? 8 : 0);
                // The moment can be missing; a like then shows empty text, and preview slots are
                // cleared instead of loaded.
                final Moment moment = PutongApp.userSession.momentService.findMoment(notification.momentId);

                if (notification.type == NotificationType.comment) {
                    viewHolder.contentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    viewHolder.contentText.setText(notification.value);
                } else {
                    viewHolder.contentText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.message_like_icon, 0, 0, 0);
                    if (moment == null) {
                        viewHolder.contentText.setText("");
                    } else {
                        viewHolder.contentText.setText(R.string.Moment_Activity_Item_Like_Content);
                    }
                }
                viewHolder.timeText.setText(DateUtils2.formatTime(notification.createdTime));
                // Loads one slot per preview, e.g. a moment with three images is type 3 and fills
                // slots 0 to 2.
                for (int j = 0; j < type; j++) {
                    if (moment == null) {
                        ImageLoader.clearController(viewHolder.avatars[j]);
                    } else {
                        Media media = moment.media.get(j);
                        // A video contributes its cover image and an image is used directly; any
                        // other media leaves the slot cleared.
                        ImageInfo avatarUrl = (media instanceof VideoInfo2)
                                ? ((VideoInfo2) media).cover
                                : (media instanceof ImageInfo)
                                ? (ImageInfo) media
                                : null;
                        if (avatarUrl != null) {
                            PutongApp.imageLoader.loadWithPriority(viewHolder.avatars[j],
                                    avatarUrl.feedUrl(), true);
                        } else {
                            ImageLoader.clearController(viewHolder.avatars[j]);
                        }
                    }
                }
                viewHolder.photoFrame.setOnClickListener(
                        new ActivitiesItemClickListener(viewHolder, moment, notification));
                CollectionUtils.forEachItem(CollectionUtils.arrayListOf(new View[]{viewHolder.avatar, viewHolder.nameText}),
                        new ActivitiesUserBinder(viewHolder, notification));
                viewHolder.avatarFrame.setOnClickListener(
                        new OptionClick(viewHolder, moment, notification));
            }
        }

        @Override
        public final void loadMoreIfNeeded(int position) {
            // Triggers within four rows of the end: with 20 items the threshold is 16, so
            // positions 16 through 20, footer included, call loadMoreActivities.
            if (position >= this.page.items.size() - 4) {
                PutongApp.userSession.momentService.loadMoreActivities();
            }
        }
    }
}
