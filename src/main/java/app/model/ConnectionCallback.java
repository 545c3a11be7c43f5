package app.model;

import java.io.IOException;

public final class ConnectionCallback implements HttpCallback {

  @Override
  public final void onFailure(final HttpCall call, final IOException e) {
    ToastUtil.showToast("连接失败，请重试");
  }

  @Override
  public final void onResponse(final HttpCall call, final ApiResponse2 response) {
    ToastUtil.showToast("连接成功");
  }

}
