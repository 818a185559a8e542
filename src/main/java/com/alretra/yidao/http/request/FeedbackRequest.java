/*
 * Feedback form of the report body: sent through the same request type with the feedback type
 * fixed to suggestion.
 */
package com.alretra.yidao.http.request;

import com.alretra.yidao.constant.FeedBackType;

/**
 * 意见反馈: 与举报同一接口, 类型为建议
 */
public class FeedbackRequest extends ComplainRequest {

    public FeedbackRequest(String description) {
        // Enum name() gives the constant's own spelling, "suggest", matching the string values
        // used for feedbackType.
        setFeedbackType(FeedBackType.suggest.name());
        setDescription(description);
    }
}
