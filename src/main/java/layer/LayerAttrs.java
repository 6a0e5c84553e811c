/*
 * Attribute id array: index 0 is maxWidth and index 1 is maxHeight.
 */
package layer;

public abstract class LayerAttrs {

    // 最大宽度、最大高度
    public static final int[] sizeAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight};

}
