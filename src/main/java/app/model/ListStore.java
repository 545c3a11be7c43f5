package app.model;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.BehaviorSubject;

/**
 * A list of ids the session keeps on the device (the users the signed-in user blocked ...): the
 * stream of its latest value, and the storage it is saved to.
 */
public final class ListStore {

    /** Saves the list as a JSON array under the store's key. */
    public static final class Storage {
        private final StringPreference pref;

        Storage(String key) {
            pref = new StringPreference(key, "[]");
        }

        public final void save(List<?> list) {
            pref.set(new JSONArray(list).toString());
        }

        final List<String> load() {
            List<String> list = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(pref.get());
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
            } catch (JSONException e) {
                // a damaged entry reads as an empty list
            }
            return list;
        }
    }

    public final Storage storage;
    public final BehaviorSubject<List> subject = BehaviorSubject.create();

    /** The stream starts with the list saved under the key. */
    public ListStore(String key) {
        storage = new Storage(key);
        subject.onNext(storage.load());
    }
}
