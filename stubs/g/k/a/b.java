package g.k.a;

// Stand-in for the notch-screen library that BaseActivity and BaseFragment call, which is not
// served. It reads the display cutout from Android's own DisplayCutout.

import android.app.Activity;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class b {

    private static final b INSTANCE = new b();

    public static b b() {
        return INSTANCE;
    }

    /** Lets the window draw into the display cutout. */
    public void a(Activity activity) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attributes);
    }

    /** Answers once the window is attached, since the cutout is known only then. */
    public void a(Activity activity, NotchCallback callback) {
        View decorView = activity.getWindow().getDecorView();
        decorView.post(() -> {
            NotchResult result = new NotchResult();
            WindowInsets insets = decorView.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                result.b.addAll(cutout.getBoundingRects());
            }
            result.a = !result.b.isEmpty();
            callback.onResult(result);
        });
    }

    public interface NotchCallback {
        void onResult(NotchResult result);
    }

    public static class NotchResult {
        /** Whether the screen has a notch. */
        public boolean a;
        /** The cutout rectangles. */
        public List<Rect> b = new ArrayList<>();
    }
}
