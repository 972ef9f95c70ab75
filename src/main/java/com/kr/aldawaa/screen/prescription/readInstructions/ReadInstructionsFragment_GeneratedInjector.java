/*
 * Declares the method a component uses to inject a ReadInstructionsFragment.
 */
package com.kr.aldawaa.screen.prescription.readInstructions;

public interface ReadInstructionsFragment_GeneratedInjector {
  void injectReadInstructionsFragment(ReadInstructionsFragment readInstructionsFragment);
}
