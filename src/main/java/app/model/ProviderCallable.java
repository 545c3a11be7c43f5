package app.model;

import java.util.Collection;
import java.util.List;
import app.model.dWE;
import app.model.dWL;
import app.model.dWe;
import app.model.dXg;
import app.model.dZw;

final class ProviderCallable implements dWE {
   final MomentRepository repository;

   ProviderCallable(MomentRepository repository) {
      this.repository = repository;
   }

   @Override
   public final Object call() {
      // The loaded result is mapped once more by ValueMapperB before it is wrapped in a fresh dWe.
      ResultLoader loader = new ResultLoader(RequestTask.INSTANCE);
      ValueMapper valueMapper = new ValueMapper(this);
      dWe source = loader.load(valueMapper::call);
      ValueMapperB resultMapper = new ValueMapperB(this);
      dXg mapped = new dXg(source, resultMapper);
      return new dWe(dZw.ˊ(mapped));
   }

   // Handles the bundle first, then maps the entries of its result.
   static List access$9000(ProviderCallable callable, SyncBundle bundle) {
      // Passes null and four false flags, so only the bundle itself drives the handling.
      callable.repository.bundleHandler.handle(bundle, null, false, false, false, false);
      // A null data on the bundle makes this throw NullPointerException.
      return CollectionUtils.map((Collection) bundle.data.entries, (dWL) EntryMapper.INSTANCE);
   }
}
