package com.alretra.yidao.http.response;

/**
 * 修改(资料、兑换)的结果
 */
public class ModifyResponse extends ResultResponse {
}
