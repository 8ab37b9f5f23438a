/*
 * Binding variable ids 0 to 3, named back by InnerBrLookup.
 */
package org.soldalio.gamelauncher;

public class BR {
  public static final int _all = 0;

  public static final int filterSource = 1;

  public static final int profile = 2;

  public static final int viewModel = 3;
}
