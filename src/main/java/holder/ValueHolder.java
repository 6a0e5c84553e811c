package holder;

import k8.a_2;

/** Holds the running App for AppProvider.getApp(); set once in App.onCreate. */
public final class ValueHolder extends a_2 {
}
