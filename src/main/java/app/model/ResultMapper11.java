/*
 * Adapts SpecialTagConverter.convert to Func1 by casting each input to SpecialTag.
 */
package app.model;

final class ResultMapper11 implements Func1
{
  public static final ResultMapper11 INSTANCE = new ResultMapper11();

  public ResultMapper11()
  {
  }

  @Override
  public final Object call(Object o)
  {
    return SpecialTagConverter.convert((SpecialTag) o);
  }

}
