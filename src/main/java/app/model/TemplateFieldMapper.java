/*
 * Maps one styled template segment to the strings buildText renders, using only a standalone
 * TemplateData's fields and the segment's own text.
 */
package app.model;

import com.p1.mobile.longlink.msg.Template;

import java.util.ArrayList;

final class TemplateFieldMapper implements Func1 {
    private final LiveMessageFormatter formatter;
    private final Template.TemplateData data;

    public TemplateFieldMapper(LiveMessageFormatter formatter, Template.TemplateData data) {
        this.formatter = formatter;
        this.data = data;
    }

    @Override
    public final Object call(Object o) {
        Template.TemplateData data = this.data;
        StyledText segment = (StyledText) o;
        ArrayList<String> list = new ArrayList<>();
        String type = segment.type;
        switch (type) {
            case "default":
                // The segment index is one-based: index 1 reads field 0. An index of 0 or below,
                // or one beyond the field count, yields an empty list.
                if (segment.index <= 0 || data.getFieldsCount() <= segment.index - 1) {
                    break;
                }
                list.add(data.getFields(segment.index - 1));
                break;
            case "static":
                list.add(segment.text);
                break;
            // Media, gift, medal and unknown types give an empty list, so buildText skips them.
            default:
                break;
        }
        return list;
    }
}
