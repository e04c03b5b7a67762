package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;

/**
 * Turns drawables into bitmaps that RemoteViews can carry.
 */
public class DrawableUtils {

    /**
     * Draws the drawable at its intrinsic size (48 x 48 where it has none) with
     * R.color.notification_icon_tint multiplied over it, so drawables of different colours stay
     * different.
     */
    public static Bitmap getTintedNotificationDrawable(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes).mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.notification_icon_tint), PorterDuff.Mode.MULTIPLY));
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 48;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 48;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
