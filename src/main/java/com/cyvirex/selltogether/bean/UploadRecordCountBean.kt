/*
 * Serializable tally of upload results split into success, failure and in-progress counts.
 */
package com.cyvirex.selltogether.bean

import java.io.Serializable

class UploadRecordCountBean(
	var successCount: Int,               // 成功
	var failCount: Int,                  // 失败
	var uploadingCount: Int              // 上传中
) : Serializable {
}
