package app.model;

/**
 * Maps a ProcessingLevel to its code, which codeLookup writes.
 */
final class ProcessingLevelCodeMapper implements Func1<ProcessingLevel, Integer> {

    public static final ProcessingLevelCodeMapper INSTANCE = new ProcessingLevelCodeMapper();

    @Override
    public Integer call(ProcessingLevel level) {
        return level.code;
    }
}
