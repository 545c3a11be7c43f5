package tv.danmaku.ijk.media.player;

/** Stand-in for the ijk media player of the app's own build (not served by a registry): the record of one stream pull. */
public class pullDetect {

    public long timestamp;
    public int unixErrno;
    public long dnsTime;
    public long tcpConnectTime;
    public long httpTime;
    public int httpResponseCode;
    public long firstPacketTime;
    public String url;
    public String cdnIp;
    public int ffmpegErrno;
}
