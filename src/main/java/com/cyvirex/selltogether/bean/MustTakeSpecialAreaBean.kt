/*
 * Pairs NkdList entries with ClassList groups, and each group carries its own NkdList.
 */
package com.cyvirex.selltogether.bean

import java.io.Serializable

class MustTakeSpecialAreaBean(
    var NkdList: List<MustTakeSpecialAreaNkdBean>,
    var ClassList: List<MustTakeSpecialAreaClassBean>
) : Serializable
