/*
 * Declares one method by which a component injects a GOTOCuraActivity.
 */
package com.kr.aldawaa.screen.cura;

public interface GOTOCuraActivity_GeneratedInjector {
  void injectGOTOCuraActivity(GOTOCuraActivity gOTOCuraActivity);
}
