package app.image.transform;

import transform.RoundCornerTransform;

/** The cover transformation of the book editor: rounded corners. */
public final class a_2 extends RoundCornerTransform {
}
