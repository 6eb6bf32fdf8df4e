/*
 * Holds one styleable array of five attribute resource identifiers.
 */
package com.zalvolio.ruler;

public final class R$styleable {
  public static final int[] attrs;
  
  static {
    attrs = new int[] { 2130969726, 2130969727, 2130969728, 2130969729, 2130969730 };
  }
}
