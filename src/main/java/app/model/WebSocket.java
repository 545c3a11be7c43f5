/*
 * Operations a websocket connection exposes: closing with a code, sending bytes or pings, failing
 * with a response, and releasing.
 */
package app.model;

import okio.ByteString;

public interface WebSocket {

  boolean close(int code, String reason);

  boolean send(ByteString bytes);

  boolean sendPing(ByteString payload);

  void fail(Exception e, okhttp3.Response response);

  void release();
}
