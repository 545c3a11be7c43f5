/*
 * Func1 that sends the fixed LetterInfo and each incoming response, cast to LetterInfo, to
 * PrivilegeManager.lookupLetter.
 */
package app.model;

final class LetterLookupMapper implements Func1 {
    private final LetterInfo letterInfo;

    public LetterLookupMapper(LetterInfo letterInfo) {
        this.letterInfo = letterInfo;
    }

    @Override
    public final Object call(Object response) {
        return PrivilegeManager.lookupLetter(letterInfo, (LetterInfo) response);
    }
}
