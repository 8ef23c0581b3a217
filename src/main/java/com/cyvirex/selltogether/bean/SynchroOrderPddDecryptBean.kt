/*
 * Serializable holder pairing an order bean with a verify URL string.
 */
package com.cyvirex.selltogether.bean

import java.io.Serializable

class SynchroOrderPddDecryptBean(
	var PddOrderInfo: SynchroOrderBean,
	var VerifyUrl: String ) : Serializable {
}
