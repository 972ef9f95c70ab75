package com.kr.aldawaa.screen.productsList;

/**
 * Lets the component set the injected fields on an existing ProductsListFragment.
 */
public interface ProductsListFragment_GeneratedInjector {
  void injectProductsListFragment(ProductsListFragment productsListFragment);
}
