package com.obritec.android;

/** Data-binding variable ids, as the binding classes pass them to notifyPropertyChanged. */
public class BR {
  public static final int _all = 0;
  public static final int cast = 1;
  public static final int episode = 2;
  public static final int loading = 3;
  public static final int enabled = 4;
  public static final int unlocked = 5;
  public static final int movie = 6;
  public static final int viewModel = 7;
}
