/*
 * Lists activity sign-ups, each entry carrying the user's id, name, photo and two space page
 * links, one for the app and one for WeChat.
 */
package com.alretra.yidao.http.response;

import java.util.List;

/**
 * 活动报名的人
 */
public class SignUpResponse {
    private List<SignUpBean> items;

    public List<SignUpBean> getItems() {
        return items;
    }

    public static class SignUpBean {
        /**
         * Primitive id, so it reads 0 when the payload omits it.
         */
        private long portalUserId;
        private String portalUserName;
        private String photo;
        private String appSpaceH5Url;
        private String wxSpaceH5Url;

        public long getPortalUserId() {
            return portalUserId;
        }

        public String getPortalUserName() {
            return portalUserName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getAppSpaceH5Url() {
            return appSpaceH5Url;
        }

        public String getWxSpaceH5Url() {
            return wxSpaceH5Url;
        }
    }
}
