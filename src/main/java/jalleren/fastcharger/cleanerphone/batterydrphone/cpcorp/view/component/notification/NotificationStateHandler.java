/*
 * Handles the notification service's foreground messages on the looper of the thread that created
 * it. It holds the service through a weak reference, so a queued message does not keep the service
 * alive, and a message that arrives after the service is gone is ignored. START_FOREGROUND removes
 * any pending delayed stop. STOP_FOREGROUND makes the service leave foreground while keeping its
 * notification.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.notification;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class NotificationStateHandler extends Handler {

    private final WeakReference<NotificationService> mService;

    static final int STOP_FOREGROUND = 0;
    static final int START_FOREGROUND = 1;

    NotificationStateHandler(NotificationService service) {
        mService = new WeakReference<>(service);
    }

    @Override
    public void handleMessage(Message msg) {
        final NotificationService service = mService.get();
        if (service != null) {
            switch (msg.what) {
                case START_FOREGROUND:
                    this.removeMessages(STOP_FOREGROUND);
                    break;
                case STOP_FOREGROUND:
                    service.stopForegroundImpl(false, false);
                    break;
            }
        }
    }
}
