package com.kr.sharedmanager;

public final class R {
  private R() {
  }
}
