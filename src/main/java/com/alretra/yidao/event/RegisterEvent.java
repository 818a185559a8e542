/*
 * Payload-free marker type with no fields; only its type carries meaning.
 */
package com.alretra.yidao.event;

public class RegisterEvent {

    public RegisterEvent() {
    }
}
