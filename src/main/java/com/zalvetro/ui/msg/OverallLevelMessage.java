package com.zalvetro.ui.msg;

/**
 * A message that sendMessage hands to every open page.
 */
public class OverallLevelMessage extends Message {
}
