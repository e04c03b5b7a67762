package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding;

import android.content.pm.PackageManager;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di.ApplicationComponent;

/**
 * Adapters for the "drawable" and "packName" layout attributes.
 */
public class ImageViewDataBinding {

    @BindingAdapter(value = {"drawable"}, requireAll = false)
    public static void setDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * The application comes from the binding component. An unknown package name shows the default
     * icon, so a reused row does not keep another app's icon.
     */
    @BindingAdapter(value = {"packName"}, requireAll = false)
    public static void setPackName(ApplicationComponent applicationComponent, ImageView view, String packName) {
        try {
            Drawable icon = applicationComponent.application().getPackageManager().getApplicationIcon(packName);
            view.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            view.setImageDrawable(applicationComponent.application().getPackageManager().getDefaultActivityIcon());
        }
    }

}
