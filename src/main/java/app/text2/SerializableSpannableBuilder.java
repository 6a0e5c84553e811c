/*
 * SpannableStringBuilder that also implements Serializable, adding nothing else.
 */
package app.text2;

import android.text.SpannableStringBuilder;

import java.io.Serializable;

public final class SerializableSpannableBuilder extends SpannableStringBuilder implements Serializable {
}
