/*
 * Immutable pair of an index and a Rect, with equals, hashCode and toString built from both
 * fields.
 */
package app.widget;

import android.graphics.Rect;

import com.google.android.material.datepicker.d_2;

public final class EditPosInfo {
  public final Rect rect;

  public final int index;

  public EditPosInfo(int index, Rect rect) {
    this.index = index;
    this.rect = rect;
  }

  @Override
  public final boolean equals(Object otherObject) {
    if (this == otherObject)
      return true;
    else if (!(otherObject instanceof EditPosInfo))
      return false;

    EditPosInfo other = (EditPosInfo)otherObject;
    // The index is compared first; only equal indexes reach the rect comparison through d_2.d.
    return index != other.index ? false : d_2.d(rect, other.rect);
  }

  @Override
  public final int hashCode() {
    // Calls rect.hashCode() directly, so a null rect throws here. Index 2 adds 62 to the rect's
    // hash.
    return rect.hashCode() + Integer.hashCode(index) * 31;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("EditPosInfo(index=");
    sb.append(index);
    sb.append(", rect=");
    sb.append(rect);
    sb.append(')');
    return sb.toString();
  }
}
