/*
 * Injection entry point that a component implements to fill a ProductsDetails instance's injected
 * fields.
 */
package com.kr.aldawaa.screen.products_details;

public interface ProductsDetails_GeneratedInjector {
  void injectProductsDetails(ProductsDetails productsDetails);
}
