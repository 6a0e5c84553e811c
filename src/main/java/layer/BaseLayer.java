/*
 * Abstract ContentLayer subtype that adds no members of its own.
 */
package layer;

public abstract class BaseLayer extends ContentLayer {}
