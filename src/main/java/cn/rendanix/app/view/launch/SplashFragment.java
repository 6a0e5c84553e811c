/*
 * Plays a 500 ms zoom on the splash image and passes animation events to SplashAnimationListener,
 * which is given this fragment. allGranted is read from the app's shared preferences in onCreate.
 * onCreate runs before onCreateView, so the flag is already set when the animation starts.
 */
package cn.rendanix.app.view.launch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.rendanix.app.App;

import launcher.SplashAnimationListener;

public final class SplashFragment extends Fragment {

    public ImageView ivSplash;
    public boolean allGranted;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131492998, container, false);
        ivSplash = (ImageView) view.findViewById(2131296632);

        // Scales both axes from 1.0 to 1.2 around the image centre, using a pivot of 0.5 of its
        // own width and height; fillAfter keeps the 1.2 size after the animation ends instead of
        // snapping back.
        ScaleAnimation anim = new ScaleAnimation(1.0f,1.2f,1.0f,1.2f,Animation.RELATIVE_TO_SELF,0.5F,Animation.RELATIVE_TO_SELF,0.5F);
        anim.setFillAfter(true);
        anim.setDuration(500);
        anim.setAnimationListener(new SplashAnimationListener(this));

        ivSplash.startAnimation(anim);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false when the key has never been written, as on a first launch.
        allGranted = App.Companion.getInstance().sp.getBoolean("is_all_granted", false);
    }

}
