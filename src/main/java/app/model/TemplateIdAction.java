/*
 * Shows a template message for an emitted template id. It builds TemplateData holding only that
 * id, with no fields and no user.
 */
package app.model;

import com.p1.mobile.longlink.msg.Template;

public final class TemplateIdAction implements Action1 {
    private final LiveMessageFormatter formatter;

    public TemplateIdAction(LiveMessageFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public final void call(Object o) {
        LiveMessageFormatter formatter = this.formatter;
        int templateId = ((Number) o).intValue();
        Template.TemplateData data = Template.TemplateData.newBuilder().setId(templateId).build();
        // The current time in milliseconds serves as the message id. With no fields, default
        // segments render nothing and only static text appears.
        formatter.showTemplateMessage("" + System.currentTimeMillis(), templateId, null, data);
    }
}
