/*
 * Marker interface for member-card click handling; it declares no methods.
 */
package com.alretra.yidao.fragment.clickevent;

public interface MemberCardEvent {
}
