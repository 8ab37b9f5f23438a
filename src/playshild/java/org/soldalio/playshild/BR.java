/*
 * Integer ids naming each bindable variable that layouts can bind.
 */
package org.soldalio.playshild;

public class BR {
  public static final int _all = 0;

  public static final int filterSource = 1;

  public static final int profile = 2;

  public static final int viewModel = 3;
}
