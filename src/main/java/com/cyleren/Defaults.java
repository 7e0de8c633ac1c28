package com.cyleren;

/**
 * Exposes the registry's default component under a shorter static name.
 */
public abstract class Defaults {
  public static final Component defaultInstance = ComponentRegistry.defaultComponent;
}
