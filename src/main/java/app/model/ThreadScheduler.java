package app.model;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * The scheduler that runs media loading off the main thread, on the shared background threads.
 */
public final class ThreadScheduler extends Scheduler {

  private static final ThreadScheduler INSTANCE = new ThreadScheduler();

  private ThreadScheduler() {
  }

  public static ThreadScheduler get() {
    return INSTANCE;
  }

  @Override
  public Worker createWorker() {
    return Schedulers.io().createWorker();
  }
}
