/*
 * Callback interface for position-based list changes: ranges inserted, removed or changed with a
 * payload, and single moves.
 */
package app.model;

public interface ChangeListener
{
    public void onInserted(int position, int count);

    public void onRemoved(int position, int count);

    public void onMoved(int fromPosition, int toPosition);

    public void onChanged(int position, int count, Object payload);
}
