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
}
