package com.zallero.tchui.home.event;

/** The unread counts changed. */
public class RefreshUnReadEvent {
}
