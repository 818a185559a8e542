package com.alretra.yidao.constant;

/**
 * Relation between the current user and another user, as seen from the current user.
 */
public enum AttentionType {
    No_Attention,//未关注
    Attention_To,//已关注
    Attention_From,//粉丝
    Attention_Both//相互关注
}
