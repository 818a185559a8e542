package com.alretra.yidao.event;

/**
 * EventBus payload asking the discover tab to show a page type and label.
 */
public class SwitchPageEvent {

    /**
     * Both fields stay null unless set, so a reader gets null for any value never set.
     */
    private String pageType;
    private String label;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
