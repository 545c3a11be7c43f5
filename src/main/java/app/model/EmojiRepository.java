package app.model;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

/**
 * The signed-in user's favourite stickers, which the favourites screen manages: the list as the
 * server last sent it, as a stream the screen follows, and the requests that add pictures as
 * stickers, delete a selection and move a selection to the front.
 */
public class EmojiRepository extends SyncManager {

    private final BehaviorSubject<ResultHolder<Sticker2>> favourites = BehaviorSubject.create();

    /** The favourites, loaded from the server, then again after each change. */
    public final dWe<ResultHolder<Sticker2>> getFavouriteStickers() {
        UserSession.start(UserSession.send("GET", STICKERS, null, SyncBundle.jsonCodec), this::publish);
        return dWe.of(favourites);
    }

    /** Each prepared picture becomes a favourite sticker; the answer is the server's new list. */
    @Override
    Object addMedia(List media) {
        List<Observable<SyncBundle>> sends = new ArrayList<>();
        for (Object item : media) {
            Sticker2 sticker = new Sticker2();
            sticker.source = StickerSource.favorite;
            sticker.pictures.add((ImageInfo) item);
            sends.add(UserSession.send("POST", STICKERS, Sticker2.jsonSchema.toJson(sticker), SyncBundle.jsonCodec));
        }
        return Observable.concat(Observable.from(sends)).last().doOnNext(this::publish)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Takes the stickers out of the favourites. */
    public final dWe<DefaultHolder> deleteStickers(List<Sticker2> stickers) {
        StickerSelection selection = new StickerSelection();
        selection.source = StickerSource.favorite;
        selection.stickerIds = new ArrayList<>();
        for (Sticker2 sticker : stickers) {
            selection.stickerIds.add(sticker.id);
        }
        return changed(UserSession.send("DELETE", STICKERS, StickerSelection.jsonAdapter.toJson(selection), SyncBundle.jsonCodec));
    }

    /** Moves the stickers to the front of the favourites, in the order given. */
    public final dWe<DefaultHolder> downloadStickers(List<Sticker2> stickers) {
        JSONArray ids = new JSONArray();
        for (Sticker2 sticker : stickers) {
            ids.put(sticker.id);
        }
        for (Sticker2 sticker : this.stickers) {
            if (!stickers.contains(sticker)) {
                ids.put(sticker.id);
            }
        }
        return changed(UserSession.send("PUT", STICKERS + "/order", ids.toString(), SyncBundle.jsonCodec));
    }

    private dWe<DefaultHolder> changed(Observable<SyncBundle> request) {
        return dWe.of(request.doOnNext(this::publish).map(bundle -> DefaultHolder.INSTANCE));
    }

    /** The kept sticker of the id (ItemSticker), or null. */
    public final Sticker2 getSticker(String id) {
        for (Sticker2 sticker : stickers) {
            if (sticker.id != null && sticker.id.equals(id)) {
                return sticker;
            }
        }
        return null;
    }

    final void publish(SyncBundle bundle) {
        favourites.onNext(new ResultHolder<>(take(bundle), null));
    }
}
