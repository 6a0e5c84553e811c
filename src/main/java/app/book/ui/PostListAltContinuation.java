/*
 * Publishes a list to the shared AppState.liveData as a coroutine step. a(...) stores the value on
 * a fresh instance; f(...) casts it to List, builds that instance and runs j with Unit; j hands
 * the list on.
 */
package app.book.ui;

import b8.h_2;
import h8.p_2;
import kotlin.Unit;
import z7.e_2;

import com.google.android.material.datepicker.d_2;

import app.state.AppState;

import androidx.lifecycle.m0_2;

import java.util.List;

public final class PostListAltContinuation extends h_2 implements p_2 {
	public Object value;

	public PostListAltContinuation(e_2 completion) {
		super(2, completion);
	}

	@Override
	public final e_2 a(Object value, e_2 completion) {
		PostListAltContinuation continuation = new PostListAltContinuation(completion);
		continuation.value = value;
		return continuation;
	}

	@Override
	public final Object f(Object value, Object completion) {
		// A value that is not a List fails this cast with ClassCastException before anything is
		// published.
		return ((PostListAltContinuation)this.a((List)value, (e_2)completion)).j(Unit.INSTANCE);
	}

	@Override
	public final Object j(Object result) {
		d_2.e0(result);
		List list = (List)this.value;
		m0_2 liveData = AppState.liveData;
		// Goes through the static field, so every instance publishes to the same object.
		AppState.liveData.h(list);
		return Unit.INSTANCE;
	}
}
