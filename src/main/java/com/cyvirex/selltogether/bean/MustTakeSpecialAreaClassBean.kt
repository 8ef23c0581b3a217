/*
 * Groups NkdList entries under a ListType code and its name, with a mutable selection flag.
 */
package com.cyvirex.selltogether.bean

import java.io.Serializable

class MustTakeSpecialAreaClassBean(
    var ListType: Int,
    var isSelect:Boolean,
    var NkdList: List<MustTakeSpecialAreaNkdBean>,
    var ListTypeName: String
) : Serializable
