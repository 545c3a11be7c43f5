package app.model;

import android.content.Intent;

import com.p1.mobile.putong.core.ui.home.online.AppManager;
import com.p1.mobile.putong.core.ui.home.online.AppState;
import com.p1.mobile.putong.core.ui.home.online.SeeWhoLookedMeAct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The logic half of the visitor page (SeeWhoLookedMeAct): it loads who looked at the account's
 * profile from the server (visitors, a page of 20 at a time, newest first, each with its
 * profile), keeps the profiles for the rows (AppManager.users) and the count (AppManager.visitors),
 * and when the page closes it keeps the time as the page's last visit, so the next visit marks
 * only the visitors that came after.
 */
public final class VisitorPresenter implements Presenter {
    static final int PAGE = 20;
    /** The request the page opens a visitor's profile with. */
    static final int REQUEST_PROFILE = 18;

    private final SeeWhoLookedMeAct act;
    /** The visitor whose profile was opened last. */
    public VisitorProfile selected;
    private boolean loading;
    private boolean end;
    /** The view half, once it has made the page's view. */
    VisitorUi ui;

    public VisitorPresenter(SeeWhoLookedMeAct act) {
        this.act = act;
    }

    /** Loads the first page, and keeps the time of this visit once the page closes. */
    public final void start() {
        act.lifecycleEvents().subscribe(event -> {
            if (event == EventType2.DESTROY) {
                AppState.getInstance().visitTimeStore.put(System.currentTimeMillis());
            }
        }, ErrorLogger2::logError);
        loadMore(false);
    }

    /** The next page (more), or the first one again. */
    public final void loadMore(final boolean more) {
        if (loading || more && end) {
            return;
        }
        loading = true;
        final int offset = more ? act.adapter.items.size() : 0;
        SessionHolder2.sendText("GET", "visitors?offset=" + offset + "&limit=" + PAGE, null)
                .subscribe(text -> onPage(text, more), this::onError);
    }

    private void onPage(String text, boolean more) {
        loading = false;
        List<VisitorItem> items = act.adapter.items;
        try {
            JSONObject answer = new JSONObject(text);
            JSONArray page = answer.getJSONArray("visitors");
            if (!more) {
                items.clear();
            }
            for (int i = 0; i < page.length(); i++) {
                JSONObject visitor = page.getJSONObject(i);
                UserProfile7 user = UserProfile7.JSON.fromJson(visitor.getJSONObject("user").toString());
                AppManager.instance.users.put(VisitorProfile.of(user));
                items.add(new VisitorItem(visitor.getString("id"), visitor.getLong("time")));
            }
            end = page.length() < PAGE;
            AppManager.instance.visitors.setLatest(answer.getInt("count"));
        } catch (JSONException e) {
            onError(e);
            return;
        }
        act.adapter.notifyDataSetChanged();
        ui.showEmpty(items.isEmpty());
    }

    private void onError(Throwable error) {
        loading = false;
        ErrorLogger2.log(error);
        ui.showEmpty(act.adapter.items.isEmpty());
    }

    /** A profile the page opened has closed: the page takes that result itself. */
    public final boolean handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PROFILE) {
            return false;
        }
        selected = null;
        return true;
    }
}
