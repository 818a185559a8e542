package com.alretra.yidao.bean;

/**
 * Activity info that the activity H5 page sends as JSON.
 */
public class ActivityBean {

    /**
     * Kept as the string the page sends. It is not parsed here.
     */
    private String activityStartTime;
    private String address;
    /**
     * Null when the JSON has no such object.
     */
    private DeductiblePointConfigBean deductiblePointConfig;

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public String getAddress() {
        return address;
    }

    public DeductiblePointConfigBean getDeductiblePointConfig() {
        return deductiblePointConfig;
    }

    /**
     * Points that may pay part of the price: a fixed number, or a rate of the price.
     */
    public static class DeductiblePointConfigBean {
        /**
         * Fields the JSON leaves out keep Java defaults: false and 0.0.
         */
        private boolean fixed;
        private double pointRate;
        private double pointNumber;

        public boolean isFixed() {
            return fixed;
        }

        public double getPointRate() {
            return pointRate;
        }

        public double getPointNumber() {
            return pointNumber;
        }
    }
}
