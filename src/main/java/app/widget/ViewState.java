/*
 * Enumerates four states, content, loading, error and empty, with no extra data.
 */
package app.widget;

public enum ViewState {
  CONTENT,
  LOADING,
  ERROR,
  EMPTY;
}
