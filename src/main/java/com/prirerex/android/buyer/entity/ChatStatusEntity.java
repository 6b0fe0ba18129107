/*
 * Lists online statuses, each an id paired with a status string. The outer list starts empty
 * rather than null.
 */
package com.prirerex.android.buyer.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatStatusEntity implements Serializable {
    public List<OnlineStatusEntity> onlineStatusResult = new ArrayList<>();

    public static class OnlineStatusEntity implements Serializable {
        public String id;
        public String status;
    }
}
