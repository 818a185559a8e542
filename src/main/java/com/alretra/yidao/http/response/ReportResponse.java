package com.alretra.yidao.http.response;

import com.alretra.yidao.http.bean.ComplainResponseBean;

/**
 * 提交反馈的结果
 */
public class ReportResponse extends ComplainResponseBean {
}
