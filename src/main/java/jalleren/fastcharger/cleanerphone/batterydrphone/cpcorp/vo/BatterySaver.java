/*
 * Plain holder for one named profile of device settings (radio, sync, sound, brightness and screen
 * timeout values) and a selection flag.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo;

public class BatterySaver {
    public int id;
    public boolean wifi;
    public boolean bluetooth;
    public boolean mobileData;
    public boolean autoSync;
    public boolean sound;
    public int brightness;
    public int screenTimeOut;
    public boolean select;
    public String title;
    public BatterySaver(){

    }

    /**
     * The parameter order differs from the field order: brightness and screenTimeOut come right
     * after wifi. Callers passing values by position must follow this order, not the order of the
     * fields.
     */
    public BatterySaver(boolean wifi, int brightness, int screenTimeOut, boolean bluetooth, boolean mobileData, boolean autoSync, boolean sound, boolean select, String title) {
        this.wifi = wifi;
        this.brightness = brightness;
        this.screenTimeOut = screenTimeOut;
        this.bluetooth = bluetooth;
        this.mobileData = mobileData;
        this.autoSync = autoSync;
        this.sound = sound;
        this.select = select;
        this.title = title;
    }
}
