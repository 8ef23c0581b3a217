/*
 * Wraps a single image URL string in a serializable object.
 */
package com.cyvirex.selltogether.bean

import java.io.Serializable

class GoodsPosterSetMsgBean(
    var imgUrl: String,
    ) : Serializable
