/*
 * Converts a MediaMessage into a MediaCollection via MediaCollection.convert, as a stateless Func1
 * exposed through INSTANCE.
 */
package app.model;

final class ServiceAdapterA implements Func1
{
	public static final ServiceAdapterA INSTANCE = new ServiceAdapterA();

	public ServiceAdapterA() {}

	public Object call(Object value)
	{
	  MediaMessage message = (MediaMessage)value;
	  MediaCollection result = MediaCollection.convert(message);
	  return result;
	}


}
