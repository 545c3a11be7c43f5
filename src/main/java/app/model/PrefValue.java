/*
 * Typed wrapper for one SharedPreferences key. It caches the value in memory and can publish
 * changes through an RxJava BehaviorSubject. Subclasses supply `readValue` and `createEditor`.
 * `get` loads once, lazily, while `set` and `clear` write through, update the cache and push to
 * the subject if one exists. `needsLoad` and `cachedValue` are shared by all these paths.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import java.util.HashSet;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public abstract class PrefValue<T> {
    
    /**
     * Static registry of every key constructed; a repeated key is stored once.
     */
    public static HashSet<String> knownIds = new HashSet();
    protected final String id;
    protected final T defaultValue;
    private final boolean useApply;
    private final String prefsName;
    private final Context context;
    private boolean needsLoad = true;
    private T cachedValue = null;
    private BehaviorSubject<T> subject;
    
    /**
     * `s` is the key, `obj` the default, `flag` selects apply over commit, and `s1` is the
     * preferences file name.
     */
    public PrefValue(Context context1, String s, T obj, boolean flag, String s1) {
        id = s;
        defaultValue = obj;
        useApply = flag;
        knownIds.add(s);
        prefsName = s1;
        context = context1;
    }

    /**
     * With no context, `getPrefs` and `clear` use AppContext2.instance.
     */
    public PrefValue(String s, T obj, boolean flag, String s1) {
        id = s;
        defaultValue = obj;
        useApply = flag;
        knownIds.add(s);
        prefsName = s1;
        context = null;
    }
    
    public PrefValue(String s, T obj) {
        this(s, obj, true, "preferences");
    }
    
    protected final SharedPreferences getPrefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        if(context != null)
            return context.getSharedPreferences(prefsName, 0);
        else
            return AppContext2.instance.getSharedPreferences(prefsName, 0);
    }
    
    public T getDefaultValue() {
        return defaultValue;
    }
    
    protected abstract Editor createEditor(T obj);
    
    /** Another name the callers use for set. */
    public final boolean put(T obj) {
        return set(obj);
    }

    public final boolean update(T obj) {
        return set(obj);
    }

    /**
     * A value equal to the cache returns true with no write. Otherwise the cache is updated before
     * the editor runs, so `get` sees the new value at once. The return is the commit result when
     * commit is used, and false whenever apply is used.
     */
    public final boolean set(T obj) {
        
        // A null cache never matches, so after `clear` any `set` writes.
        if (cachedValue != null && cachedValue.equals(obj)) {
            return true;
        } else {
            Editor editor = createEditor(obj);
            cachedValue = obj;
            needsLoad = false;
            boolean ret = false;
            
            if (useApply) {
                editor.apply();
            } else {
                ret = editor.commit();
            }
            
            if (subject != null) {
                subject.onNext(cachedValue);
            }

            return ret;
        }
    }
    
    protected abstract T readValue();

    /** A value of another type stored under the key reads as unset: the default. */
    private T readOrDefault() {
        try {
            return readValue();
        } catch (ClassCastException otherType) {
            return getDefaultValue();
        }
    }
    
    /**
     * The first call reads storage through `readOrDefault`, and later calls return the cache.
     */
    public final T get() {
        if (needsLoad) {
            cachedValue = readOrDefault();
            needsLoad = false;
        }
        
        return cachedValue;
    }

    public final boolean clear() {
        // With `needsLoad` false, `get` after `clear` returns null rather than the default.
        cachedValue = null;
        needsLoad = false;
        Editor editor;
        
        if(context != null)
            editor = context.getSharedPreferences(prefsName, 0).edit();
        else
            editor = AppContext2.instance.getSharedPreferences(prefsName, 0).edit();
        
        editor = editor.remove(id);
        boolean ret = false;
        
        if (useApply) {
            editor.apply();
        } else {
            ret = editor.commit();
        }
        
        if (subject != null) {
            subject.onNext(null);
        }
        
        return ret;
    }
    
    public final Observable<T> asObservable() {
        if (subject != null) {
            return subject;
        }
        // The subject is created on first request and seeded with the current value; `set` and
        // `clear` push later changes to it.
        subject = BehaviorSubject.create();
        if (needsLoad) {
            cachedValue = readOrDefault();
            needsLoad = false;
        }
        
        subject.onNext(cachedValue);
        
        return subject;
    }
}
