/*
 * Holds a string id paired with an int state, and defines equality, hashing and text form over
 * both fields. Two instances are equal only when the ids match and the state ints are identical.
 */
package app.work;

import androidx.activity.e_2;

import app.core.EnumInts;
import app.util.DimenUtils;

import com.google.android.material.datepicker.d_2;

public final class IdAndState {
    public final String id;

    public final int state;

    public IdAndState(int state, String id) {
        d_2.o(id, "id");
        e_2.s(state, "state");
        this.id = id;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) obj;
        if (!d_2.d(this.id, idAndState.id)) {
            return false;
        }
        return this.state == idAndState.state;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields the same way equals compares them, so equal pairs always hash
        // alike. The id hash is weighted by 31 and added to the hash of the state.
        return EnumInts.hash(this.state) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The state is shown through its name from DimenUtils.stateName, not as the raw int.
        return "IdAndState(id=" + this.id + ", state=" + DimenUtils.stateName(this.state) + ')';
    }
}
