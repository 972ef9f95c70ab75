/*
 * Declares the hook through which a NewAddressFragment receives its injected members.
 */
package com.kr.aldawaa.screen.newaddress;

public interface NewAddressFragment_GeneratedInjector {
  void injectNewAddressFragment(NewAddressFragment newAddressFragment);
}
