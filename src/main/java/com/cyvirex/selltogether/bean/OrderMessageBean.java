/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.cyvirex.selltogether.bean;

public class OrderMessageBean {
}
