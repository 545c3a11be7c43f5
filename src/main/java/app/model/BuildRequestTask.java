package app.model;

import okhttp3.RequestBody;

final class BuildRequestTask implements CallableTask {
    private final String url;

    public BuildRequestTask(String str) {
        url = str;
    }

    @Override
    public final Object call() {
        ApiRequest.RequestBuilder builder = ApiConfig.loadSettings()
                .withUrl(MembershipRepository.resolveUrl(MembershipRepository.decode(41, 46, '\u2098').intern()))
                .method("POST", RequestBody.create(ApiConfig.jsonMediaType, url));
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        return new ApiRequest(builder);
    }
}
