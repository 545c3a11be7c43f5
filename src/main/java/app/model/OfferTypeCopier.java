/*
 * Maps an OfferType to its integer code boxed as an Integer; for example, introductoryPrice maps
 * to 1.
 */
package app.model;

final class OfferTypeCopier implements Func1 {
	public static final OfferTypeCopier offerTypeCopier = new OfferTypeCopier();
	
	public OfferTypeCopier() {
		
	}
	
	@Override
	public final Object call(Object i) {
		OfferType offerType = (OfferType) i;
		return Integer.valueOf(offerType.code);
	}
}
