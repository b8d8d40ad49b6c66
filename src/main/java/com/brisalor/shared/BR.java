/*
 * Maps each bindable property name to a fixed int id: _all takes 0 and the remaining sixteen names
 * follow from 1 to 16 in sorted order, capitalized names before lowercase ones.
 */
package com.brisalor.shared;

public class BR {
  public static final int _all = 0;

  public static final int Dispatch = 1;

  public static final int Driver = 2;

  public static final int File = 3;

  public static final int Files = 4;

  public static final int Resa = 5;

  public static final int Waypoint = 6;

  public static final int area = 7;

  public static final int driver = 8;

  public static final int error = 9;

  public static final int handler = 10;

  public static final int inbox = 11;

  public static final int stateDriver = 12;

  public static final int station = 13;

  public static final int text = 14;

  public static final int util = 15;

  public static final int viewModel = 16;
}
