/*
 * Memberless view model whose scope the chapter edit save path uses.
 */
package app.ui.menu;

import androidx.lifecycle.ViewModel;

public final class ChapterEditViewModel extends androidx.lifecycle.a1_2 {
}
