package app.account;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class PairLiveDataViewModel extends a1_2 {
   public final m0_2 first;
   public final m0_2 second;

   public PairLiveDataViewModel() {
      this.first = new m0_2();
      this.second = new m0_2();
   }
}
