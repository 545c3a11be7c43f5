package app.model;

import java.util.List;

public final class ResultHolder<T> {
   public final List<T> items;
   public final ListMeta error;

   /**
    * True when the meta is missing, or when its status carries an error code.
    */
   public final boolean hasError() {
      return this.error == null || this.error.status.errorCode != null;
   }

   public ResultHolder(List<T> items, ListMeta error) {
      this.items = items;
      this.error = error;
   }
}
