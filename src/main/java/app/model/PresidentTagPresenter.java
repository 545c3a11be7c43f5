package app.model;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.p1.mobile.putong.core.ui.president.feed.PresidentTagActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * Keeps the ranked tag list of the rank page. The list lives in the page's preferences; every
 * change is written back and shown again. pendingItem is the tag the next rank gesture acts on,
 * pendingTarget the tag whose place it takes.
 */
public class PresidentTagPresenter {
    private static final String PREFS = "president_tag";
    private static final String KEY = "ranked_tags";

    public final PresidentTagActivity act;
    public final TagSource source = new TagSource();
    public PresidentTagView view;
    public String pendingItem;
    public String pendingTarget;
    private Subscription subscription;

    public PresidentTagPresenter(PresidentTagActivity act) {
        this.act = act;
    }

    public final void bind(PresidentTagView view) {
        this.view = view;
        view.presenter = this;
    }

    public final void load() {
        String saved = prefs().getString(KEY, "");
        List<String> tags = TextUtils.isEmpty(saved)
                ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(saved.split("\n")));
        if (subscription == null) {
            subscription = source.observe().subscribe(new Action1<List<String>>() {
                @Override
                public void call(List<String> list) {
                    if (view != null) {
                        view.show(list);
                    }
                }
            });
        }
        source.set(tags);
    }

    /**
     * Stores the new order, shows it and ends the pending selection.
     */
    public final void update(List<String> tags) {
        prefs().edit().putString(KEY, TextUtils.join("\n", tags)).apply();
        pendingItem = null;
        pendingTarget = null;
        source.set(tags);
    }

    public final void removeSelected() {
        List<String> tags = source.get() == null
                ? new ArrayList<String>() : new ArrayList<String>(source.get());
        tags.remove(pendingItem);
        update(tags);
    }

    /**
     * Back first drops a pending selection; with none it is left to the page.
     */
    public final boolean handleBackPressed() {
        if (pendingItem == null) {
            if (subscription != null) {
                subscription.unsubscribe();
                subscription = null;
            }
            return false;
        }
        pendingItem = null;
        pendingTarget = null;
        return true;
    }

    private SharedPreferences prefs() {
        return act.getSharedPreferences(PREFS, 0);
    }

    /**
     * The ranked list: its latest value first, then every change.
     */
    public static final class TagSource {
        private final BehaviorSubject<List<String>> subject = BehaviorSubject.create();

        public Observable<List<String>> observe() {
            return subject.asObservable();
        }

        public List<String> get() {
            return subject.getValue();
        }

        public void set(List<String> tags) {
            subject.onNext(tags);
        }
    }
}
