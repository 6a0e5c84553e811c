/*
 * Handler bound to the main looper. handleMessage casts message.obj to File, so any other object
 * type throws ClassCastException, and it then only checks whether what is 1001 or 1002.
 */
package app.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.rendanix.app.widget.CropImageView;

import java.io.File;

public final class ImageCropHandler extends Handler {
  public ImageCropHandler() {
    super(Looper.getMainLooper());
  }

  @Override
  public final void handleMessage(Message message) {
    File file = (File)message.obj;
    int what = message.what;
    if (what == 1001 || what == 1002) {
      int value = CropImageView.DEFAULT_VALUE;
    }
  }
}
