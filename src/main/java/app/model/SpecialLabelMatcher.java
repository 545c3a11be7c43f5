/*
 * Predicate that returns a Boolean telling whether a TextStyle's id equals the special label
 * param's templateId.
 */
package app.model;

import app.model.dWL;

final class SpecialLabelMatcher implements dWL {
  private final TemplateParam param;

  public SpecialLabelMatcher(TemplateParam param) {
    super();
    this.param = param;
  }

  @Override
  public Object ˋᶥ(Object item) {
    return Boolean.valueOf(((TextStyle) item).id.equals(this.param.templateId));
  }
}
