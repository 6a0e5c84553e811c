/*
 * Final subclass of androidx.lifecycle.a1_2 whose one field, data, holds an m0_2 made at
 * construction.
 */
package app.book;

public final class CycleViewModel extends androidx.lifecycle.a1_2 {
    public final androidx.lifecycle.m0_2 data = new androidx.lifecycle.m0_2();
}
