/*
 * Keeps one final items holder, created with each instance and never replaced.
 */
package app.book;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class ItemsViewModel extends a1_2 {
  public final m0_2 items = new m0_2();
}
