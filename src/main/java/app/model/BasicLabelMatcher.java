/*
 * Predicate that returns a Boolean telling whether a TextStyle's id equals the attribute's
 * templateId.
 */
package app.model;

import app.model.dWL;

final class BasicLabelMatcher implements dWL {
  private final TemplateAttribute attribute;

  public BasicLabelMatcher(TemplateAttribute attribute) {
    super();
    this.attribute = attribute;
  }

  @Override
  public Object ˋᶥ(Object item) {
    return Boolean.valueOf(((TextStyle) item).id.equals(this.attribute.templateId));
  }
}
