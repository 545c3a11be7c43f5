package app.model;

public final class ThreadCheck {
    /**
     * With debug logging on, throws unless called on the statistics handler thread
     */
    public static void assertStatisticsThread() {
        if (StatisticsManager2.isDebugLog()) {
            // The return value is discarded; only the call runs before getHandler.
            StatisticsManager.getInstance();
            // Compares thread ids. With debug logging off, no check runs.
            if (StatisticsManager.getHandler().getLooper().getThread().getId() != Thread.currentThread().getId()) {
                throw new RuntimeException("call this method should in StatisticsHandlerThread");
            }
        }
    }
}
