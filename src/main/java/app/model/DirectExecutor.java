package app.model;

import java.util.concurrent.Executor;

// Runs each task right away on the calling thread
final class DirectExecutor implements Executor {
   @Override
   public final void execute(Runnable r) {
      r.run();
   }
}
