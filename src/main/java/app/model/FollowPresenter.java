package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFollowFrag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The follow page's list: the page user's moments, newest first, each day's under a row with its
 * date. Each refresh brings the signed-in user from the server; the page then watches that user's
 * moments as the moment repository keeps them (its next pages come through ProfileApi.requestFor).
 */
public final class FollowPresenter {

    /** A row of the list: a day's date (no moment) or one moment of that day. */
    public static final class Item {
        public final String time;
        public final Moment moment;

        Item(String time, Moment moment) {
            this.time = time;
            this.moment = moment;
        }

        public final boolean isDateHeader() {
            return moment == null;
        }
    }

    public final ProfileFollowFrag frag;
    private Subscription moments;

    public FollowPresenter(ProfileFollowFrag frag) {
        this.frag = frag;
    }

    /** The refresh's answer: the page is this user's, and its moments load anew. */
    public final void onRefreshed(UserProfile7 user) {
        frag.user = user;
        frag.refreshLayout.setRefreshing(false);
        if (moments != null) {
            moments.unsubscribe();
        }
        moments = frag.bind(PutongApp.data.feed.fetchLatest(user.id))
                .subscribe(holder -> show(holder.items), error -> onFailed(error));
    }

    /** A refresh or a page that failed: the spinner stops and the error is shown. */
    public final void onFailed(Throwable error) {
        frag.refreshLayout.setRefreshing(false);
        PopupDialogs.logActError(frag.act(), error);
    }

    /** The moments as the list shows them. */
    public final void show(List<Moment> list) {
        frag.adapter.items = rows(list);
        frag.adapter.notifyDataSetChanged();
    }

    /** A date row before the first moment of each day, then the day's moments. */
    static List<Item> rows(List<Moment> list) {
        List<Item> rows = new ArrayList<>();
        String day = null;
        for (Moment moment : list) {
            String time = DateUtils2.formatDate(moment.createdTime, false);
            if (!time.equals(day)) {
                day = time;
                rows.add(new Item(time, null));
            }
            rows.add(new Item(time, moment));
        }
        return rows;
    }
}
