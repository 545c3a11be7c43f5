/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the media the app uploads
 * (profile photos, a moment's pictures, report screenshots, live covers). Each upload is a multipart
 * request whose file part is kept under a new id; the answer hands back the media with the address
 * it is now served at, which the app then saves on the profile or the moment.
 */
package app.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import app.model.ImageInfo;
import app.model.Media;
import app.model.Model;
import app.model.Size2;
import app.model.VideoInfo2;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class UploadRoutes {

    /** The uploaded files by id ("1", "2" …): their bytes and their type. */
    public static final class Uploads {
        public final Map<String, byte[]> bytes = new LinkedHashMap<>();
        public final Map<String, String> types = new LinkedHashMap<>();
    }

    private UploadRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("POST", "/v1/media/upload", call -> upload(server, call));
        server.route("GET", "/v1/media/*", call -> file(server, call));
    }

    /** Keeps the request's file part and answers the media it now is (data.media). */
    private static Reply upload(ReplacementServer server, Call call) {
        String userId = call.userId();
        if (userId == null)
            return Reply.error(401, "not signed in");
        String contentType = call.header("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0)
            return Reply.error(400, "the upload is not multipart");
        String[] part = filePart(call.body, contentType.substring(at + 9).replace("\"", ""));
        if (part == null || part[1].isEmpty())
            return Reply.error(400, "the upload carries no file");
        byte[] file = part[1].getBytes(StandardCharsets.ISO_8859_1);
        Uploads uploads = server.store(Uploads.class);
        String id;
        synchronized (uploads) {
            id = String.valueOf(uploads.bytes.size() + 1);
            uploads.bytes.put(id, file);
            uploads.types.put(id, part[0]);
        }
        ReplacementServer.log("upload " + id + " (" + file.length + " bytes) by " + userId);
        Media media = part[0].startsWith("video") ? new VideoInfo2() : new ImageInfo();
        media.url = "http://127.0.0.1:" + server.port() + "/v1/media/" + id;
        media.description = part[0];
        if (media instanceof ImageInfo)
            ((ImageInfo) media).size = size(file);
        Model data = new Model();
        data.media = new ArrayList<>();
        data.media.add(media);
        return MomentRoutes.bundle(data);
    }

    /** An uploaded file, by its id (an ending such as ".jpg" is left off). */
    private static Reply file(ReplacementServer server, Call call) {
        String id = call.rest.replaceFirst("\\..*$", "");
        Uploads uploads = server.store(Uploads.class);
        synchronized (uploads) {
            byte[] file = uploads.bytes.get(id);
            return file == null ? Reply.error(404, "no upload " + id) : new Reply(200, uploads.types.get(id), file);
        }
    }

    /** A picture's width and height, as its bytes tell them (0 by 0 when they do not). */
    static Size2 size(byte[] picture) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
            return image == null ? new Size2(0, 0) : new Size2(image.getWidth(), image.getHeight());
        } catch (java.io.IOException e) {
            return new Size2(0, 0);
        }
    }

    /** The first part of the body that carries a file: its type and its bytes (as ISO-8859-1 text); null if none. */
    static String[] filePart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String piece : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int end = piece.indexOf("\r\n\r\n");
            if (end < 0 || !piece.substring(0, end).contains("filename="))
                continue;
            String type = "application/octet-stream";
            for (String line : piece.substring(0, end).split("\r\n"))
                if (line.toLowerCase().startsWith("content-type:"))
                    type = line.substring(13).trim();
            String content = piece.substring(end + 4);
            return new String[] {type, content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content};
        }
        return null;
    }
}
