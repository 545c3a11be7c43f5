package app.model;

/**
 * A purchase started from the likers page. For it the payment flow hands the controller's extra
 * data on to the privilege watch (see RequestCallable5).
 */
public interface LikersPurchaseAction extends PurchaseActionWithCallback {
}
