/*
 * Subclass of a1_2 that declares no fields, constructors or methods of its own.
 */
package app.card.editor;

import androidx.lifecycle.a1_2;

public final class EmptyViewModel extends a1_2 {}
