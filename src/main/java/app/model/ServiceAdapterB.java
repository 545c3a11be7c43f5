/*
 * Maps a UserStatus through UserStatus.convert, as a stateless Func1 exposed through the static
 * INSTANCE.
 */
package app.model;

final class ServiceAdapterB implements Func1
{
	public static final ServiceAdapterB INSTANCE = new ServiceAdapterB();

	public ServiceAdapterB() {}

	public Object call(Object value)
	{
	  UserStatus message = (UserStatus)value;
	  UserStatus result = UserStatus.convert(message);
	  return result;
	}
}
