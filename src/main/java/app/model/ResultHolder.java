package app.model;

import java.util.List;

public final class ResultHolder<T> {
   public final List<T> items;
   public final ListMeta error;
   /** The same list and meta, under the other names the callers read them by. */
   public final List<T> list;
   public final List<T> values;
   public final ListMeta meta;
   public final ListMeta paging;
   public final ListMeta info;

   /**
    * True when the meta is missing, or when its status carries an error code.
    */
   public final boolean hasError() {
      return this.error == null || this.error.status.errorCode != null;
   }

   public ResultHolder(List<T> items, ListMeta error) {
      this.items = items;
      this.error = error;
      this.list = items;
      this.values = items;
      this.meta = error;
      this.paging = error;
      this.info = error;
   }
}
