package app.model;

/**
 * getService returns null when findHolder has no holder for the class.
 */
public abstract class ServiceLocator implements ServiceProvider2 {
  @Override
  public <T> T getService(Class<T> serviceClass) {
	final ServiceHolder holder = findHolder(serviceClass);
    return holder == null ? null : (T) holder.get();
  }

  /** The holder that getProvider gives for the class, or null. */
  <T> ServiceHolder<T> findHolder(Class<T> serviceClass) {
    return getProvider(serviceClass);
  }
}
