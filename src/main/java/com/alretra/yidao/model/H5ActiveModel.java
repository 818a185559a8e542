/*
 * Holds the sign-up form sent by the activity page. It has getters but no setters, so its fields
 * are filled only by something that writes them directly, such as a JSON parser.
 */
package com.alretra.yidao.model;

/**
 * Sign-up form that the activity H5 page sends as JSON; price is per ticket.
 */
public class H5ActiveModel {

    private String name;
    private String cellphone;
    private String others;
    private String email;
    private String idCard;
    /**
     * Primitive count, so a missing count reads 0.
     */
    private int count;
    /**
     * Price of one ticket; the total is the count times the price, so 2 tickets at 50 make 100.
     */
    private long price;
    /**
     * The ticket id arrives as text, not as a number.
     */
    private String ticketId;

    public String getName() {
        return name;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getOthers() {
        return others;
    }

    public String getEmail() {
        return email;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getCount() {
        return count;
    }

    public long getPrice() {
        return price;
    }

    public String getTicketId() {
        return ticketId;
    }
}
