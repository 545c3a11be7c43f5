package tv.danmaku.ijk.media.streamer;

/** Stand-in for the ijk media player (not served by a registry): only what the app calls. */
public class StreamProducer {

}
