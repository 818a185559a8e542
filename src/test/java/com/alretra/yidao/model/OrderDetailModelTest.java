/*
 * Checks that a new order model starts with order id -1. It then sets a head title and a total
 * price, and checks that Java serialization round-trips the model through a byte array with the
 * nested head model intact.
 */
package com.alretra.yidao.model;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class OrderDetailModelTest {

    @Test
    public void newOrderHasNoServerIdAndSurvivesSerializing() throws Exception {
        OrderDetailModel model = new OrderDetailModel();
        assertEquals(-1, model.getOrderId());
        OrderHeadModel head = new OrderHeadModel();
        head.setTitle("课程");
        model.setOrderHeadModel(head);
        model.setTotalPrice("199");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Serialization throws NotSerializableException if OrderHeadModel or any other field it
        // reaches is not Serializable.
        new ObjectOutputStream(bytes).writeObject(model);
        OrderDetailModel read = (OrderDetailModel) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("199", read.getTotalPrice());
        assertEquals("课程", read.getOrderHeadModel().getTitle());
        // The -1 default must survive the round trip as well as the fields that were set.
        assertEquals(-1, read.getOrderId());
    }
}
