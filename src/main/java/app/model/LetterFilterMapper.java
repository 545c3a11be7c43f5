/*
 * Func1 that passes its stored LetterInfo and each response, cast to LetterInfo, to
 * PrivilegeManager.filterLetter.
 */
package app.model;

final class LetterFilterMapper implements Func1 {
    private final LetterInfo letterInfo;

    public LetterFilterMapper(LetterInfo letterInfo) {
        this.letterInfo = letterInfo;
    }

    @Override
    public final Object call(Object response) {
        return PrivilegeManager.filterLetter(letterInfo, (LetterInfo) response);
    }
}
