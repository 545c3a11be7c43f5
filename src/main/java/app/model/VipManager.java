package app.model;

import java.util.List;

/**
 * The VIP offer of the signed-in session: whether VIP can be bought here, that is whether the
 * session's product catalog holds VIP products.
 */
public final class VipManager {

    private static final VipManager INSTANCE = new VipManager();

    private VipManager() {
    }

    public static VipManager get() {
        return INSTANCE;
    }

    public final boolean isAvailable() {
        UserSession session = PutongApp.current;
        if (session == null) {
            return false;
        }
        List<ProductEntry> products = session.productCatalog.getProductEntries(ProductType.vip);
        return products != null && !products.isEmpty();
    }
}
