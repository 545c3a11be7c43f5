/*
 * Deferred action bound to one repository and one ChatMessage. call passes both to
 * MomentRepository.access$24100, so it always uses the message given at construction.
 */
package app.model;

import app.model.dWz;

final class ModelRunnable implements dWz {
   private final ChatMessage message;

   private final MomentRepository repository;

   public ModelRunnable(MomentRepository repository, ChatMessage message) {
      this.repository = repository;
      this.message = message;
   }

   @Override
   public final void call() {
      MomentRepository repository = this.repository;
      ChatMessage message = this.message;
      MomentRepository.access$24100(repository, message);
   }
}
