/*
 * Records the result of an upload call as a status code, a task name and a message.
 */
package com.cyvirex.selltogether.bean

import java.io.Serializable

class OneKeyUploadBean(
    //操作状态，1调用淘宝成功，0调用淘宝失败，-1没调，code返回错误，
    var ok: Int,
    //	taobaoUpload：上架到代运营店铺，uploadOriginStore：上传到原始货源店铺
    var task:String,
    var msg:String
) : Serializable
