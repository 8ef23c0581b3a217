package com.cyvirex.selltogether;

/**
 * Ids of the data binding variables used by the layouts.
 */
public class BR {
  /**
   * Each id must match its string in DataBinderMapperImpl.InnerBrLookup.
   */
  public static final int _all = 0;

  public static final int data = 1;

  public static final int onClick = 2;
}
