/*
 * Abstract ChildHolder subtype that adds nothing beyond the inherited children list.
 */
package layer;

public abstract class ChildLayer extends ChildHolder {}
