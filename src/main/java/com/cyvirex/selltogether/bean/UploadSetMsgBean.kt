/*
 * Serializable wrapper around one string field, etp, the entered person's number.
 */
package com.cyvirex.selltogether.bean

import java.io.Serializable

class UploadSetMsgBean(
	var etp: String,                  // 被录入人编号
) : Serializable {
}
