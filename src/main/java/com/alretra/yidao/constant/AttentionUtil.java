/*
 * Maps each AttentionType to the Chinese label text and mipmap icon shown for that relationship.
 */
package com.alretra.yidao.constant;

import com.alretra.yidao.R;

public class AttentionUtil {
    /**
     * Every one of the four enum constants has a case, so the empty default is returned only if a
     * constant is added to the enum without a case here.
     */
    public static String getText(AttentionType attentionType){
        String txt="";
        switch (attentionType) {
            case Attention_To:
                txt="已关注";
                break;
            case No_Attention:
                txt="加关注";
                break;
            case Attention_Both:
                txt="相互关注";
                break;
            case Attention_From:
                txt="被关注";
                break;
        }
        return txt;
    }
    /**
     * Attention_From reuses the Attention_Both icon; 0 is never a valid resource id and comes back
     * only for an unlisted constant.
     */
    public static int getAttentionType(AttentionType attentionType) {
        int resMipmapId = 0;
        switch (attentionType) {
            case Attention_To:
                resMipmapId = R.mipmap.icon_attention_to;
                break;
            case No_Attention:
                resMipmapId = R.mipmap.icon_attention_add;
                break;
            case Attention_Both:
                resMipmapId = R.mipmap.icon_attention_both;
                break;
            case Attention_From:
                resMipmapId = R.mipmap.icon_attention_both;
                break;
        }
        return resMipmapId;
    }
}
