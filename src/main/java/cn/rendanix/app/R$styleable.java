/*
 * Holds constant arrays of attribute resource identifiers, one array per attribute group. The
 * values in every array are in ascending order.
 */
package cn.rendanix.app;

public final class R$styleable {
    public static final int[] attrsPair = {2130968704, 2130968705};
    public static final int[] attrsTriple = {2130969007, 2130969008, 2130969506};
    public static final int[] attrsSingle = {2130968700};
    public static final int[] attrsOctet = {2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927};
    public static final int[] attrsSix = {2130968976, 2130968979, 2130968980, 2130968982, 2130968988, 2130968990};
    public static final int[] attrsOne = {2130969497};
    public static final int[] attrsQuint = {2130969067, 2130969068, 2130969069, 2130969495, 2130969601};
    public static final int[] attrsFive = {2130968796, 2130968797, 2130969316, 2130969319, 2130969804};
    public static final int[] attrsFiveAlt = {2130968648, 2130969006, 2130969032, 2130969336, 2130969907};
    /**
     * When these attributes are read through obtainStyledAttributes, a value's index in the
     * resulting TypedArray is its position here. Reordering or inserting entries shifts every
     * later index, and code reading by index would then get the wrong attribute.
     */
    public static final int[] attrsLong = {16842927, 16843072, 2130968731, 2130968819, 2130968820, 2130968885, 2130968886,
            2130968887, 2130968888, 2130968889, 2130968890, 2130969337, 2130969339, 2130969413, 2130969422, 2130969486,
            2130969487, 2130969555, 2130969709, 2130969711, 2130969712, 2130969846, 2130969850, 2130969851, 2130969852,
            2130969853, 2130969854, 2130969855, 2130969857, 2130969858, 2130969860};
}
