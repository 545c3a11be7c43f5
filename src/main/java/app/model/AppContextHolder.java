package app.model;

import android.content.Context;

public final class AppContextHolder {

  public Context context;

  public AppContextHolder(Context context) {
    this.context = context;
  }
}
