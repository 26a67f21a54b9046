package com.zalvetro.homeschoolinteraction.http.result;

/**
 * Alarm period of a device; the pages only hold it as a type.
 */
public class AlarmModeResult {
}
