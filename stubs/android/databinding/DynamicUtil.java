// Stand-in for android.databinding.DynamicUtil, which the generated bindings call and no served
// data-binding library (1.3.1 here) holds: written from this project's callers in databinding/.
package android.databinding;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

/** Resolves resources through a view's own context, for bindings that choose them at run time. */
public final class DynamicUtil {

    private DynamicUtil() {
    }

    public static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }

    public static Drawable getDrawableFromResource(View view, int resourceId) {
        return ContextCompat.getDrawable(view.getContext(), resourceId);
    }
}
