/*
 * Adapts Question2.surveyAnswerValue to Func1 by casting each argument to SurveyAnswer, with
 * INSTANCE holding no state.
 */
package app.model;

final class SurveyAnswerValueFunction implements Func1 {
  public static final SurveyAnswerValueFunction INSTANCE = new SurveyAnswerValueFunction();

  public SurveyAnswerValueFunction() {}

  @Override
  public final Object call(Object value) {
    return Question2.surveyAnswerValue((SurveyAnswer) value);
  }
}
