/*
 * Eagerly created singleton that holds a String-keyed map of AttentionType values. The getter
 * returns the live HashMap itself, so every caller reads and writes the same shared entries.
 */
package com.alretra.yidao.instant;

import com.alretra.yidao.constant.AttentionType;

import java.util.HashMap;
import java.util.Map;

public class FollowInstance {

    private Map<String, AttentionType> attentionTypeMap;

    /**
     * Created during class initialization, so getInstance never returns null and the map exists
     * before first use.
     */
    private static final FollowInstance ourInstance = new FollowInstance();

    public static FollowInstance getInstance() {
        return ourInstance;
    }

    private FollowInstance() {
        attentionTypeMap = new HashMap<>();
    }

    public Map<String, AttentionType> getAttentionTypeMap() {
        return attentionTypeMap;
    }
}
