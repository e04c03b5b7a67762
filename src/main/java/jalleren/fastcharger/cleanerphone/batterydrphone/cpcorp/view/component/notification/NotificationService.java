/*
 * Runs a foreground service that keeps one notification whose expanded view depends on the
 * notification type stored in DataReference. Type 0 shows battery level and temperature, refreshed
 * by each battery-changed broadcast. Any other type shows RAM usage, CPU temperature and
 * screen-off timeout, read once each time the notification is built. onCreate gets its
 * dependencies from the application component, creates the shared handler, builds the notification
 * and goes foreground. The handler coordinates foreground start and stop: a start drops any
 * pending delayed stop, and cancelNotification queues a delayed stop.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.widget.RemoteViews;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.SpeedBoosterApplication;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.AppUtils;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.CpuInfoManager;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.DrawableUtils;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.MemoryUtil;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.junkfile.JunkFilesActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.ram.RamBoostActivity;

import timber.log.Timber;

public class NotificationService extends Service {

    /**
     * One id serves notify, startForeground and cancel, so every update replaces the same entry.
     */
    private static final int NOTIFICATION_ID = 150;

    NotificationManager mNotificationManager;
    Notification mNotification;
    RemoteViews bigContentView;
    DataReference mDataReference;
    MemoryUtil mMemoryUtil;
    /**
     * Static, and replaced on every onCreate; the handler holds the service only weakly.
     */
    private static NotificationStateHandler mNotificationStateHandler;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the application object to be a SpeedBoosterApplication, or onCreate
        // throws ClassCastException.
        mDataReference = ((SpeedBoosterApplication) getApplicationContext()).getAppComponent().dataReference();
        mMemoryUtil = ((SpeedBoosterApplication) getApplicationContext()).getAppComponent().memoryUtil();
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The handler must exist before startForegroundImpl, which sends it a message.
        mNotificationStateHandler = new NotificationStateHandler(this);
        startForegroundImpl(NOTIFICATION_ID, buildNotification());
        // The receiver is registered only for type 0, which is why onDestroy has to tolerate an
        // unregister failure.
        if (mDataReference.getNotificationType() == 0){
            registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
    }

    private Notification buildNotification(){
        // The base notification is built once and reused; later calls only replace its big content
        // view.
        if (mNotification == null) {
            Intent emptyIntent = new Intent();
            emptyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, emptyIntent, 0);
            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(contentIntent)
                    .setPriority(Notification.PRIORITY_MAX);
            mNotification = builder.build();
        }

        if (mDataReference.getNotificationType() == 0){
            // This layout's battery fields are filled by the receiver, not here.
            bigContentView = new RemoteViews(getPackageName(), R.layout.view_notification_type_1);

            Intent boostActivity = new Intent(this, RamBoostActivity.class);
            PendingIntent boostPendingIntent = PendingIntent.getActivity(this, 0, boostActivity, 0);
            bigContentView.setOnClickPendingIntent(R.id.iv_boost, boostPendingIntent);
        }
        else{
            bigContentView = new RemoteViews(getPackageName(), R.layout.view_notification_type_2);

            Intent cleanActivity = new Intent(this, JunkFilesActivity.class);
            PendingIntent cleanPendingIntent = PendingIntent.getActivity(this, 0, cleanActivity, 0);
            bigContentView.setOnClickPendingIntent(R.id.linear_clean, cleanPendingIntent);

            int free =  Math.round(mMemoryUtil.availableMemory());
            int total = Math.round(mMemoryUtil.totalMemory());
            int usage = total - free ;
            // Multiplying by 1.0 forces floating-point division; integer division would give 0
            // whenever usage is below total. Example: free 1500 and total 4000 give usage 2500,
            // then 62.5, truncated to 62, shown as "62 %".
            bigContentView.setTextViewText(R.id.tv_ram, (int)(1.0*usage/total*100)+" %");
            if (mDataReference.getTemperatureUnit() == 0){
                bigContentView.setTextViewText(R.id.tv_cpu, CpuInfoManager.getCpuTemp()+" °C");
            }
            else{
                bigContentView.setTextViewText(R.id.tv_cpu, AppUtils.convertToF(CpuInfoManager.getCpuTemp()));
            }
            // 15000 is the default when the setting is absent; any value outside the switch cases
            // keeps the "15 secs" label.
            int curTime = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 15000);
            String timeOff = "15 secs";
            switch (curTime){
                case 15000:
                    timeOff = "15 secs";
                    break;
                case 30000:
                    timeOff = "30 secs";
                    break;
                case 60000:
                    timeOff = "1 min";
                    break;
                case 120000:
                    timeOff = "2 mins";
                    break;
                case 300000:
                    timeOff = "5 mins";
                    break;
                case 600000:
                    timeOff = "10 mins";
                    break;
                case 1800000:
                    timeOff = "30 mins";
                    break;
            }
            bigContentView.setTextViewText(R.id.tv_screen_timeout, timeOff);
        }
        mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        mNotification.bigContentView = bigContentView;
        // The same shared instance is returned each time, so the caller posts whatever view was
        // last attached.
        return mNotification;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queues a delayed STOP_FOREGROUND and cancels the notification right away.
        cancelNotification();
        // Drops any queued start or stop messages, the delayed stop just queued included, so they
        // cannot reach a service being destroyed.
        mNotificationStateHandler.removeCallbacksAndMessages(null);
        try {
            // When the type is not 0 the receiver was never registered, so unregisterReceiver
            // throws IllegalArgumentException; the catch keeps onDestroy from failing.
            unregisterReceiver(receiver);
        }
        catch (Exception e){
            Timber.e("can't unregister receiver");
        }
    }

    private void startForegroundImpl(int id, Notification notification){
        try {
            // The message is handled later on the handler's looper, where it removes any
            // STOP_FOREGROUND still queued from an earlier delayed stop.
            mNotificationStateHandler.sendEmptyMessage(NotificationStateHandler.START_FOREGROUND);
            startForeground(id, notification);
        }
        catch (NullPointerException ignored) {
        }
    }

    /**
     * With withDelay set, STOP_FOREGROUND is posted 1500 ms later and the handler calls back with
     * (false, false), so a delayed stop ignores removeNotification and keeps the notification.
     */
    void stopForegroundImpl(boolean removeNotification, boolean withDelay) {
        if (withDelay) {
            mNotificationStateHandler.sendEmptyMessageDelayed(NotificationStateHandler.STOP_FOREGROUND, 1500);
        }
        else {
            stopForeground(removeNotification);
        }
    }

    private void cancelNotification() {
        stopForegroundImpl(true, true);
        mNotificationManager.cancel(NOTIFICATION_ID);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // The filter registers only this action; the check also guards against any other
            // intent reaching the receiver.
            if(intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)){
                // A fresh content view each time, so the views' actions do not pile up.
                buildNotification();
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                // EXTRA_TEMPERATURE is in tenths of a degree Celsius, and integer division
                // truncates, for example 312 becomes 31.
                int temBattery = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
                // Each level falls into the first bucket it fits: 15 gets the 20 icon, 61 gets the
                // 100 icon, and a missing extra defaults to 0, which gets the 00 icon.
                if (level <= 10)
                    bigContentView.setImageViewBitmap(R.id.iv_battery_percent, DrawableUtils.getTintedNotificationDrawable(NotificationService.this, R.drawable.icon_notif_battery_00));
                else if (level <= 20)
                    bigContentView.setImageViewBitmap(R.id.iv_battery_percent, DrawableUtils.getTintedNotificationDrawable(NotificationService.this, R.drawable.icon_notif_battery_20));
                else if (level <= 40)
                    bigContentView.setImageViewBitmap(R.id.iv_battery_percent, DrawableUtils.getTintedNotificationDrawable(NotificationService.this, R.drawable.icon_notif_battery_40));
                else if (level <= 60)
                    bigContentView.setImageViewBitmap(R.id.iv_battery_percent, DrawableUtils.getTintedNotificationDrawable(NotificationService.this, R.drawable.icon_notif_battery_60));
                else
                    bigContentView.setImageViewBitmap(R.id.iv_battery_percent, DrawableUtils.getTintedNotificationDrawable(NotificationService.this, R.drawable.icon_notif_battery_100));

                bigContentView.setTextViewText(R.id.tv_battery_percent, level+"%");

                if (mDataReference.getTemperatureUnit() == 0){
                    bigContentView.setTextViewText(R.id.tv_temperature, temBattery+" °C");
                }
                else{
                    bigContentView.setTextViewText(R.id.tv_temperature, AppUtils.convertToF(temBattery));
                }
                // The notification is re-posted so the changed content view is shown.
                mNotificationManager.notify(NOTIFICATION_ID, mNotification);
            }
        }
    };
}
