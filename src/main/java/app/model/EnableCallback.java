/*
 * Action1 that ignores its argument and sets the held boolean preference to true on every call.
 */
package app.model;

final class EnableCallback
  implements Action1
{
  private final BooleanPreference switcher;
  
  public EnableCallback(BooleanPreference paramBooleanPreference)
  {
    switcher = paramBooleanPreference;
  }
  
  @Override
  public final void call(Object paramObject)
  {
    switcher.set(true);
  }
}
