/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the camera's music catalogue
 * (`v1/musics…`). Its categories and the music of each category are empty until set; the music is
 * the catalogue that MomentRoutes keeps. Each account's favourites are kept as it marks them. The
 * moments made with a music (`v1/musics/{id}/moments`) are the posted moments whose video carries
 * that music's id; each music's audio file (`v1/musics/{id}/audio`, where the catalogue's audio url
 * points) is absent until set; the recorder's effects (`v1/effects?type=`) are empty until set.
 */
package app.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.EffectItem;
import app.model.Media;
import app.model.MediaDetail;
import app.model.MediaItem2;
import app.model.Model;
import app.model.Moment;
import app.model.VideoInfo2;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class MusicRoutes {

    /** The categories the music center lists, and each account's favourite music ids. */
    public static final class Catalog {
        public final List<MediaItem2> categories = new ArrayList<>();
        public final Map<String, List<String>> favorites = new LinkedHashMap<>();
        /** The audio file of each music, by its id. */
        public final Map<String, byte[]> audio = new LinkedHashMap<>();
    }

    /** The recorder's effects (filters, stickers …), by type. */
    public static final class Effects {
        public final Map<String, List<EffectItem>> byType = new LinkedHashMap<>();
    }

    private MusicRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/v1/musics", call -> {
            MomentRoutes.Musics musics = server.store(MomentRoutes.Musics.class);
            Model data = Model.createEmpty();
            synchronized (musics) {
                data.musics = new ArrayList<>(musics.byCategory.getOrDefault(call.param("category"), new ArrayList<>()));
            }
            return MomentRoutes.bundle(data);
        });
        server.route("GET", "/v1/musics/categories", call -> {
            Catalog catalog = server.store(Catalog.class);
            Model data = Model.createEmpty();
            synchronized (catalog) {
                data.musicCategories = new ArrayList<>(catalog.categories);
            }
            return MomentRoutes.bundle(data);
        });
        server.route("*", "/v1/musics/favorites*", call -> favorites(server, call));
        server.route("GET", "/v1/musics/*", call -> {
            String[] parts = call.rest.split("/");
            if (parts.length == 2 && parts[1].equals("audio")) {
                Catalog catalog = server.store(Catalog.class);
                synchronized (catalog) {
                    byte[] audio = catalog.audio.get(parts[0]);
                    return audio == null ? Reply.error(404, "no audio of music " + parts[0]) : new Reply(200, "audio/mpeg", audio);
                }
            }
            return parts.length == 2 && parts[1].equals("moments") ? moments(server, call, parts[0])
                    : Reply.error(404, "no such path: " + call.method + " " + call.path);
        });
        server.route("GET", "/v1/effects", call -> {
            Effects effects = server.store(Effects.class);
            String type = call.param("type");
            Model data = Model.createEmpty();
            data.cameraStickers = new ArrayList<>();
            synchronized (effects) {
                for (Map.Entry<String, List<EffectItem>> each : effects.byType.entrySet())
                    if (type == null || type.equals(each.getKey()))
                        data.cameraStickers.addAll(each.getValue());
            }
            return MomentRoutes.bundle(data);
        });
    }

    /** The moments whose video was posted with the music musicId, the newest first. */
    private static Reply moments(ReplacementServer server, Call call, String musicId) {
        MomentRoutes.Moments state = server.store(MomentRoutes.Moments.class);
        List<Moment> found = new ArrayList<>();
        synchronized (state) {
            for (Moment moment : state.byId.values())
                for (Media media : moment.media == null ? new ArrayList<Media>() : moment.media)
                    if (media instanceof VideoInfo2 && ((VideoInfo2) media).preview != null
                            && musicId.equals(((VideoInfo2) media).preview.musicId) && !found.contains(moment))
                        found.add(0, moment);
        }
        return MomentRoutes.page(server, call, found);
    }

    /** The signed-in account's favourites (GET), or one music marked (PUT …/{id}) or unmarked (DELETE …/{id}). */
    private static Reply favorites(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        String id = call.rest.startsWith("/") ? call.rest.substring(1) : call.rest;
        Catalog catalog = server.store(Catalog.class);
        Model data = Model.createEmpty();
        synchronized (catalog) {
            List<String> ids = catalog.favorites.computeIfAbsent(me, key -> new ArrayList<>());
            if (!id.isEmpty() && find(server, id) == null)
                return Reply.error(404, "no such music: " + id);
            if (call.method.equals("PUT") && !id.isEmpty() && !ids.contains(id))
                ids.add(0, id);
            else if (call.method.equals("DELETE") && !id.isEmpty())
                ids.remove(id);
            else if (!call.method.equals("GET") || !id.isEmpty())
                return Reply.error(405, call.method + " " + call.path);
            data.musics = new ArrayList<>();
            for (String each : ids)
                data.musics.add(find(server, each));
        }
        return MomentRoutes.bundle(data);
    }

    private static MediaDetail find(ReplacementServer server, String id) {
        MomentRoutes.Musics musics = server.store(MomentRoutes.Musics.class);
        synchronized (musics) {
            for (List<MediaDetail> list : musics.byCategory.values())
                for (MediaDetail music : list)
                    if (id.equals(music.id))
                        return music;
        }
        return null;
    }
}
