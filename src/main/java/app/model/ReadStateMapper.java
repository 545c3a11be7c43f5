/*
 * Singleton dWL function used as the event filter in onReadRowClicked: ˋᶥ returns true only for
 * privilege events whose payType is the read-state purchase type.
 */
package app.model;

import app.model.dWL;

final class ReadStateMapper implements dWL
{
    public static final ReadStateMapper INSTANCE = new ReadStateMapper();

    public ReadStateMapper()
    {
    }

    @Override
    public final Object ˋᶥ(Object value)
    {
        PrivilegeManager.PrivilegeEvent event = (PrivilegeManager.PrivilegeEvent) value;
        return Boolean.valueOf(event.payType == PickCardFactory.PurchaseType.TYPE_GET_MESSAGE_READ_STATE);
    }
}
