/*
 * Level-filtered wrapper around android.util.Log with one lazily created shared instance.
 * getInstance creates it under LOCK at DEBUG level on first call. Each write method logs only when
 * level is at or below that method's Log priority, so a higher level silences the lower ones.
 * tagFor builds tag strings.
 */
package app.ui.binding;

import android.util.Log;

import androidx.annotation.NonNull;

public final class Logger {
  public static final Object LOCK = new Object();
  /**
   * Created inside getInstance's LOCK block on first use; volatile makes the written reference
   * visible across threads.
   */
  public static volatile Logger instance;
  public final int level;

  public Logger(int level) {
    this.level = level;
  }

  public static Logger getInstance() {
    synchronized (LOCK) {
      if (instance == null) {
        instance = new Logger(Log.DEBUG);
      }
      return instance;
    }
  }

  public void debug(@NonNull String tag, @NonNull String message) {
    // Example: a logger built with Log.WARN skips debug and info but writes warning and error.
    if (this.level <= Log.DEBUG) {
      Log.d(tag, message);
    }
  }

  public void info(@NonNull String tag, @NonNull String message) {
    if (this.level <= Log.INFO) {
      Log.i(tag, message);
    }
  }

  public void warning(@NonNull String tag, @NonNull String message) {
    if (this.level <= Log.WARN) {
      Log.w(tag, message);
    }
  }

  public void error(@NonNull String tag, @NonNull String message) {
    if (this.level <= Log.ERROR) {
      Log.e(tag, message);
    }
  }

  public void error(@NonNull String tag, @NonNull String message, @NonNull Throwable tr) {
    if (this.level <= Log.ERROR) {
      Log.e(tag, message, tr);
    }
  }

  /** Prefixes the name with "WM-", keeping at most 20 characters of it. */
  @NonNull
  public static String tagFor(@NonNull String simpleClassName) {
    String prefix = "WM-";
    int maxLength = 20;
    // A 25-character name is cut to its first 20, giving a 23-character tag; a name of exactly 20
    // also passes this check and is left unchanged by the cut.
    if (simpleClassName.length() >= maxLength) {
      simpleClassName = simpleClassName.substring(0, maxLength);
    }
    return prefix + simpleClassName;
  }
}
