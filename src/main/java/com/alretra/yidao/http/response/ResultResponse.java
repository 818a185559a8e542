/*
 * Base success flag, inherited by OrderResponse, GetOrderCodeResponse and ModifyResponse.
 */
package com.alretra.yidao.http.response;

/**
 * 只带成功与否的结果
 */
public class ResultResponse {
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
