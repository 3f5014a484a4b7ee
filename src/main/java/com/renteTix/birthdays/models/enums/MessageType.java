/*
 * Two constants with no fields; their ordinals are SMS 0 and WHATSAPP 1.
 */
package com.renteTix.birthdays.models.enums;

/**
 * 消息发送模式，短信和whatsup
 */

public enum MessageType {
	SMS, WHATSAPP;
}
