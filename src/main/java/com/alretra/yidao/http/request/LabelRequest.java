/*
 * Wraps a list of label items. The list is stored and returned as the same reference, unchecked.
 */
package com.alretra.yidao.http.request;

import java.util.List;

public class LabelRequest {
    List<LabelItemRequest> labelList;

    public List<LabelItemRequest> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<LabelItemRequest> labelList) {
        this.labelList = labelList;
    }
}
