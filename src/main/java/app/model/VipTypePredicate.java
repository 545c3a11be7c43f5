/*
 * Predicate holding one card type. It returns, as a boxed Boolean, whether a PrivacyItemData's
 * privacyType is that type; the argument must be a PrivacyItemData.
 */
package app.model;

final class VipTypePredicate implements Func1
{
    private final PickCardFactory.CardType type;

    @Override
    public final java.lang.Object call(java.lang.Object obj)
    {
        PickCardFactory.CardType cardtype = type;
        return Boolean.valueOf(((PrivacyItemData)obj).privacyType == cardtype);
    }

    public VipTypePredicate(PickCardFactory.CardType cardtype)
    {
        type = cardtype;
    }
}
