/*
 * A UserViewModel whose login and user live-data getters return two m0_2 objects created once per
 * instance, so repeated calls to one getter yield the same object.
 */
package app.account;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class PairLiveDataViewModel extends UserViewModel {
   public final m0_2 first;
   public final m0_2 second;

   public PairLiveDataViewModel() {
      this.first = new m0_2();
      this.second = new m0_2();
   }

   @Override
   public final m0_2 getLoginLiveData() {
      return this.first;
   }

   @Override
   public final m0_2 getUserLiveData() {
      return this.second;
   }
}
