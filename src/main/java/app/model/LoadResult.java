/*
 * Holds a loading, successful or failed load: only the data constructor keeps a value, and the
 * error constructor drops its Throwable, keeping just ERROR.
 */
package app.model;

public final class LoadResult<T> {
    
    public final T data;
    public LoadState state;
    
    public LoadResult() {
        this.state = LoadState.LOADING;
        this.data = null;
    }
    
    public LoadResult(T data) {
        this.state = LoadState.SUCCESS;
        this.data = data;
    }
    
    public LoadResult(Throwable error) {
        this.state = LoadState.ERROR;
        this.data = null;
    }
    
    public enum LoadState {
        LOADING, 
        SUCCESS, 
        ERROR
    }
}
