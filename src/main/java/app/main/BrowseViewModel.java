/*
 * An empty view model that holds no state of its own.
 */
package app.main;

import androidx.lifecycle.ViewModel;

public final class BrowseViewModel extends androidx.lifecycle.a1_2
{

   public BrowseViewModel()
   {
   }
}
