package com.velsavan.nodepression;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
