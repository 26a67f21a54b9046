package com.zalvetro.ui.msg;

/**
 * A message between pages: sendMessage hands it to the parent page's handleMessage.
 */
public class Message {

    public Object obj;
}
