/*
 * Maps each EventType2 to a Boolean that is true only for RESUMED, via
 * UpdateChecker.isResumeEvent.
 */
package app.model;

final class UpdateMapper2 implements dWL {
    public static final UpdateMapper2 INSTANCE = new UpdateMapper2();

    public UpdateMapper2() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return UpdateChecker.isResumeEvent((EventType2) o);
    }
}
