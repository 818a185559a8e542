/*
 * Models the hot city list as groups keyed by initial letter, each holding a list of city name and
 * code pairs, so callers walk items and then each group's value.
 */
package com.alretra.yidao.http.response;

import java.util.List;

/**
 * 热门城市, 按首字母分组
 */
public class CityResponse {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String key;//首字母
        /**
         * Cities that share this group's initial.
         */
        private List<CityBean> value;

        public String getKey() {
            return key;
        }

        public List<CityBean> getValue() {
            return value;
        }

        public static class CityBean {
            private String cityName;
            private String cityCode;

            public String getCityName() {
                return cityName;
            }

            public String getCityCode() {
                return cityCode;
            }
        }
    }
}
