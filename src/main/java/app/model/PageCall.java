package app.model;

final class PageCall implements ResultCallable4 {
    private final String url;
    public PageCall(String url) {
        this.url = url;
    }
    @Override
    public final Object call() {
        // Loads the request, maps the response to its address config and applies the shared scheduler mapping.
        ResultLoader loader = new ResultLoader(new PageCallB(url));
        ResponseApplyC instance = ResponseApplyC.INSTANCE;
        MapOperator mapped = new MapOperator<>(loader, instance);
        Observable observable = new Observable<>(ObservableFactory.create(mapped));
        Observable scheduled = (Observable) ObserveOnIoMapper.instance.call(observable);
        return scheduled;
    }
}
