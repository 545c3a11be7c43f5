/*
 * Publishes one picker result to MediaPickerHelper's subjects. MediaPickerHelper.postResult runs
 * it on the UI thread.
 */
package app.model;

final class CacheResultRunner implements Runnable {
   private final Pair3 result;

   public CacheResultRunner(Pair3 result) {
      this.result = result;
   }

   @Override
   public final void run() {
      // A first value of 0 first swaps the stored selection for the placeholder, which
      // observeSelection filters out.
      if (this.result != null && ((Integer)this.result.first).intValue() == 0) {
         MediaPickerHelper.selectionSubject.onNext(MediaPickerHelper.placeholderItem);
      }

      MediaPickerHelper.resultSubject.onNext(this.result);
   }
}
