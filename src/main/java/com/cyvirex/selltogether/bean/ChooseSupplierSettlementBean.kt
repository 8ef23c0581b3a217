/*
 * Holds an option's title, explanation and mutable selection flag; clone() returns a shallow copy
 * of these fields.
 */
package com.cyvirex.selltogether.bean

import java.io.Serializable

class ChooseSupplierSettlementBean(
    var title:String,
    var explain:String,
    var isSelect:Boolean
) : Serializable, Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
