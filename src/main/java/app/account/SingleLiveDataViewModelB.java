package app.account;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class SingleLiveDataViewModelB extends a1_2 {
   public final m0_2 result;

   public SingleLiveDataViewModelB() {
      this.result = new m0_2();
   }
}
