/*
 * Lets a VoidCallback2 run wherever a Runnable is expected; run simply calls it.
 */
package app.model;

final class RunnableAdapter implements Runnable {
    
    private final VoidCallback2 task;
    
    public RunnableAdapter(VoidCallback2 task) {
        this.task = task;
    }
    
    @Override
    public final void run() {
        task.call();
    }
}
