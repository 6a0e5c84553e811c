/*
 * Publishes a list to the shared AppState.liveData as a coroutine step. a(...) stores the value on
 * a fresh instance; f(...) casts it to List and runs j with Unit; j passes the list on.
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

public final class PostListContinuation extends h_2 implements p_2 {
	public Object value;

	public PostListContinuation(e_2 completion) {
		super(2, completion);
	}

	@Override
	public final e_2 a(Object value, e_2 completion) {
		PostListContinuation continuation = new PostListContinuation(completion);
		continuation.value = value;
		return continuation;
	}

	@Override
	public final Object f(Object value, Object completion) {
		// A value that is not a List throws ClassCastException here, and nothing is published.
		return ((PostListContinuation)this.a((List)value, (e_2)completion)).j(Unit.INSTANCE);
	}

	@Override
	public final Object j(Object result) {
		d_2.e0(result);
		List list = (List)this.value;
		m0_2 liveData = AppState.liveData;
		// The static field means every instance, whoever launches it, writes to the same object.
		AppState.liveData.h(list);
		return Unit.INSTANCE;
	}
}
