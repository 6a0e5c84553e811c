/*
 * View model holding one live data, created empty with it, that getAvatarLiveData returns.
 */
package app.account;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class AvatarViewModel extends a1_2 {
   public final m0_2 result;

   public AvatarViewModel() {
      this.result = new m0_2();
   }

   public final m0_2 getAvatarLiveData() {
      return this.result;
   }
}
