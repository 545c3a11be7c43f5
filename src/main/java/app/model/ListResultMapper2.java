/*
 * Binds an AccountInfo and maps each input, cast to a raw List, through
 * FaceVerificationRepository.mapAccountList together with that AccountInfo.
 */
package app.model;

import java.util.List;

final class ListResultMapper2 implements Func1 {
    private final AccountInfo request;

    public ListResultMapper2(AccountInfo request) {
        this.request = request;
    }

    @Override
    public final Object call(Object o) {
        return FaceVerificationRepository.mapAccountList(request, (List) o);
    }
}
