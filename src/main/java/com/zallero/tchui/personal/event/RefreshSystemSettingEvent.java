package com.zallero.tchui.personal.event;

/** A setting changed on the server; settings screens reload. */
public class RefreshSystemSettingEvent {
}
