/*
 * Wraps a Kotlin one-argument function as an androidx LiveData Observer. onChanged hands each
 * received value to the stored function, and getFunctionDelegate returns that same function
 * through the CallbackHolder interface. An integer kind is stored alongside it, but every branch
 * of every switch runs the same code, so behaviour depends only on the function. equals and
 * hashCode are derived from the function alone, so two wrappers built with different kinds but the
 * same function are judged only by their targets. Neither field changes after construction.
 */
package app.main;

import androidx.lifecycle.Observer;

import com.google.android.material.datepicker.d_2;

import kotlin.jvm.functions.Function1;

import internal.CallbackHolder;

/**
 * Implementing both Observer and CallbackHolder is what lets equals accept another instance of
 * this class, because equals tests for both interfaces before reading the other object's delegate.
 */
public final class DelegatingObserver implements Observer, CallbackHolder {
  /**
   * Tag given by the creator. Values 1 to 28 have explicit cases, and anything else, including 0
   * or negative values, falls to default; no branch does anything different because of it.
   */
  public final int kind;
  /**
   * Function that receives each observed value. hashCode calls target.hashCode() directly, so a
   * null target throws NullPointerException there, and onChanged throws the same on the first
   * value.
   */
  public final Function1 target;

  public DelegatingObserver(int kind, Function1 target) {
    this.kind = kind;
    // Every case, including default, assigns the same parameter, so kind 7 and kind 99 both end
    // with target set to the argument. Assigning in every branch keeps the final field definitely
    // assigned on each path, as Java's definite-assignment rule demands.
    switch (kind) {
      case 1:
        this.target = target;
        break ;
      case 2:
        this.target = target;
        break ;
      case 3:
        this.target = target;
        break ;
      case 4:
        this.target = target;
        break ;
      case 5:
        this.target = target;
        break ;
      case 6:
        this.target = target;
        break ;
      case 7:
        this.target = target;
        break ;
      case 8:
        this.target = target;
        break ;
      case 9:
        this.target = target;
        break ;
      case 10:
        this.target = target;
        break ;
      case 11:
        this.target = target;
        break ;
      case 12:
        this.target = target;
        break ;
      case 13:
        this.target = target;
        break ;
      case 14:
        this.target = target;
        break ;
      case 15:
        this.target = target;
        break ;
      case 16:
        this.target = target;
        break ;
      case 17:
        this.target = target;
        break ;
      case 18:
        this.target = target;
        break ;
      case 19:
        this.target = target;
        break ;
      case 20:
        this.target = target;
        break ;
      case 21:
        this.target = target;
        break ;
      case 22:
        this.target = target;
        break ;
      case 23:
        this.target = target;
        break ;
      case 24:
        this.target = target;
        break ;
      case 25:
        this.target = target;
        break ;
      case 26:
        this.target = target;
        break ;
      case 27:
        this.target = target;
        break ;
      case 28:
        this.target = target;
        break ;
      // Kinds outside 1 to 28 land here and still get the target, so no kind value is rejected.
      default:
        this.target = target;
        break ;
    }
  }

  /**
   * Called with each value the observed source dispatches. The value is passed through unchanged,
   * and whatever the function returns is discarded because the method is void.
   */
  @Override
  public final void onChanged(Object obj) {
    // The branch chosen by kind never changes the call: each of the 29 paths invokes target once
    // with obj, so a null obj is forwarded as null for the function to handle.
    switch (kind) {
      case 1:
        target.invoke(obj);
        break ;
      case 2:
        target.invoke(obj);
        break ;
      case 3:
        target.invoke(obj);
        break ;
      case 4:
        target.invoke(obj);
        break ;
      case 5:
        target.invoke(obj);
        break ;
      case 6:
        target.invoke(obj);
        break ;
      case 7:
        target.invoke(obj);
        break ;
      case 8:
        target.invoke(obj);
        break ;
      case 9:
        target.invoke(obj);
        break ;
      case 10:
        target.invoke(obj);
        break ;
      case 11:
        target.invoke(obj);
        break ;
      case 12:
        target.invoke(obj);
        break ;
      case 13:
        target.invoke(obj);
        break ;
      case 14:
        target.invoke(obj);
        break ;
      case 15:
        target.invoke(obj);
        break ;
      case 16:
        target.invoke(obj);
        break ;
      case 17:
        target.invoke(obj);
        break ;
      case 18:
        target.invoke(obj);
        break ;
      case 19:
        target.invoke(obj);
        break ;
      case 20:
        target.invoke(obj);
        break ;
      case 21:
        target.invoke(obj);
        break ;
      case 22:
        target.invoke(obj);
        break ;
      case 23:
        target.invoke(obj);
        break ;
      case 24:
        target.invoke(obj);
        break ;
      case 25:
        target.invoke(obj);
        break ;
      case 26:
        target.invoke(obj);
        break ;
      case 27:
        target.invoke(obj);
        break ;
      case 28:
        target.invoke(obj);
        break ;
      default:
        target.invoke(obj);
        break ;
    }
  }

  /**
   * Returns the stored reference itself, so equals on another wrapper compares against the same
   * object that onChanged invokes.
   */
  @Override
  public final Function1 getFunctionDelegate() {
    return target;
  }

  /**
   * Accepts any object that is both an Observer and a CallbackHolder, not only this class, and
   * returns d_2.d applied to this target and the other object's delegate. The other object's kind
   * is never read. A null argument fails both instanceof tests and yields false.
   */
  @Override
  public final boolean equals(Object obj) {
    // The default label is listed first, but Java still tries the explicit cases before it. Case
    // 28 has no label here and reaches default, which runs the same test as the others.
    switch (kind) {
      default:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 1:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 2:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 3:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 4:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 5:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 6:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 7:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 8:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 9:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 10:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 11:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 12:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 13:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 14:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 15:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 16:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 17:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 18:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 19:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 20:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 21:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 22:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 23:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 24:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 25:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 26:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
      case 27:
        if (obj instanceof Observer && obj instanceof CallbackHolder)
          return d_2.d(target, ((CallbackHolder)obj).getFunctionDelegate());
        else
          return false;
    }
  }

  /**
   * Depends only on target, as equals does. Kind never contributes, so two wrappers that differ
   * only in kind return the same hash.
   */
  @Override
  public final int hashCode() {
    // Kind 28 and any value outside 1 to 27 fall to default; every path returns the same
    // expression.
    switch (kind) {
      default:
        return target.hashCode();
      case 1:
        return target.hashCode();
      case 2:
        return target.hashCode();
      case 3:
        return target.hashCode();
      case 4:
        return target.hashCode();
      case 5:
        return target.hashCode();
      case 6:
        return target.hashCode();
      case 7:
        return target.hashCode();
      case 8:
        return target.hashCode();
      case 9:
        return target.hashCode();
      case 10:
        return target.hashCode();
      case 11:
        return target.hashCode();
      case 12:
        return target.hashCode();
      case 13:
        return target.hashCode();
      case 14:
        return target.hashCode();
      case 15:
        return target.hashCode();
      case 16:
        return target.hashCode();
      case 17:
        return target.hashCode();
      case 18:
        return target.hashCode();
      case 19:
        return target.hashCode();
      case 20:
        return target.hashCode();
      case 21:
        return target.hashCode();
      case 22:
        return target.hashCode();
      case 23:
        return target.hashCode();
      case 24:
        return target.hashCode();
      case 25:
        return target.hashCode();
      case 26:
        return target.hashCode();
      case 27:
        return target.hashCode();
    }
  }
}
