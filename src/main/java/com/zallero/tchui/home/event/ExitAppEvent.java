package com.zallero.tchui.home.event;

/** The app is about to exit. */
public class ExitAppEvent {
}
