/*
 * Holds a list of messages, each with its own attachment list; both lists start empty rather than
 * null.
 */
package com.prirerex.android.buyer.entity;

import java.util.ArrayList;
import java.util.List;
import com.prirerex.android.kotlin.buyer.resp.Attachment;

public class RfqDetailEntity {

    public List<MessageEntity> messageList = new ArrayList<>();

    public static class MessageEntity {
        public List<Attachment> attachment = new ArrayList<>();
    }
}
