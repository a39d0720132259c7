package com.jalrorio.vphone.dao;

/**
 * One staged call: who calls, when (triggertime, epoch ms), its ring, call audio, theme and
 * vibration (1 = on). Stored by ZDBhelper.
 */
public class CallRecordBean {
    /**
     * Plain bean: ints start at 0 and strings at null until set, so a fresh record has triggertime
     * 0 and virbrate 0.
     */
    private int id;
    private String name;
    private String number;
    private String city;
    private long triggertime;
    private int state;
    private int callCount;
    private int callDuration;
    private String fileName;
    private String fileDisplayName;
    private int virbrate;
    private String incallring;
    private String incalldisplayring;
    private int isMessage;
    private String themeName;
    private String themePath;
    private String wallpaper;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getTriggertime() {
        return triggertime;
    }

    /**
     * Epoch milliseconds, as from System.currentTimeMillis(); a value in seconds would be read as
     * a time about a thousand times too early.
     */
    public void setTriggertime(long triggertime) {
        this.triggertime = triggertime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCallCount() {
        return callCount;
    }

    public void setCallCount(int callCount) {
        this.callCount = callCount;
    }

    public int getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileDisplayName() {
        return fileDisplayName;
    }

    public void setFileDisplayName(String fileDisplayName) {
        this.fileDisplayName = fileDisplayName;
    }

    public int getVirbrate() {
        return virbrate;
    }

    /**
     * 1 means vibration on; a record where this was never set holds 0.
     */
    public void setVirbrate(int virbrate) {
        this.virbrate = virbrate;
    }

    public String getIncallring() {
        return incallring;
    }

    public void setIncallring(String incallring) {
        this.incallring = incallring;
    }

    public String getIncalldisplayring() {
        return incalldisplayring;
    }

    public void setIncalldisplayring(String incalldisplayring) {
        this.incalldisplayring = incalldisplayring;
    }

    public int getIsMessage() {
        return isMessage;
    }

    public void setIsMessage(int isMessage) {
        this.isMessage = isMessage;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemePath() {
        return themePath;
    }

    public void setThemePath(String themePath) {
        this.themePath = themePath;
    }

    public String getWallpaper() {
        return wallpaper;
    }

    public void setWallpaper(String wallpaper) {
        this.wallpaper = wallpaper;
    }
}
