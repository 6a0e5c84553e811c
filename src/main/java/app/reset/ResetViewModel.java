/*
 * Holds a ValueArray store and empties it when the view model is cleared, first passing the
 * store's first value, if there is one, to e_2.z. SPEC is a shared ViewModelFactory built once at
 * class load.
 */
package app.reset;

import androidx.activity.e_2;
import androidx.lifecycle.ViewModel;

import collection.ValueArray;

import factory.ViewModelFactory;

public final class ResetViewModel extends ViewModel {
	public static final ViewModelFactory SPEC;

	public final ValueArray store = new ValueArray();

	static {
		SPEC = new ViewModelFactory(1);
	}

	@Override
	public final void onCleared() {
		ValueArray store = this.store;
		if (store.size() > 0) {
			e_2.z(store.valueAt(0));
		}

		// Release every stored value and reset the store
		int count = store.count;
		Object[] values = store.values;
		for (int i = 0; i < count; i++) {
			values[i] = null;
		}
		store.count = 0;
		store.dirty = false;
	}
}
