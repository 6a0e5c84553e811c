/*
 * A CodeViewModel that creates one m0_2 in its constructor and returns that same object from every
 * getCodeLiveData call.
 */
package app.account;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class SingleLiveDataViewModel extends CodeViewModel {
   public final m0_2 result;

   public SingleLiveDataViewModel() {
      this.result = new m0_2();
   }

   @Override
   public final m0_2 getCodeLiveData() {
      return this.result;
   }
}
