/*
 * Holds one piece of MarkdownParser output: its text with the marker removed and the type name
 * chosen for it.
 */
package app.markdown;

import androidx.annotation.NonNull;

public final class SpanToken {
  @NonNull
  public final String text;
  @NonNull
  public final String type;

  public SpanToken(@NonNull String text, @NonNull String type) {
    this.text = text;
    this.type = type;
  }
}
