/*
 * Holds data-binding ids; only _all, valued 0, is declared.
 */
package com.talrotra.chinarailway;

public class BR {
  public static final int _all = 0;
}
