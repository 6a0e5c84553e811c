package transform;

/** The banner pages' picture transformation: rounded corners. */
public final class ImageTransformation extends RoundCornerTransform {
}
