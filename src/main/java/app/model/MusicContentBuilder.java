/*
 * Converts a local music file path and its media details into a MusicContent. The selected range
 * always spans the whole track.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

public final class MusicContentBuilder {
    public static MusicContent toMusicContent(String musicPath, MediaDetail mediaDetail){
        // The duration is measured from the file itself. It is used as both the length and the end
        // time, with the start fixed at 0.
        int duration = MusicPlayer.getMusicDuration(musicPath);
        MusicContent content = new MusicContent();
        content.description = mediaDetail.describe;
        content.id = mediaDetail.id;
        content.name = mediaDetail.name;
        content.path = musicPath;
        content.length = duration;
        content.startTime = 0;
        content.endTime = duration;
        content.url = mediaDetail.audio.url;
        // The type is the constant 2 for every content built here.
        content.type = 2;
        content.source = mediaDetail.source;
        return content;
    }
}
