/*
 * Declares the hook a component uses to fill a SavedCardsFragment's fields.
 */
package com.kr.aldawaa.screen.savedCards;

public interface SavedCardsFragment_GeneratedInjector {
  void injectSavedCardsFragment(SavedCardsFragment savedCardsFragment);
}
