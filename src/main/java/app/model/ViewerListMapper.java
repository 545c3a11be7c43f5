/*
 * Handles a fetched message bundle. Each message first goes to a MessageAckSubscriber built on the
 * controller. Then, if live settings are loaded, each predefined message template for the anchor
 * or the audience goes to a TemplateIdAction on the controller's formatter. Either way the result
 * is DefaultHolder.
 */
package app.model;

import java.util.List;
import rx.internal.operators.NotificationLite;

final class ViewerListMapper implements Func1 {
	private final LiveMessageController owner;
    private final boolean isOwner;

    /**
     * The flag is stored as isOwner. True picks the anchor templates and false picks the audience
     * templates.
     */
    public ViewerListMapper(LiveMessageController owner, boolean snapshot) {
        this.owner = owner;
        this.isOwner = snapshot;
    }

    public final Object call(Object obj) {
        LiveMessageController owner = this.owner;
        SyncBundle event = (SyncBundle) obj;
        List messages = event.data.messages;
        if (messages != null) {
            CollectionUtils.forEachItem(messages, new MessageAckSubscriber(owner));
        }
        LiveMessageFormatter formatter = owner.binder;
        rx.subjects.BehaviorSubject<LiveSettings> holder = PutongApp.userSession.live.liveSettingSubject;
        // Without settings the templates are skipped, but the messages above have already been
        // handled.
        if (holder.getValue() == null) {
            return DefaultHolder.INSTANCE;
        }
        Object missing = null;
        List templates;
        if (isOwner) {
        	Object value = holder.getValue();
            templates = ((LiveSettings) (NotificationLite.isNext(value) ? NotificationLite.getValue(value) : missing)).predefineMessages.anchor;
        } else {
        	Object value = holder.getValue();
            templates = ((LiveSettings) (NotificationLite.isNext(value) ? NotificationLite.getValue(value) : missing)).predefineMessages.audience;
        }
        CollectionUtils.forEachItem(templates, new TemplateIdAction(formatter));
        return DefaultHolder.INSTANCE;
    }
}
