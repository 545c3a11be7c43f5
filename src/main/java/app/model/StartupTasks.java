package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The tasks handed in for the main screen's start; run() runs them once, in the order they were
 * added.
 */
public final class StartupTasks {

    private static final List<Runnable> tasks = new ArrayList<>();

    private StartupTasks() {
    }

    public static synchronized void add(Runnable task) {
        tasks.add(task);
    }

    public static void run() {
        List<Runnable> pending;
        synchronized (StartupTasks.class) {
            pending = new ArrayList<>(tasks);
            tasks.clear();
        }
        for (Runnable task : pending) {
            task.run();
        }
    }
}
