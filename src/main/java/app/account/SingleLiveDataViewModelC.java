/*
 * A UserInfoViewModel holding one m0_2, created at construction and returned unchanged by each
 * getUserInfoLiveData call.
 */
package app.account;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class SingleLiveDataViewModelC extends UserInfoViewModel {
   public final m0_2 result;

   public SingleLiveDataViewModelC() {
      this.result = new m0_2();
   }

   @Override
   public final m0_2 getUserInfoLiveData() {
      return this.result;
   }
}
