package com.p1.mobile.putong.ui.settings;

import java.io.IOException;

import app.model.CombineObservable;
import app.model.DataAndStorageDefaultCallable;
import app.model.DataAndStorageTimerCallback;
import app.model.DefaultHolder;
import app.model.EventStream;
import app.model.FileUtils3;
import app.model.ImageLoader;
import app.model.ObservableFactory;
import app.model.ObserveOnIoMapper;
import app.model.PutongApp;
import app.model.RetryStrategy;

public final class DataAndStorageAct$5 implements Runnable {

  public final DataAndStorageAct activity;

  DataAndStorageAct$5(DataAndStorageAct activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // The wait dialog is shown before the deletion stream is built, so it covers the whole clear.
    // dismissProgressDialog is its counterpart.
    DataAndStorageAct.access$9000(activity);
    EventStream clearTask = EventStream.fromCallable(DataAndStorageDefaultCallable.INSTANCE);
    EventStream ioTask = (EventStream) ObserveOnIoMapper.INSTANCE.apply(clearTask);
    RetryStrategy strategy = RetryStrategy.create();
    CombineObservable combined = new CombineObservable<>(ioTask.onSubscribe, strategy);
    new EventStream<>(ObservableFactory.wrap(combined))
        .subscribe(new DataAndStorageTimerCallback(this));
  }

  public static DefaultHolder clearCacheTask() {
    // An IOException or IllegalArgumentException from any step skips the deletions after it. The
    // method still returns DefaultHolder.INSTANCE, so the subscriber gets a normal result either
    // way.
    try {
      FileUtils3.clearTempFiles();
      FileUtils3.deleteFolder(PutongApp.getMediaCacheDir());
      FileUtils3.deleteFolder(ImageLoader.cacheDir);
      FileUtils3.deleteFolder(ImageLoader.smallCacheDir);
    } catch (IOException | IllegalArgumentException e) {
    }
    return DefaultHolder.INSTANCE;
  }
}
