/*
 * Declares no methods, so an implementing class takes on no handler obligations.
 */
package com.alretra.yidao.activity.clickevent;

public interface MemberCardEvent {

}
