/*
 * Test screen with one button: each tap issues a GET for the HOME_SWIPER carousel through the
 * service cached in TestUtil, and hands the response to a CommonCallback whose onSuccess receives
 * the parsed TestResponse.
 */
package com.alretra.yidao.http.test;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.alretra.yidao.R;
import com.alretra.yidao.http.CommonCallback;

import retrofit2.Call;

public class RetrofitTestActivity extends AppCompatActivity {

    public static final String TAG = "RetrofitTestActivity";

    private Button btnGetData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrofit_test);

        btnGetData = (Button) findViewById(R.id.btnGetData);
        btnGetData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }

    private void getData() {
        // The string becomes the adType query parameter, which gives a request to
        // /platform/app/carousel?adType=HOME_SWIPER.
        Call<TestResponse> call = TestUtil.getTestService().getTestData("HOME_SWIPER");
        // enqueue sends the request asynchronously, so getData returns before any response
        // arrives. Each tap creates and sends a new Call.
        call.enqueue(new CommonCallback<TestResponse>() {
            @Override
            public void onSuccess(TestResponse result) {
                result.getData();
            }
        });
    }

}
