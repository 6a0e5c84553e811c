/*
 * Keeps the final tags holder to which TagCollector passes its list of tags.
 */
package app.book;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class TagsViewModel extends a1_2 {
  public final m0_2 tags = new m0_2();
}
