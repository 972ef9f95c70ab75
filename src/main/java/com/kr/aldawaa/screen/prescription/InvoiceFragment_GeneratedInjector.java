/*
 * Declares the method a component uses to inject an InvoiceFragment's fields.
 */
package com.kr.aldawaa.screen.prescription;

public interface InvoiceFragment_GeneratedInjector {
  void injectInvoiceFragment(InvoiceFragment invoiceFragment);
}
