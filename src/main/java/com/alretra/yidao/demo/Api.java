/*
 * Holds parameterless request methods. Each one sends a single HTTP call through a service
 * obtained from HttpUtil and enqueues it with a CommonCallback typed to the expected response.
 * ApiTestActivity lists these methods by reflection and calls the tapped one by name, with no
 * arguments, on a new Api. A method given parameters would therefore no longer be found, and a
 * non-public one would fail with IllegalAccessException; both outcomes are only printed. Every
 * method except getSwipper and getCal first logs the value of LineUtil.getLine() through
 * LogUtil.e. Request values are fixed literals, apart from the random parts and the overridable
 * video URL in addTalentShow.
 */
package com.alretra.yidao.demo;

import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.ActiveItemBean;
import com.alretra.yidao.http.bean.AlbumBean;
import com.alretra.yidao.http.bean.ArtistBean;
import com.alretra.yidao.http.bean.AttentionBean;
import com.alretra.yidao.http.bean.CategoryBean;
import com.alretra.yidao.http.bean.CourseItemBean;
import com.alretra.yidao.http.bean.HotWordBean;
import com.alretra.yidao.http.bean.LableBean;
import com.alretra.yidao.http.bean.MyCouponBean;
import com.alretra.yidao.http.bean.SwipperBean;
import com.alretra.yidao.http.bean.TalentActiveItem;
import com.alretra.yidao.http.bean.TalentShowItemBean;
import com.alretra.yidao.http.request.AddTalentShowBody;
import com.alretra.yidao.http.request.AttentionBody;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.http.response.ResultResponse;
import com.alretra.yidao.utils.LineUtil;
import com.alretra.yidao.utils.LogUtil;
import com.alretra.yidao.utils.ToastUtil;

import java.util.Random;

public class Api {

    /*分类列表*/
    public void getCategoryList() {
        LogUtil.e("Api", "line:  " + LineUtil.getLine());
        HttpUtil.getEnumService().getCategoryList().enqueue(new CommonCallback<ListResponse<CategoryBean>>() {
            @Override
            public void onSuccess(ListResponse<CategoryBean> result) {

            }

        });

    }

    public void getLableList() {
        LogUtil.e("Api", "line:  " + LineUtil.getLine());
        // The label list is requested only for the "ACTIVITY" type.
        HttpUtil.getEnumService().getLableList("ACTIVITY").enqueue(new CommonCallback<ListResponse<LableBean>>() {
            @Override
            public void onSuccess(ListResponse<LableBean> result) {

            }

        });

    }

    public void getHotWordList() {
        LogUtil.e("Api", "line:  " + LineUtil.getLine());
        HttpUtil.getEnumService().getHotWordList().enqueue(new CommonCallback<ListResponse<HotWordBean>>() {
            @Override
            public void onSuccess(ListResponse<HotWordBean> result) {

            }

        });

    }

    public void getTalentShowList() {
        LogUtil.e("Api", "line:  " + LineUtil.getLine());
        // Paging literals differ by service: this call and the course, artist and album lists pass
        // 0 then 15, while the active and both attention lists pass 1 then 15.
        HttpUtil.getTalentShowService().getTalentShowList("10008", "LIKE", "DESC", 0, 15, "").enqueue(new CommonCallback<ListResponse<TalentShowItemBean>>() {
            @Override
            public void onSuccess(ListResponse<TalentShowItemBean> result) {

            }
        });
    }

    public void addTalentShow() {
        LogUtil.e("Api", "line:  " + LineUtil.getLine());
        // Appending r.nextInt() to the name, introduction and portal user name makes each call
        // send different text. nextInt can be negative, so a value such as "name-123" is possible.
        Random r = new Random();
        String avatar = "http://avatar.example/users/upload_avatars/0000000/avatar?imageMogr2/auto-orient/strip|imageView2/1/w/240/h/240";

        AddTalentShowBody bean = new AddTalentShowBody("name" + r.nextInt(), "introduction" + r.nextInt(), avatar,
                "VIDEO", System.getProperty("yidao.demo.video", "http://203.0.113.10:8080/qyz.mp4"), 45L, "portalUserName" + r.nextInt(), "13800000001", 180000L, null, "");
        HttpUtil.getTalentShowService().addTalentShow(bean).enqueue(new CommonCallback<ListResponse<TalentActiveItem>>() {
            @Override
            public void onSuccess(ListResponse<TalentActiveItem> result) {

            }

        });

    }

    public void deletTalentShow() {
        LogUtil.e("Api", "line:  " + LineUtil.getLine());
        // The id is fixed at 10000, so repeated calls all target the same record.
        HttpUtil.getTalentShowService().deletTalentShow(10000L).enqueue(new CommonCallback<ResultResponse>() {
            @Override
            public void onSuccess(ResultResponse result) {

            }

        });

    }

    public void getActiveList() {
        LogUtil.e("Api", "line:  " + LineUtil.getLine());
        HttpUtil.getActiveService()
                .getActiveList("10003", "2", "10004", "10004", "310100", 1, 15).enqueue(new CommonCallback<ListResponse<ActiveItemBean>>() {
            @Override
            public void onSuccess(ListResponse<ActiveItemBean> result) {

            }

        });

    }


    public void getCourseList() {
        LogUtil.e("Api", "line:  " + LineUtil.getLine());
        HttpUtil.getCourseService().getCourseList("10003", "10001", "刘强东", "10000", 0, 15, "", "").enqueue(new CommonCallback<ListResponse<CourseItemBean>>() {
            @Override
            public void onSuccess(ListResponse<CourseItemBean> result) {

            }

        });

    }


    public void getArtistList() {
        LogUtil.e("Api", "line:  " + LineUtil.getLine());
        HttpUtil.getArtistService()
                .getArtistList(0, 15).enqueue(new CommonCallback<ListResponse<ArtistBean>>() {
            @Override
            public void onSuccess(ListResponse<ArtistBean> result) {

            }

        });

    }

    public void getArtistAlbumList() {
        LogUtil.e("Api", "line:  " + LineUtil.getLine());
        HttpUtil.getArtistService()
                .getArtistAlbumList("10003", 0, 15).enqueue(new CommonCallback<ListResponse<AlbumBean>>() {
            @Override
            public void onSuccess(ListResponse<AlbumBean> result) {

            }

        });

    }

    public void attention() {
        LogUtil.e("Api", "line:  " + LineUtil.getLine());
        // attention and cancelAttention build AttentionBody with different ids and kinds (47 with
        // "PORTAL_USER", 1 with "ARTIST"), so calling one does not reverse the other.
        HttpUtil.getAttentionService()
                .addAttention(new AttentionBody(47L, "PORTAL_USER"))
                .enqueue(new CommonCallback<ResultResponse>() {
            @Override
            public void onSuccess(ResultResponse result) {

            }

        });

    }

    public void cancelAttention() {
        LogUtil.e("Api", "line:  " + LineUtil.getLine());
        HttpUtil.getAttentionService()
                .cancelAttention(new AttentionBody(1L, "ARTIST")).enqueue(new CommonCallback<ResultResponse>() {
            @Override
            public void onSuccess(ResultResponse result) {

            }

        });

    }

    public void getAttentionList() {
        LogUtil.e("Api", "line:  " + LineUtil.getLine());
        HttpUtil.getAttentionService()
                .getAttentionList( 1, 15).enqueue(new CommonCallback<ListResponse<AttentionBean>>() {
            @Override
            public void onSuccess(ListResponse<AttentionBean> result) {

            }

        });

    }

    public void getAttentionFansList() {
        LogUtil.e("Api", "line:  " + LineUtil.getLine());
        HttpUtil.getAttentionService()
                .getAttentionFansList( 1, 15).enqueue(new CommonCallback<ListResponse<AttentionBean>>() {
            @Override
            public void onSuccess(ListResponse<AttentionBean> result) {

            }

        });

    }


    public void getCode() {
        LogUtil.e("Api", "line:  " + LineUtil.getLine());
        HttpUtil.getUserService()
                .getCode("13800000002").enqueue(new CommonCallback<ResultResponse>() {
            @Override
            public void onSuccess(ResultResponse result) {

            }

        });

    }

    public void getSwipper() {
        // Unlike the methods above, this one logs nothing first and is the only one whose callback
        // does anything.
        HttpUtil.getMainService().getSwipper("ENABLE", "MC").enqueue(new CommonCallback<ListResponse<SwipperBean>>() {
            @Override
            public void onSuccess(ListResponse<SwipperBean> result) {
                // Shows the number of returned items as a toast; prepending "" turns the int size
                // into a String.
                ToastUtil.showToast("" + result.getItems().size());
            }
        });
    }

    public void getCal() {
        // calcCoupon receives "100", 1L and null for its last two arguments.
        HttpUtil.getOrderServer().calcCoupon("100", 1L, null, null).enqueue(new CommonCallback<ListResponse<MyCouponBean>>() {
            @Override
            public void onSuccess(ListResponse<MyCouponBean> result) {

            }
        });
    }
}
