package app.model;

/**
 * Where a stream writer's QUIC proxy sends to: the server's address and the adapt mode it
 * reports.
 */
public class QuicProxyConfig {
    public String serverIpAddr;
    public int adapt;
}
