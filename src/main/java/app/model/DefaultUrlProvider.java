package app.model;

final class DefaultUrlProvider implements CallableTask {
    public static final DefaultUrlProvider INSTANCE = new DefaultUrlProvider();
    public DefaultUrlProvider() {
    }

    @Override
    public final Object call() {
        ApiRequest.RequestBuilder builder = ApiConfig.loadSettings()
                .withUrl(MembershipRepository.resolveUrl(MembershipRepository.decode(28, 87, '\u0000').intern()));
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        ApiRequest request = new ApiRequest(builder);

        return request;
    }
}
