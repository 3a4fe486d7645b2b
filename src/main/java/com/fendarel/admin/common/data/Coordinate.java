/*
 * Mutable point with public x and y doubles and an int index.
 */
package com.fendarel.admin.common.data;

public class Coordinate {

    public double x;
    public double y;
    public int index;

}
