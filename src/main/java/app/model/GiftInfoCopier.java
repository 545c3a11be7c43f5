package app.model;

/**
 * Copies only giftType and num into a new GiftInfo, once per element in GiftRequest.copy.
 */
final class GiftInfoCopier
	implements Func1
{

	public static final GiftInfoCopier instance = new GiftInfoCopier();

	public GiftInfoCopier()
	{
	}

	@Override
	public final Object call(Object obj)
	{
		GiftInfo giftinfo = (GiftInfo)obj;
		obj = new GiftInfo();
		((GiftInfo) (obj)).giftType = giftinfo.giftType;
		((GiftInfo) (obj)).num = giftinfo.num;
		return obj;
	}

}
