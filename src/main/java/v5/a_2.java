package v5;

import transform.RoundCornerTransform;

/** The cover transformation of the book grid: rounded corners. */
public final class a_2 extends RoundCornerTransform {
}
