package app.model;

final class ProductTypeValueMapper implements Func1 {
  public static final ProductTypeValueMapper INSTANCE = new ProductTypeValueMapper();
  
  public ProductTypeValueMapper() {}
  
  @Override
  public final Object call(Object input) {
    // Returns ProductEntry.access$9000 for a ProductType; any other type throws ClassCastException.
    return ProductEntry.access$9000((ProductType) input);
  }
}
