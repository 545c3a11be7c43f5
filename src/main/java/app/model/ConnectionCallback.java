/*
 * Shows a failure or a success toast for an OkHttp call, whatever the response's status.
 */
package app.model;

import java.io.IOException;

public final class ConnectionCallback implements okhttp3.Callback {

  @Override
  public final void onFailure(final okhttp3.Call call, final IOException e) {
    ToastUtil.showToast("连接失败，请重试");
  }

  @Override
  public final void onResponse(final okhttp3.Call call, final okhttp3.Response response) {
    ToastUtil.showToast("连接成功");
    // Closing frees the response, whose body is never read.
    response.close();
  }

}
