/*
 * Func1 that hands the captured LetterInfo plus each response, cast to LetterInfo, to
 * PrivilegeManager.mapLetter.
 */
package app.model;

final class LetterInfoMapper implements Func1 {
    private final LetterInfo letterInfo;

    public LetterInfoMapper(LetterInfo letterInfo) {
        this.letterInfo = letterInfo;
    }

    @Override
    public final Object call(Object response) {
        return PrivilegeManager.mapLetter(letterInfo, (LetterInfo) response);
    }
}
