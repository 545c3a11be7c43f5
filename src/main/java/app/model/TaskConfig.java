package app.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.GraphRequest;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct.Folder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observer;

/**
 * The Facebook side of sign-up and photo picking: Graph requests for the user's profile, pages,
 * albums and photos, and the mapping of their answers. PutongApp.taskConfig is the shared one; the
 * albums and photos loaded so far are kept here, page by page.
 */
public final class TaskConfig {
    /** The configuration a task runs with when none is given. */
    public static final TaskConfig defaultTask = new TaskConfig();

    /** Albums loaded so far, and the paging of the last album page. */
    public final List<Album> albums = new ArrayList<>();
    public PagingInfo albumPaging;
    /** Photos loaded so far, and the paging of the last photo page. */
    public final List<Photo2> photos = new ArrayList<>();
    public PagingInfo photoPaging;

    /** Stand-in for the hidden-string table: it decodes nothing. */
    static String decodeString(int length, int offset, char key) {
        return "";
    }

    /**
     * A Graph request for path with the parameters in data; its answer is read with adapter and
     * goes to onSuccess, a failure to onError. Nothing is sent before execute().
     */
    static GraphRequest enqueue(String path, Bundle data, JsonAdapter adapter, Action1 onSuccess, Action1 onError) {
        return new GraphRequest(path, data, new GraphCompletionHandler(adapter, onSuccess, onError));
    }

    /** Reads a Graph answer with adapter: the value goes to onSuccess, a failure to onError. */
    static void processGraphResponse(JsonAdapter adapter, Action1 onSuccess, Action1 onError, GraphResult result) {
        if (result.error != null) {
            onError.call(result.error);
            return;
        }
        Object value;
        try {
            value = adapter.fromJson(result.json);
        } catch (RuntimeException e) {
            onError.call(e);
            return;
        }
        onSuccess.call(value);
    }

    /** As processGraphResponse, for a request whose answer feeds callback; tag names the request. */
    final void handleGraphResult(JsonAdapter adapter, Observer callback, String tag, GraphResult result) {
        processGraphResponse(adapter, new ItemConsumerTask(callback), new BundleErrorConsumer(this, null, tag, callback), result);
    }

    /** A failed request of path with data: the error is logged and ends callback. */
    final void handleBundleError(Bundle data, String path, Observer callback, Throwable error) {
        logError(error);
        callback.onError(error);
    }

    final void handleError(Throwable error) {
        logError(error);
    }

    static void logError(Throwable error) {
        ErrorLogger2.logError(error);
    }

    static void reportError(Throwable error) {
        ErrorLogger2.log(error);
    }

    static void reportError(Observer callback, Throwable error) {
        callback.onError(error);
    }

    /** The profile is the request's one answer: it is handed on and the request ends. */
    static void pushUserProfile(Observer callback, UserProfile3 profile) {
        callback.onNext(profile);
        callback.onCompleted();
    }

    static void updateUserProfile(Observer callback, UserProfile3 profile) {
        callback.onNext(profile);
    }

    /**
     * The sign-up info a Facebook profile gives: name, gender and birthday (Graph's MM/dd/yyyy, as
     * epoch millis).
     */
    static SessionHolder2.SignUpInfo mapUserProfile(UserProfile3 profile) {
        SessionHolder2.SignUpInfo info = new SessionHolder2.SignUpInfo();
        info.name = profile.name;
        if ("male".equals(profile.gender)) {
            info.gender = Gender.male;
        } else if ("female".equals(profile.gender)) {
            info.gender = Gender.female;
        }
        if (!TextUtils.isEmpty(profile.birthday)) {
            try {
                info.birthday = (double) new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(profile.birthday).getTime();
            } catch (ParseException e) {
                logError(e);
            }
        }
        return info;
    }

    static String mapCategory(PageCategory page) {
        return page.category;
    }

    static String mapPageCategory(PageCategory page) {
        return page.id;
    }

    static PageCategory mapCategoryEntry(PageCategory page) {
        return page.deepCopy();
    }

    static String mapCategoryLabel(PageCategory page) {
        return page.name;
    }

    /** An album page: a fresh load (reset) replaces the albums, a later page adds to them. */
    final void processData(boolean reset, DataPage page) {
        if (reset) {
            albums.clear();
        }
        albums.addAll(page.items);
        albumPaging = page.paging;
    }

    final List<Album> mapData(DataPage page) {
        return page.items;
    }

    /** A photo page, kept as processData keeps albums; gives the photos loaded so far. */
    final List<Photo2> processPage(boolean reset, ItemsPage page) {
        if (reset) {
            photos.clear();
        }
        photos.addAll(page.items);
        photoPaging = page.paging;
        return new ArrayList<>(photos);
    }

    /** A picked media joins its folder. */
    static void dispatchMedia(Folder folder, Media media) {
        folder.items.items.add(media);
        folder.count = folder.items.items.size();
    }

    static void notifyPhoto(Action1 callback, Photo2 photo) {
        callback.call(photo);
    }

    static void notifyResult(Action1 callback, ResultListener result) {
        callback.call(result);
    }
}
